package com.ixmerel.cp.adUtils;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.ixmerel.cp.R;

/**
 * Initialises the GroMore ad SDK once per process; ads load only after this.
 */
public class GMAdManagerHolder {
    public static final String APP_ID = "YOUR_GROMORE_APP_ID";
    private static boolean sInit;

    public static void init(Context context) {
        // Later calls do nothing. The flag is set only after initialize returns, so a throwing
        // initialize is tried again next time.
        if (!sInit) {
            GMMediationAdSdk.initialize(context, new GMAdConfig.Builder()
                    .setAppId(APP_ID)
                    .setAppName(context.getString(R.string.app_name))
                    .build());
            sInit = true;
        }
    }
}
