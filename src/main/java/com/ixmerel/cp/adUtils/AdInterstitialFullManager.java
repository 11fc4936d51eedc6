package com.ixmerel.cp.adUtils;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.ixmerel.cp.MyApplication;

/**
 * Loads one interstitial (full-screen) ad and keeps it.
 */
public class AdInterstitialFullManager {
    private static final String TAG = "AdInterstitialFull";
    private final Activity mActivity;
    private final GMInterstitialFullAdLoadCallback mCallback;
    private GMInterstitialFullAd mGMInterstitialFullAd;

    public AdInterstitialFullManager(Activity activity, GMInterstitialFullAdLoadCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    public GMInterstitialFullAd getGMInterstitialFullAd() {
        // Null until loadAdWithCallback is first called; after that it may still be loading.
        return mGMInterstitialFullAd;
    }

    public void loadAdWithCallback(String adUnitId) {
        // Each load replaces the held ad, so the getter returns the latest one.
        mGMInterstitialFullAd = new GMInterstitialFullAd(mActivity, adUnitId);
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setUserID(MyApplication.getSavedUserId())
                .setOrientation(1)
                .build();
        mGMInterstitialFullAd.loadAd(adSlot, mCallback);
    }

    /**
     * Logs which network filled the ad on screen and at what price.
     */
    public void printShowAdInfo() {
        // Before any load there is no ad to report on.
        if (mGMInterstitialFullAd != null) {
            Log.d(TAG, "show ad info: " + mGMInterstitialFullAd.getShowEcpm());
        }
    }
}
