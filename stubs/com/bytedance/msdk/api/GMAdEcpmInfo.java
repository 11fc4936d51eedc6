// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): which network filled an ad and at what price.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String adNetworkPlatformName;
    private final int adNetworkPlatformId;
    private final String adNetworkRitId;
    private final String preEcpm;

    public GMAdEcpmInfo(String adNetworkPlatformName, int adNetworkPlatformId, String adNetworkRitId, String preEcpm) {
        this.adNetworkPlatformName = adNetworkPlatformName;
        this.adNetworkPlatformId = adNetworkPlatformId;
        this.adNetworkRitId = adNetworkRitId;
        this.preEcpm = preEcpm;
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    public int getAdNetworkPlatformId() {
        return adNetworkPlatformId;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    @Override
    public String toString() {
        return "GMAdEcpmInfo{platform=" + adNetworkPlatformName + "(" + adNetworkPlatformId + "), rit=" + adNetworkRitId
                + ", preEcpm=" + preEcpm + "}";
    }
}
