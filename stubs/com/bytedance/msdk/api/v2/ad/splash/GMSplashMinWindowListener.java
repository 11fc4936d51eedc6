// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): a splash video shrinking into a small window.
package com.bytedance.msdk.api.v2.ad.splash;

public interface GMSplashMinWindowListener {
    void onMinWindowStart();

    void onMinWindowPlayFinish();
}
