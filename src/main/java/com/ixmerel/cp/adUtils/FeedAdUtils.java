package com.ixmerel.cp.adUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.ixmerel.cp.bean.MyAppServerConfigInfo;
import com.ixmerel.cp.interceptors.ADSDKListener;
import com.ixmerel.cp.net.ServerApi;
import com.ixmerel.cp.utils.SharePreferenceUtils;
import com.ixmerel.cp.utils.Utils;

import java.util.List;

/**
 * Loads a feed (native express) ad into a container. The listener hears success once the ad is on screen and
 * error when the config turns feed ads off or the ad cannot load or render.
 */
public class FeedAdUtils {
    private final Context context;
    private ADSDKListener listener;
    private GMUnifiedNativeAd mUnifiedNativeAd;
    private GMNativeAd mNativeAd;

    public FeedAdUtils(Context context) {
        this.context = context;
    }

    public void setListener(ADSDKListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces any ad shown before with a newly loaded one.
     */
    public void showAD(final FrameLayout container, String adId) {
        // A missing saved config falls back to a default MyAppServerConfigInfo, so canShowFeedAd
        // still decides.
        MyAppServerConfigInfo configInfo = SharePreferenceUtils.getSystemConfigInfo(context);
        if (configInfo == null) {
            configInfo = new MyAppServerConfigInfo();
        }
        if (!configInfo.canShowFeedAd()) {
            error();
            return;
        }
        // Destroys the previous ad before the new load, so this object holds at most one loaded
        // and one rendered ad.
        destroy();
        mUnifiedNativeAd = new GMUnifiedNativeAd(context, adId);
        // Width is the screen width in dp, e.g. 1080 px at density 3.0 gives 360, with a fixed
        // height of 340.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setImageAdSize((int) UIUtils.getScreenWidthDp(context), 340)
                .setAdCount(1)
                .build();
        mUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // A null or empty result counts as a failed load.
                if (ads == null || ads.isEmpty()) {
                    error();
                    return;
                }
                // Only the first ad is used; the slot asks for one.
                render(container, ads.get(0));
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                error();
            }
        });
    }

    private void render(final FrameLayout container, final GMNativeAd nativeAd) {
        mNativeAd = nativeAd;
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdClick() {
                // A click is reported with no container, unlike a show.
                Utils.postAd(null, nativeAd.getShowEcpm(), 1, 1);
            }

            @Override
            public void onAdShow() {
                // The show is reported to the server before the listener hears success.
                ServerApi.postAdToServer(1);
                Utils.postAd(container, nativeAd.getShowEcpm(), 0, 1);
                if (listener != null) {
                    listener.success();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                error();
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                View adView = nativeAd.getExpressView();
                // The express view may still sit in an earlier parent; addView throws
                // IllegalStateException for a child that already has a parent.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                // Clears whatever the container showed before, so only this ad remains.
                container.removeAllViews();
                container.addView(adView);
            }
        });
        // Rendering ends in onRenderSuccess or onRenderFail above.
        nativeAd.render();
    }

    /**
     * Without a listener, failures pass silently.
     */
    private void error() {
        if (listener != null) {
            listener.error();
        }
    }

    /**
     * Can be called more than once; each ad is destroyed once and then cleared.
     */
    public void destroy() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
        if (mUnifiedNativeAd != null) {
            mUnifiedNativeAd.destroy();
            mUnifiedNativeAd = null;
        }
    }
}
