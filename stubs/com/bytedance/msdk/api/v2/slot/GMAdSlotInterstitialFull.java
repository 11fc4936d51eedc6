// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): an interstitial (full-screen) request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.BaseBuilder<Builder> {
        public GMAdSlotInterstitialFull build() {
            return fill(new GMAdSlotInterstitialFull());
        }
    }
}
