// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): SDK entry point. Nothing is fetched:
// initialize takes the app's config at once, and from then on every ad load is served locally (see GMBaseAd).
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.List;

public final class GMMediationAdSdk {
    private static volatile GMAdConfig sConfig;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        sConfig = config;
    }

    /** True once initialize has run: the mediation config is in place and ads can load. */
    public static boolean configLoadSuccess() {
        return sConfig != null;
    }

    public static GMAdConfig getConfig() {
        return sConfig;
    }

    /**
     * Creatives are made at load time, so there is nothing to fetch ahead; the request is only
     * checked and logged.
     */
    public static void preload(Activity activity, List<GMPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
        // Only logs, unlike GroMore, which fetches the listed ad units ahead.
        if (!configLoadSuccess() || requests == null) {
            return;
        }
        for (GMPreloadRequestInfo request : requests) {
            Log.d("GMMediationAdSdk", "preload " + request.getPrimeRitList());
        }
    }
}
