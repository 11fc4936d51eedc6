// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): what every loaded ad shares. Nothing is
// fetched: once GMMediationAdSdk.initialize has run, a load succeeds on the main looper's next turn with a plain
// placeholder creative from this SDK's own network; before it, a load fails with AdError.ERROR_CODE_CONFIG_ERROR.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class GMBaseAd {
    /** The network the stand-in's creatives come from: GroMore's own (id 0), bid price "0". */
    public static final String PLATFORM_NAME = "gromore";
    public static final int PLATFORM_ID = 0;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final String adUnitId;
    protected GMAdEcpmInfo loadedInfo;
    protected boolean shown;
    protected boolean destroyed;

    protected GMBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * A local placeholder on the next main-looper turn, unlike GroMore, which requests ads from
     * its networks.
     */
    protected void load(Runnable onLoaded, Consumer<AdError> onFail) {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (!GMMediationAdSdk.configLoadSuccess()) {
                onFail.accept(new AdError(AdError.ERROR_CODE_CONFIG_ERROR, "GroMore SDK not initialised, no config for " + adUnitId));
                return;
            }
            loadedInfo = new GMAdEcpmInfo(PLATFORM_NAME, PLATFORM_ID, adUnitId, "0");
            onLoaded.run();
        });
    }

    public boolean isReady() {
        return loadedInfo != null && !shown && !destroyed;
    }

    /** The network and price of the ad on screen; null until it is shown. */
    public GMAdEcpmInfo getShowEcpm() {
        return shown ? loadedInfo : null;
    }

    public int getAdNetworkPlatformId() {
        return loadedInfo == null ? -1 : loadedInfo.getAdNetworkPlatformId();
    }

    public String getAdNetworkRitId() {
        return loadedInfo == null ? null : loadedInfo.getAdNetworkRitId();
    }

    public String getPreEcpm() {
        return loadedInfo == null ? null : loadedInfo.getPreEcpm();
    }

    /** What each network answered for the last load (one entry: this SDK's own network). */
    public List<GMAdEcpmInfo> getAdLoadInfoList() {
        List<GMAdEcpmInfo> list = new ArrayList<>();
        if (loadedInfo != null) {
            list.add(loadedInfo);
        }
        return list;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    /** A plain creative: a coloured panel with a label. */
    protected static TextView creative(android.content.Context context, String label, int color) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * Shows a creative over the activity as a full-screen dialog with a close button
     * (id android.R.id.closeButton); onClose runs once when the dialog goes, however it is closed.
     */
    protected Dialog showFullScreen(Activity activity, TextView body, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("关闭");
        close.setOnClickListener((View v) -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacksAndMessages(null);
            onClose.run();
        });
        dialog.show();
        return dialog;
    }
}
