// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): a rewarded video request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.BaseBuilder<Builder> {
        public Builder setUseSurfaceView(boolean useSurfaceView) {
            return put("useSurfaceView", useSurfaceView);
        }

        public GMAdSlotRewardVideo build() {
            return fill(new GMAdSlotRewardVideo());
        }
    }
}
