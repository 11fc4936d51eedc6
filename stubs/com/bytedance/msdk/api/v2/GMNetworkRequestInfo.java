// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): a fallback ad source for a splash load.
package com.bytedance.msdk.api.v2;

public class GMNetworkRequestInfo {
    private final String adNetworkFlatFromName;
    private final String appId;
    private final String adNetworkSlotId;

    public GMNetworkRequestInfo(String adNetworkFlatFromName, String appId, String adNetworkSlotId) {
        this.adNetworkFlatFromName = adNetworkFlatFromName;
        this.appId = appId;
        this.adNetworkSlotId = adNetworkSlotId;
    }

    public String getAdNetworkFlatFromName() {
        return adNetworkFlatFromName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAdNetworkSlotId() {
        return adNetworkSlotId;
    }
}
