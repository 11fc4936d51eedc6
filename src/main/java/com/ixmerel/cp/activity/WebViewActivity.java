/*
 * Shows one of two fixed agreement pages in a WebView, picked by the int "type" extra that
 * goWebView puts on the launching intent. initViews wires the title-bar back button, applies the
 * WebView settings, then reads the extra: 0 loads the user agreement and 1 the privacy policy,
 * each with its matching title. Any other value, or a missing extras bundle, leaves the title
 * unset and no page loaded.
 */
package com.ixmerel.cp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixmerel.cp.R;
import com.ixmerel.cp.base.BaseActivity;
import com.ixmerel.cp.utils.SharePreferenceUtils;

public class WebViewActivity extends BaseActivity {

    public WebView webView;

    /**
     * The extra key "type" must match what initViews reads back.
     */
    public static void goWebView(Context context, int type) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("type", type));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * Defaults to 0, but the page is only chosen from the intent's extras.
     */
    public int type = 0;

    @Override
    public void initViews() {
        webView = findViewById(R.id.webView);

        View view = findViewById(R.id.ll_head);
        // Back in the title bar only finishes this activity.
        view.findViewById(R.id.rl_titleBack).setOnClickListener(new BackClickListener(this));
        TextView tv_title = view.findViewById(R.id.tv_title);

        // isLoadInnerAd, a BaseActivity field, is cleared when getAppStart returns false.
        if (!SharePreferenceUtils.getAppStart(this)) {
            isLoadInnerAd = false;
        }


        // All settings are applied before the extras check, so they take effect even when no page
        // is loaded.
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // Pages may mix HTTP and HTTPS content.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Without extras the method returns before any title is set or any URL is loaded.
        if (getIntent().getExtras() == null) return;
        type = getIntent().getExtras().getInt("type");
        // Only types 0 and 1 load a page; any other value leaves an empty WebView under an unset
        // title.
        switch (type) {
            case 0://用户协议
                tv_title.setText("用户协议");
                webView.loadUrl("http://www.site.example//com.ixmerel.cp/oppo/yhxy.html");
                break;
            case 1://隐私政策
                tv_title.setText("隐私政策");
                webView.loadUrl("http://www.site.example//com.ixmerel.cp/oppo/ysxy.html");
                break;
        }

    }
}
