// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): AdMob native options (defaults only).
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdmobNativeAdOptions {
}
