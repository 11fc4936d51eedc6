package com.ixmerel.cp.adUtils;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/**
 * Starts loading an interstitial as soon as it is made; show puts it on screen once it is ready.
 */
public class PreLoadInterstitialFullManager {
    private final AdInterstitialFullManager mAdInterstitialFullManager;

    /**
     * Loading starts in the constructor, so the ad can be ready before show is called.
     */
    public PreLoadInterstitialFullManager(Activity activity, String adUnitId, GMInterstitialFullAdLoadCallback callback) {
        mAdInterstitialFullManager = new AdInterstitialFullManager(activity, callback);
        mAdInterstitialFullManager.loadAdWithCallback(adUnitId);
    }

    public AdInterstitialFullManager getAdInterstitialFullManager() {
        return mAdInterstitialFullManager;
    }

    public boolean isReady() {
        GMInterstitialFullAd ad = mAdInterstitialFullManager.getGMInterstitialFullAd();
        // False while there is no ad object or the SDK says it is not ready.
        return ad != null && ad.isReady();
    }

    public void show(Activity activity, GMInterstitialFullAdListener listener) {
        GMInterstitialFullAd ad = mAdInterstitialFullManager.getGMInterstitialFullAd();
        // Without an ad object, show does nothing and the listener hears nothing.
        if (ad == null) {
            return;
        }
        // The listener is set before showAd so it hears the show's own events.
        ad.setAdInterstitialFullListener(listener);
        ad.showAd(activity);
    }
}
