package com.ixmerel.cp.adUtils;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.ixmerel.cp.MyApplication;

/**
 * Loads one rewarded video (3 coins for the current user) and keeps it.
 */
public class AdRewardManager {
    /**
     * Held for the life of this manager, so loads made through it keep that activity referenced.
     */
    private final Activity mActivity;
    private final GMRewardedAdLoadCallback mCallback;
    private GMRewardAd mGMRewardAd;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    /**
     * Null until loadAdWithCallback runs; after that it is the ad from the latest call.
     */
    public GMRewardAd getGMRewardAd() {
        return mGMRewardAd;
    }

    /**
     * @param orientation 1 vertical, 2 horizontal
     */
    public void loadAdWithCallback(String adUnitId, int orientation) {
        // Each call replaces the previous ad object, and that ad is not destroyed here.
        mGMRewardAd = new GMRewardAd(mActivity, adUnitId);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(MyApplication.getSavedUserId())
                .setOrientation(orientation)
                .build();
        // The callback hears this load's success or failure.
        mGMRewardAd.loadAd(adSlot, mCallback);
    }
}
