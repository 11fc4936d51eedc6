// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): the error an ad load or show reports.
package com.bytedance.msdk.api;

public class AdError {
    /** The SDK was not initialised (GMMediationAdSdk.initialize), so it has no ad configuration to load from. */
    public static final int ERROR_CODE_CONFIG_ERROR = 40001;
    /** show was called on an ad that is not loaded, already shown or destroyed. */
    public static final int ERROR_CODE_AD_NOT_READY = 40002;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message='" + message + "'}";
    }
}
