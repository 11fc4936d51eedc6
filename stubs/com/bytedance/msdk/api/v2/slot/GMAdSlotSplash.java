// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): a splash ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotBase {
    public int getTimeOut() {
        Object value = params.get("timeOut");
        return value instanceof Integer ? (Integer) value : 3000;
    }

    public static class Builder extends GMAdSlotBase.BaseBuilder<Builder> {
        public Builder setSplashPreLoad(boolean preLoad) {
            return put("splashPreLoad", preLoad);
        }

        public Builder setTimeOut(int timeOut) {
            return put("timeOut", timeOut);
        }

        public Builder setSplashButtonType(int type) {
            return put("splashButtonType", type);
        }

        public Builder setDownloadType(int type) {
            return put("downloadType", type);
        }

        public Builder setSplashShakeButton(boolean shake) {
            return put("splashShakeButton", shake);
        }

        public GMAdSlotSplash build() {
            return fill(new GMAdSlotSplash());
        }
    }
}
