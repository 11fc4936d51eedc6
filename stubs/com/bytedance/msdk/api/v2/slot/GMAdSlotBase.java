// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): the request parameters of one ad load,
// shared by every ad kind; each kind's Builder adds its own setters.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.HashMap;
import java.util.Map;

public abstract class GMAdSlotBase {
    final Map<String, Object> params = new HashMap<>();

    private int getInt(String key, int defaultValue) {
        Object value = params.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public int getWidth() {
        return getInt("width", 0);
    }

    public int getHeight() {
        return getInt("height", 0);
    }

    public int getOrientation() {
        return getInt("orientation", 1);
    }

    public int getAdCount() {
        return getInt("adCount", 1);
    }

    public String getRewardName() {
        return (String) params.get("rewardName");
    }

    public int getRewardAmount() {
        return getInt("rewardAmount", 0);
    }

    public String getUserID() {
        return (String) params.get("userId");
    }

    @SuppressWarnings("unchecked")
    public abstract static class BaseBuilder<B extends BaseBuilder<B>> {
        final Map<String, Object> params = new HashMap<>();

        B put(String key, Object value) {
            params.put(key, value);
            return (B) this;
        }

        <S extends GMAdSlotBase> S fill(S slot) {
            slot.params.putAll(params);
            return slot;
        }

        public B setImageAdSize(int width, int height) {
            put("width", width);
            return put("height", height);
        }

        public B setMuted(boolean muted) {
            return put("muted", muted);
        }

        public B setVolume(float volume) {
            return put("volume", volume);
        }

        public B setUserID(String userId) {
            return put("userId", userId);
        }

        public B setOrientation(int orientation) {
            return put("orientation", orientation);
        }

        public B setBidNotify(boolean bidNotify) {
            return put("bidNotify", bidNotify);
        }

        public B setCustomData(Map<String, String> customData) {
            return put("customData", customData);
        }

        public B setRewardName(String rewardName) {
            return put("rewardName", rewardName);
        }

        public B setRewardAmount(int rewardAmount) {
            return put("rewardAmount", rewardAmount);
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return put("gdtOption", option);
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return put("baiduOption", option);
        }
    }
}
