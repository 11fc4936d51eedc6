// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): a rewarded video. showRewardAd opens a
// full-screen dialog counting down VIDEO_MS and reports onRewardedAdShow; when the countdown ends it reports
// onVideoComplete and onRewardVerify with the slot's reward; the close button (id android.R.id.closeButton)
// reports onRewardedAdClosed, preceded by onSkippedVideo if closed before the end (then no reward).
// Nothing is played again, so the play-again listener is kept but never called.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    public static final long VIDEO_MS = 5000;

    private GMAdSlotRewardVideo adSlot;
    private GMRewardedAdListener listener;
    private GMRewardedAdListener playAgainListener;
    private boolean complete;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        this.adSlot = adSlot;
        // Both load callbacks fire together here; the SDK reports the cached callback only once
        // the video has been downloaded.
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
        this.playAgainListener = listener;
    }

    public void showRewardAd(Activity activity) {
        if (!isReady() || activity == null) {
            if (listener != null) {
                listener.onRewardedAdShowFail(new AdError(AdError.ERROR_CODE_AD_NOT_READY, "reward ad not ready"));
            }
            return;
        }
        shown = true;
        TextView body = creative(activity, "", 0xFF37474F);
        body.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRewardClick();
            }
        });
        showFullScreen(activity, body, () -> {
            if (listener == null) {
                return;
            }
            if (!complete) {
                listener.onSkippedVideo();
            }
            listener.onRewardedAdClosed();
        });
        if (listener != null) {
            listener.onRewardedAdShow();
        }
        tick(body, (int) (VIDEO_MS / 1000));
    }

    private void tick(TextView body, int secondsLeft) {
        if (secondsLeft > 0) {
            body.setText("激励视频 " + secondsLeft + " 秒后可领取奖励");
            handler.postDelayed(() -> tick(body, secondsLeft - 1), 1000);
            return;
        }
        complete = true;
        body.setText("奖励已发放");
        if (listener != null) {
            listener.onVideoComplete();
            listener.onRewardVerify(new RewardItem(true, adSlot.getRewardAmount(), adSlot.getRewardName()));
        }
    }
}
