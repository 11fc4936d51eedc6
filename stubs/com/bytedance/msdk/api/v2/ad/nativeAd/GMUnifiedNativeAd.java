// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): loads native (feed) ads, as many as the
// slot's ad count.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends GMBaseAd {
    private final Context context;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        load(() -> {
            List<GMNativeAd> ads = new ArrayList<>();
            // Always exactly max(1, adCount) ads; the SDK may return fewer.
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                ads.add(new GMNativeAd(context, adUnitId, loadedInfo, adSlot));
            }
            callback.onAdLoaded(ads);
        }, callback::onAdLoadedFail);
    }
}
