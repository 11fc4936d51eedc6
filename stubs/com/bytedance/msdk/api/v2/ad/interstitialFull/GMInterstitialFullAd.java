// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): an interstitial (full-screen) ad. showAd
// opens a full-screen dialog and reports onInterstitialFullShow; tapping the creative reports
// onInterstitialFullClick, the close button (id android.R.id.closeButton) onInterstitialFullClosed.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        // Both load callbacks fire together here; the SDK reports the cached callback separately,
        // once the creative has been cached.
        load(() -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        }, callback::onInterstitialFullLoadFail);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (!isReady() || activity == null) {
            if (listener != null) {
                listener.onInterstitialFullShowFail(new AdError(AdError.ERROR_CODE_AD_NOT_READY, "interstitial ad not ready"));
            }
            return;
        }
        shown = true;
        TextView body = creative(activity, "插屏广告", 0xFF00796B);
        body.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInterstitialFullClick();
            }
        });
        showFullScreen(activity, body, () -> {
            if (listener != null) {
                listener.onInterstitialFullClosed();
            }
        });
        if (listener != null) {
            listener.onInterstitialFullShow();
        }
    }
}
