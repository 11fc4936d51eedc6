package com.ixmerel.cp.adUtils;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

/**
 * The splash's fallback ad source, used by the SDK when its mediation config has not loaded.
 */
public class SplashUtils {
    /**
     * The ad unit id is fixed here, and the app id is shared with GMAdManagerHolder.
     */
    public static GMNetworkRequestInfo getGMNetworkRequestInfo() {
        return new GMNetworkRequestInfo("pangle", GMAdManagerHolder.APP_ID, "102420472");
    }
}
