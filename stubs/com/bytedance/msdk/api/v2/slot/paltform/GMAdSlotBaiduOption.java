// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): Baidu options of a slot (defaults only).
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
