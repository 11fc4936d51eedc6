package com.ixmerel.cp.adUtils;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

/**
 * Starts loading a rewarded video as soon as it is made; show plays it once it is ready.
 */
public class PreLoadRewardManager {
    private final AdRewardManager mAdRewardManager;

    /**
     * Loading starts in the constructor; orientation is passed on as 1 vertical, 2 horizontal.
     */
    public PreLoadRewardManager(Activity activity, String adUnitId, int orientation, GMRewardedAdLoadCallback callback) {
        mAdRewardManager = new AdRewardManager(activity, callback);
        mAdRewardManager.loadAdWithCallback(adUnitId, orientation);
    }

    public AdRewardManager getAdRewardManager() {
        return mAdRewardManager;
    }

    public boolean isReady() {
        GMRewardAd rewardAd = mAdRewardManager.getGMRewardAd();
        // False while there is no ad object or the SDK says it is not ready.
        return rewardAd != null && rewardAd.isReady();
    }

    public void show(Activity activity, GMRewardedAdListener listener, GMRewardedAdListener playAgainListener) {
        GMRewardAd rewardAd = mAdRewardManager.getGMRewardAd();
        // Without an ad object, show does nothing and neither listener hears anything.
        if (rewardAd == null) {
            return;
        }
        // Both listeners are set before showRewardAd so they hear the play's own events.
        rewardAd.setRewardAdListener(listener);
        rewardAd.setRewardPlayAgainListener(playAgainListener);
        rewardAd.showRewardAd(activity);
    }
}
