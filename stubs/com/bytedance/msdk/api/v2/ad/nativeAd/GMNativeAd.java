// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): one native ad rendered as an express view.
// render() builds the placeholder view and reports onRenderSuccess; the view reports onAdShow when it is first
// attached to a window and onAdClick when tapped.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

public class GMNativeAd extends GMBaseAd {
    private final Context context;
    private final GMAdSlotNative adSlot;
    private GMNativeExpressAdListener listener;
    private TextView expressView;

    GMNativeAd(Context context, String adUnitId, GMAdEcpmInfo info, GMAdSlotNative adSlot) {
        super(adUnitId);
        this.context = context;
        this.loadedInfo = info;
        this.adSlot = adSlot;
    }

    /**
     * Always true here, so callers never take the self-rendered path; the SDK returns false for
     * self-rendered native ads.
     */
    public boolean isExpressAd() {
        return true;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (destroyed) {
            if (listener != null) {
                listener.onRenderFail(null, "ad destroyed", -1);
            }
            return;
        }
        expressView = creative(context, "信息流广告", 0xFF5D4037);
        expressView.setMinHeight((int) (adSlot.getHeight() * context.getResources().getDisplayMetrics().density) / 2);
        expressView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && !destroyed) {
                    shown = true;
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (listener != null) {
            listener.onRenderSuccess(adSlot.getWidth(), adSlot.getHeight());
        }
    }

    public View getExpressView() {
        return expressView;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (expressView != null && expressView.getParent() instanceof ViewGroup) {
            ((ViewGroup) expressView.getParent()).removeView(expressView);
        }
    }
}
