// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): a full-screen video request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.BaseBuilder<Builder> {
        public GMAdSlotFullVideo build() {
            return fill(new GMAdSlotFullVideo());
        }
    }
}
