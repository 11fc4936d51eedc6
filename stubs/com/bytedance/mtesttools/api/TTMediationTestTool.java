// Stand-in for GroMore's mediation test tool (com.bytedance.mtesttools, not served here). The real tool lists each
// ad network's configuration; the stand-in has one local network, so it shows the SDK's state in a dialog.
package com.bytedance.mtesttools.api;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ImageView;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class TTMediationTestTool {
    public interface ImageCallBack {
        void loadImage(ImageView imageView, String url);
    }

    public static void launchTestTools(Context context, ImageCallBack callBack) {
        GMAdConfig config = GMMediationAdSdk.getConfig();
        String message = config == null ? "SDK 未初始化" : "AppId: " + config.getAppId() + "\nAppName: " + config.getAppName() + "\n配置已加载";
        new AlertDialog.Builder(context).setTitle("GroMore 测试工具").setMessage(message).setPositiveButton("关闭", null).show();
    }
}
