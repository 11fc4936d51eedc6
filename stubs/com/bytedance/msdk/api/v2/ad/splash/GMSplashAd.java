// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): a splash ad. showAd puts a placeholder
// creative with a skip button (id android.R.id.closeButton, "跳过 N") into the container and reports onAdShow;
// tapping the creative reports onAdClicked, skip reports onAdSkip, and after SHOW_MS it reports onAdDismiss.
// Its creatives are images, so the min-window (shrinking video) callbacks never start.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    public static final long SHOW_MS = 5000;

    private final Activity activity;
    private GMSplashAdListener listener;
    private GMSplashMinWindowListener minWindowListener;
    private boolean ended;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void setMinWindowListener(GMSplashMinWindowListener listener) {
        this.minWindowListener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo networkRequestInfo, GMSplashAdLoadCallback callback) {
        // The slot and its timeout are ignored, so onAdLoadTimeout is never reported; the SDK
        // reports it when loading outlasts the slot's timeout.
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void showAd(ViewGroup container) {
        if (!isReady() || container == null) {
            if (listener != null) {
                listener.onAdShowFail(new AdError(AdError.ERROR_CODE_AD_NOT_READY, "splash ad not ready"));
            }
            return;
        }
        shown = true;
        FrameLayout view = new FrameLayout(activity);
        TextView body = creative(activity, "开屏广告", 0xFF3F51B5);
        body.setOnClickListener(v -> {
            if (!ended && listener != null) {
                listener.onAdClicked();
            }
        });
        view.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView skip = new TextView(activity);
        skip.setId(android.R.id.closeButton);
        skip.setTextColor(0xFFFFFFFF);
        skip.setBackgroundColor(0x99000000);
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(v -> end(true));
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdShow();
        }
        tick(skip, (int) (SHOW_MS / 1000));
    }

    private void tick(TextView skip, int secondsLeft) {
        if (ended) {
            return;
        }
        if (secondsLeft <= 0) {
            end(false);
            return;
        }
        skip.setText("跳过 " + secondsLeft);
        handler.postDelayed(() -> tick(skip, secondsLeft - 1), 1000);
    }

    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacksAndMessages(null);
        if (listener != null) {
            if (skipped) {
                listener.onAdSkip();
            } else {
                listener.onAdDismiss();
            }
        }
    }

    /** The app has finished moving the ad into its small window: there is no video left to play there. */
    public void splashMinWindowAnimationFinish() {
        if (minWindowListener != null) {
            minWindowListener.onMinWindowPlayFinish();
        }
    }

    @Override
    public void destroy() {
        ended = true;
        super.destroy();
    }
}
