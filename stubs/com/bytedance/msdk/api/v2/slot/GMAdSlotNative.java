// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): a native (feed) ad request.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdmobNativeAdOptions;

public class GMAdSlotNative extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.BaseBuilder<Builder> {
        public Builder setAdmobNativeAdOptions(GMAdmobNativeAdOptions options) {
            return put("admobNativeAdOptions", options);
        }

        public Builder setAdCount(int adCount) {
            return put("adCount", adCount);
        }

        public GMAdSlotNative build() {
            return fill(new GMAdSlotNative());
        }
    }
}
