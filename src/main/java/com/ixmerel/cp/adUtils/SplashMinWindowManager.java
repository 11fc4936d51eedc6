package com.ixmerel.cp.adUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

/**
 * Moves a splash ad into a small window in the bottom-right corner when the SDK asks for it, and keeps the splash
 * ad and its view when the splash screen hands them on.
 */
public class SplashMinWindowManager {
    private static final int ANIMATION_TIME = 300;
    /**
     * One process-wide instance, so the stored splash ad and view outlive the splash screen until
     * cleared.
     */
    private static final SplashMinWindowManager INSTANCE = new SplashMinWindowManager();

    /**
     * False until someone sets it.
     */
    private boolean supportSplashMinWindow;
    private GMSplashAd splashAd;
    private View splashView;

    public static SplashMinWindowManager getInstance() {
        return INSTANCE;
    }

    public void setSupportSplashMinWindow(boolean support) {
        supportSplashMinWindow = support;
    }

    public boolean isSupportSplashMinWindow() {
        return supportSplashMinWindow;
    }

    /**
     * Keeps the splash ad and its view when the splash screen hands them on.
     */
    public void setSplashInfo(GMSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
        this.splashView = splashView;
    }

    /**
     * Takes the splash view out of its parent, puts it over the container in a window the size of the screen and
     * shrinks that window into the bottom-right corner; returns the window, or null if there is nothing to move.
     */
    public ViewGroup showMinWindow(GMSplashAd splashAd, View splashView, ViewGroup decorView, ViewGroup splashViewContainer,
                                   final AnimationCallBack callBack) {
        // Any of these null means there is nothing to move; no view is changed.
        if (splashAd == null || splashView == null || splashViewContainer == null) {
            return null;
        }
        Context context = splashViewContainer.getContext();
        int screenWidth = UIUtils.getScreenWidth(context);
        int screenHeight = UIUtils.getScreenHeight(context);
        // E.g. 1080×2340 screen: minWidth 324, minHeight 576, i.e. a 9:16 window 30% of the screen
        // wide.
        int minWidth = screenWidth * 3 / 10;
        int minHeight = minWidth * 16 / 9;
        // At density 3.0 this is 48 px, so the window ends at x 708, y 1716 for the screen above.
        int margin = UIUtils.dip2px(context, 16);
        // addView below throws if the splash view still has a parent.
        if (splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        FrameLayout window = new FrameLayout(context);
        window.addView(splashView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splashViewContainer.addView(window, new FrameLayout.LayoutParams(screenWidth, screenHeight));
        // A top-left pivot makes the scaled window's top-left corner land exactly at the
        // translation; a centre pivot would put it elsewhere.
        window.setPivotX(0);
        window.setPivotY(0);
        // The callback learns the duration before the animation starts.
        if (callBack != null) {
            callBack.animationStart(ANIMATION_TIME);
        }
        // The scales are 324/1080 = 0.3 and 576/2340 ≈ 0.246 for the screen above.
        window.animate()
                .scaleX((float) minWidth / screenWidth)
                .scaleY((float) minHeight / screenHeight)
                .translationX(screenWidth - minWidth - margin)
                .translationY(screenHeight - minHeight - margin)
                .setDuration(ANIMATION_TIME)
                .withEndAction(() -> {
                    if (callBack != null) {
                        callBack.animationEnd();
                    }
                });
        return window;
    }

    /**
     * Drops the references the singleton holds, so that view and ad are no longer kept alive by
     * it.
     */
    public void clearSplashStaticData() {
        splashAd = null;
        splashView = null;
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
