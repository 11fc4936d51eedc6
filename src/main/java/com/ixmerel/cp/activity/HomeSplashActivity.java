/*
 * Runs the launch screen. A chain of callbacks collects consent, the device id, an ad switch, the
 * server config, a login token and the user info. Then a progress ticker asks the mediation SDK
 * for a full-screen splash ad when one is allowed, and finally routes to the next screen. The
 * ticker, the ad load callbacks, the ad listener, onResume and the small-window listener all
 * funnel into goToMainActivity, which counts down adPassesLeft so that a first launch can show two
 * ads in turn. Reopening from the launcher icon, or with the backToFront extra, skips the chain
 * and shows at most one ad, using the config saved earlier in preferences.
 */
package com.ixmerel.cp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashMinWindowListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.calsalix.lib_track.TrackManager;
import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.adUtils.GMAdManagerHolder;
import com.ixmerel.cp.adUtils.SplashMinWindowManager;
import com.ixmerel.cp.adUtils.SplashUtils;
import com.ixmerel.cp.adUtils.UIUtils;
import com.ixmerel.cp.bean.EB_BackToFront;
import com.ixmerel.cp.bean.LoginInfo;
import com.ixmerel.cp.bean.MyAppServerConfigInfo;
import com.ixmerel.cp.bean.UserInfo;
import com.ixmerel.cp.dialog.ShowAppStartDialog;
import com.ixmerel.cp.interceptors.AgreeListener;
import com.ixmerel.cp.net.LoginNet;
import com.ixmerel.cp.net.Net;
import com.ixmerel.cp.net.ServerApi;
import com.ixmerel.cp.net.interceptors.OnResponseListener;
import com.ixmerel.cp.utils.DataUtils;
import com.ixmerel.cp.utils.JsonParser;
import com.ixmerel.cp.utils.SharePreferenceUtils;
import com.ixmerel.cp.utils.ToastUtil;
import com.ixmerel.cp.utils.Utils;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;

public class HomeSplashActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    private static final String TAG = "Keyboard_" + HomeSplashActivity.class.getSimpleName();
    /**
     * Milliseconds passed to setTimeOut on the splash ad slot built in loadSplashAd.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final int MSG_GO_MAIN = 1;
    private FrameLayout mSplashContainer;
    private GMSplashAd mTTSplashAd;
    private String mAdUnitId = "102420472";
    /**
     * Set true as soon as loadSplashAd sends a request, not when the request completes, so the
     * ticker asks for at most one ad per pass; goToMainActivity clears it before a second pass.
     */
    private boolean mHasLoaded = false;//gd代码位是否加载完成
    private boolean mForceGoMain;//是否强制跳转到主页面
    private boolean isBaiduSplashAd = false;
    private boolean baiduSplashAdClicked = false;//百度广告是否被点击
    private boolean onPaused = false;
    private boolean showInCurrent = false;//splash界面是否可以同过动画显示
    private SplashMinWindowListener mSplashMinWindowListener;
    private boolean isShowAd = false;
    /**
     * Ad passes remaining: 2 in the first-launch flow, and set to 1 for an icon reopen or
     * backToFront. goToMainActivity decrements it, and the ticker uses it to pick the progress
     * cap.
     */
    public int adPassesLeft = 2;
    private final Handler mHandler = new Handler();
    /**
     * Runs every 30 ms on the main-thread handler. Before any ad request it adds 1 per tick, so
     * from 0 it reaches 100 after about 100 ticks, roughly 3 s, and then navigates. Once a request
     * is out, progress creeps only up to 30 on the first pass or 90 on the second, and it holds
     * there until an ad callback moves on.
     */
    public Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (progressBar.getProgress() != 100) {
                if (!mHasLoaded) {
                    progressBar.setProgress(progressBar.getProgress() + 1);
                } else {
                    if (progressBar.getProgress() < 30 && adPassesLeft == 2) {
                        progressBar.setProgress(progressBar.getProgress() + 1);
                    } else if (progressBar.getProgress() < 90 && adPassesLeft == 1) {
                        progressBar.setProgress(progressBar.getProgress() + 1);
                    }
                }
                // Stops rescheduling while an ad is on screen; goToMainActivity restarts the
                // ticker for a second pass.
                if (!isShowAd) {
                    mHandler.postDelayed(progressTicker, 30);
                }
                // The saved config is reread on every tick, so the request waits until both the
                // config allows screen ads and the mediation SDK reports its config loaded.
                MyAppServerConfigInfo configInfo = SharePreferenceUtils.getSystemConfigInfo(HomeSplashActivity.this);
                if (configInfo != null && configInfo.canShowScreenAD()) {
                    if (GMMediationAdSdk.configLoadSuccess() && !mHasLoaded) {
                        // Members who are not visitors get no ad request; mHasLoaded stays false,
                        // so progress keeps rising to 100 and navigates.
                        if (MyApplication.getUserInfo().isMember() && !MyApplication.getUserInfo().isVisitor()) {

                        } else {
                            loadSplashAd();
                        }
                    }
                }
            } else {
                // At 100 it navigates instead of rescheduling, unless an ad is showing, in which
                // case the ad callbacks navigate.
                if (!isShowAd) {
                    goToMainActivity();
                }
            }
        }
    };
    private ProgressBar progressBar;
    private boolean sdkAvailable = true;
    private boolean isClickHome = false;
    public boolean backToFront = false;
    public MyAppServerConfigInfo configInfo;

    /**
     * Does nothing for VIP users. The boolean goes into the intent extra that onCreate reads to
     * choose the one-ad resume flow.
     */
    public static void launcher(Context context, boolean backToFront) {
        if (DataUtils.isVip()) return;
        context.startActivity(new Intent(context, HomeSplashActivity.class).putExtra("backToFront", backToFront));
    }

    public int phoneType;

    /**
     * Registers a callback rather than fetching a value, so the chain continues only when
     * TrackManager calls onFinish.
     */
    private void getAdConfig() {
        TrackManager.getInstance().setTrackSwitchCallback(new TrackManager.OnTrackSwitchCallback() {
            @Override
            public void onFinish(String value, String param) {
                System.out.println("获取广告上报开关:" + value);
                configInfo = new MyAppServerConfigInfo();
                // An empty value falls back to the switch value TrackManager already holds.
                if (TextUtils.isEmpty(value)) {
                    value = TrackManager.getInstance().getSwitchValue();
                }
                // A nonzero switch maps to config value "0", and anything else, including empty,
                // maps to "1". A non-numeric value makes Integer.parseInt throw.
                if (!TextUtils.isEmpty(value) && Integer.parseInt(value) != 0) {
                    configInfo.setValue("0");
                } else {
                    configInfo.setValue("1");
                }
                // Only value 0 initialises the ad manager that the ticker later depends on through
                // configLoadSuccess.
                if (configInfo.getValue() == 0) {
                    GMAdManagerHolder.init(MyApplication.getInstance().getApplicationContext());
                }
                // Runs on both branches and carries configInfo into getSystemConfig.
                getSystemConfig();
            }
        });
    }

    /**
     * First step after consent: success and error both continue to getAdConfig, and only success
     * stores the id in MyApplication.oaId.
     */
    public void getOaid() {
        com.github.gzuliyujiang.oaid.DeviceID.getOAID(HomeSplashActivity.this, new com.github.gzuliyujiang.oaid.IGetter() {
            @Override
            public void onOAIDGetComplete(@NonNull String oaid) {
                MyApplication.oaId = oaid;
                getAdConfig();
            }

            @Override
            public void onOAIDGetError(@NonNull Exception error) {
                getAdConfig();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏，内容延伸到状态栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        progressBar = findViewById(R.id.progressBar);
        // When the launcher icon reopens an existing task, the stored config decides whether an
        // ad is shown before moving on.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            configInfo = SharePreferenceUtils.getSystemConfigInfo(this);
            // Without a loaded SDK config, or without permission to show a screen ad, there is
            // nothing to show, so the screen closes at once.
            if (!GMMediationAdSdk.configLoadSuccess()) {
                finish();
                return;
            } else {
                if (configInfo == null || !configInfo.canShowScreenAD()) {
                    finish();
                    return;
                }
            }
            isClickHome = true;
            System.out.println("点击APP启动图标");
            // One pass only: the first goToMainActivity call decrements this to 0 and navigates.
            adPassesLeft = 1;
            mHandler.postDelayed(progressTicker, 30);
            return;
        }
        if (getIntent() == null) return;
        if (getIntent().getExtras() != null) {
            // Read only when extras exist; otherwise backToFront stays false and the normal flow
            // runs.
            backToFront = getIntent().getBooleanExtra("backToFront", false);
        }
        if (backToFront) {
            configInfo = SharePreferenceUtils.getSystemConfigInfo(this);
//             从后台返回到前台，如果有广告就显示广告页
            if (configInfo == null || !configInfo.canShowScreenAD() || !GMMediationAdSdk.configLoadSuccess()) {
                // Closes without posting EB_BackToFront when no ad can be shown.
                finish();
                return;
            }
            // One ad, after which goToMainActivity posts EB_BackToFront and finishes instead of
            // starting another screen.
            adPassesLeft = 1;
            mHandler.postDelayed(progressTicker, 30);
            return;
        }
//        正常流程
        if (SharePreferenceUtils.getAppStart(this)) {
            // A set app-start flag means consent was already given, so the chain starts directly.
            getOaid();
        } else {
            // First start: the chain waits for consent; the dialog's disagree closes this screen.
            new ShowAppStartDialog(this, new AgreeListener() {
                @Override
                public void agree() {
                    getOaid();
                }

                @Override
                public void disAgree() {
                    finish();
                }
            });
        }
    }

    /**
     * Gets a token only when none is saved. On error the ticker starts without fresh user info; on
     * success the flow continues through getUserInfo, which starts it.
     */
    private void login() {
        if (TextUtils.isEmpty(SharePreferenceUtils.getToken(HomeSplashActivity.this))) {
            ServerApi.login(new OnResponseListener() {
                @Override
                public void onError(String code, String showMsg, String originMsg) {
                    ToastUtil.showToast(HomeSplashActivity.this, "请先检查网络");
                    mHandler.postDelayed(progressTicker, 30);
                }

                @Override
                public void onSuccess(final Object data) {
                    // Hands the login result to the main thread before saving the token and making
                    // the next request.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String json = (String) data;
                            Net.get().clear();
                            LoginNet.get().clear();
                            if (json != null) {
                                LoginInfo bean = JsonParser.fromJson(json, LoginInfo.class);
                                SharePreferenceUtils.saveToken(MyApplication.getInstance(), bean.getAuthorization());
                                MyApplication.setUserId(bean.getUserId());
                                System.out.println("bean:" + bean.getUserId());
                                getUserInfo();
                            }
                        }
                    });
                }
            });
        } else {
            getUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending ticks keeps the ticker from loading an ad or navigating after the
        // screen is gone.
        mHandler.removeCallbacks(progressTicker);
        mSplashContainer.removeAllViews();
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Read together with the click flag, so an ad that took the user away and returned can be
        // told apart.
        onPaused = true;
    }

    @Override
    public void onResume() {
        // Before the app-start flag is set, this screen shows only the start dialog, so no
        // navigation happens here.
        if (!SharePreferenceUtils.getAppStart(this)) {
            super.onResume();
            return;
        }
        // mForceGoMain is set in onStop, so returning to a screen that was fully hidden moves on
        // instead of waiting for the ad.
        if (mForceGoMain) {
            goToMainActivity();
        }
        if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
            goToMainActivity();//如果是百度splashAd，在resume中跳转MainActivity
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any stop, such as leaving through an ad click, makes the next onResume navigate.
        mForceGoMain = true;
    }

    private void loadSplashAd() {
        //reset min window manager status
        SplashMinWindowManager.getInstance().setSupportSplashMinWindow(false);
        // Each call replaces the previous ad object; onDestroy destroys only the latest one.
        mTTSplashAd = new GMSplashAd(this, mAdUnitId);
        mTTSplashAd.setAdSplashListener(mSplashAdListener);

        //创建开屏广告请求参数AdSlot
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(this), UIUtils.getRealHeight(this))
                .setSplashPreLoad(true)
                .setMuted(false)
                .setVolume(1)
                .setTimeOut(AD_TIME_OUT)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .setSplashShakeButton(true)
                .build();

        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        SplashUtils.getGMNetworkRequestInfo();
        // Set before loadAd so that ticks arriving while the request is pending do not start
        // another one.
        mHasLoaded = true;

        mTTSplashAd.loadAd(adSlot, null, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG, adError.message);
                mHasLoaded = true;
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                // Failure and timeout both use up a pass. On the first pass this takes
                // adPassesLeft from 2 to 1, and the ticker restarts to try a second ad.
                goToMainActivity();
                if (mTTSplashAd != null) {
                    //加载失败打印本地ecpm,adnName,requestId和错误信息
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList().toString());
                }

            }

            @Override
            public void onSplashAdLoadSuccess() {
                if (mTTSplashAd != null) {
                    if (mTTSplashAd.getAdNetworkPlatformId() == 9) {

                        Log.e(TAG, "GMNetworkPlatformConst.SDK_NAME_KLEVIN");
                    }
                    // showAd puts the ad view into mSplashContainer; initSplashMinWindowData must
                    // come after it because it reads that child view.
                    mTTSplashAd.showAd(mSplashContainer);
                    initSplashMinWindowData(mTTSplashAd, mSplashContainer);
                    // The platform id decides isBaiduSplashAd, which makes onAdDismiss leave
                    // navigation to onResume after a click.
                    isBaiduSplashAd = mTTSplashAd.getAdNetworkPlatformId() == 6;
                    Log.e(TAG, "adNetworkPlatformId: " + mTTSplashAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mTTSplashAd.getAdNetworkRitId() + "   preEcpm: " + mTTSplashAd.getPreEcpm());
                    //加载成功打印本地ecpm,adnName,requestId等
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                Log.e(TAG, "load splash ad success ");
            }

            @Override
            public void onAdLoadTimeout() {
                Log.e(TAG, "load splash ad onAdLoadTimeout ");
                goToMainActivity();
            }
        });
    }

    public GMSplashAdListener mSplashAdListener = new GMSplashAdListener() {

        @Override
        public void onAdShow() {
            // Stops the ticker from rescheduling, so progress freezes while the ad is visible.
            isShowAd = true;
            ServerApi.postAdToServer(0);
            if (mTTSplashAd == null) return;
            GMAdEcpmInfo showEcpm = mTTSplashAd.getShowEcpm();
            if (showEcpm != null) {
                // Reported with 0, 0 on show; onAdClicked reports the same ecpm with 1, 0.
                Utils.postAd(mSplashContainer, showEcpm, 0, 0);
            }
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            Log.d(TAG, "onAdShowFail");
            //开屏广告展示失败回调
            mTTSplashAd.destroy();
            goToMainActivity();
        }

        @Override
        public void onAdClicked() {
            // Set on any click; it changes navigation only together with isBaiduSplashAd and
            // onPaused.
            baiduSplashAdClicked = true;
            //开屏广告点击回调
            Log.d(TAG, "onAdClicked");
            if (mTTSplashAd != null && mTTSplashAd.getShowEcpm() != null) {
                GMAdEcpmInfo showEcpm = mTTSplashAd.getShowEcpm();
                Utils.postAd(mSplashContainer, showEcpm, 1, 0);
            }
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            //开屏广告跳过回调

            if (adPassesLeft == 2) {
                Utils.preLoadAd(HomeSplashActivity.this, 1);
            } else {
                Utils.preLoadAd(HomeSplashActivity.this, 0);
            }
            goToMainActivity();
        }

        @Override
        public void onAdDismiss() {
            Log.d(TAG, "onAdDismiss");
            //开屏广告结束回调
            if (adPassesLeft == 2) {
                Utils.preLoadAd(HomeSplashActivity.this, 1);
            } else {
                Utils.preLoadAd(HomeSplashActivity.this, 0);
            }
            //百度开屏广告被点击后，由onResume负责跳转
            if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
                return;
            }
            goToMainActivity();
        }

    };
    /**
     * Receives the ad's small-window events. The activity is held through a SoftReference so the
     * listener does not keep it alive, and each use checks it for null.
     */
    public class SplashMinWindowListener implements GMSplashMinWindowListener {

        private SoftReference<Activity> mActivity;
        private GMSplashAd mSplashAd;
        private View mSplashView;
        private boolean mShowInCurrent = false;//是否可以同过动画显示splash

        public SplashMinWindowListener(Activity activity, GMSplashAd splashAd, View splashView, boolean showInCurrent) {
            mActivity = new SoftReference<>(activity);
            mSplashAd = splashAd;
            mSplashView = splashView;
            mShowInCurrent = showInCurrent;
        }

        @Override
        public void onMinWindowStart() {
            Log.d(TAG, "onMinWindowStart");
            //当开屏最小化窗口开始时，会回调该方法，其中mShowInCurrent为true，标识当前S业务逻辑选择进行开屏广告的缩放显示，则进行如下操作
            SplashMinWindowManager.getInstance().setSupportSplashMinWindow(true);
            if (mShowInCurrent) {
                Log.d(TAG, "onMinWindowStart mShowInCurrent true");
                // The small window is animated over this screen, and navigation waits for
                // onMinWindowPlayFinish.
                startSplashAnimationStart();
            } else {
                Log.d(TAG, "onMinWindowStart mShowInCurrent false");
                // Without in-place display, the screen moves on right away and the manager keeps
                // the small-window state set above.
                goToMainActivity();
            }
        }

        @Override
        public void onMinWindowPlayFinish() {
            Log.d(TAG, "onMinWindowPlayFinish");
            if (mShowInCurrent) {//收到视频播放完成则：清空静态对象和finish当前splash
                // Runs only when the small window was shown here; otherwise goToMainActivity has
                // already moved on.
                SplashMinWindowManager.getInstance().clearSplashStaticData();
                finishActivity();
            }
        }

        /**
         * 当mShowInCurrent=true时，调用SplashMinWindowManager的showMinWindow方法，执行缩放操作
         */
        private void startSplashAnimationStart() {
            final Activity activity = mActivity.get();
            if (activity == null || mSplashAd == null || mSplashView == null) {
                return;
            }
            // The activity's content root serves as both view-group arguments of showMinWindow.
            ViewGroup actContentView = activity.findViewById(android.R.id.content);
            SplashMinWindowManager manager = SplashMinWindowManager.getInstance();
            manager.showMinWindow(mSplashAd, mSplashView, actContentView, actContentView, new SplashMinWindowManager.AnimationCallBack() {
                @Override
                public void animationStart(int animationTime) {

                }

                @Override
                public void animationEnd() {
                    if (mSplashAd != null) {
                        // Tells the ad that the shrink animation has finished.
                        mSplashAd.splashMinWindowAnimationFinish();
                    }
                }
            });
        }

        private void finishActivity() {
            if (mActivity.get() == null) {
                return;
            }
            mActivity.get().finish();
        }
    }

    /**
     * Each call uses up one pass. The first-launch flow starts with adPassesLeft 2, so after the first
     * ad it drops to 1 and the ticker restarts for a second ad; the next call drops it to 0 and
     * navigates.
     */
    private void goToMainActivity() {
        adPassesLeft--;
        // Unless the small-window flow is running, the ad and its view are handed to
        // SplashMinWindowManager and the container is emptied before leaving.
        if (!showInCurrent || !SplashMinWindowManager.getInstance().isSupportSplashMinWindow()) {
            //如果不是缩放流程 将代码位资源收回
            if (mTTSplashAd != null && mSplashContainer != null && mSplashContainer.getChildCount() > 0) {
                SplashMinWindowManager.getInstance().setSplashInfo(mTTSplashAd, mSplashContainer.getChildAt(0), getWindow().getDecorView());
            }
            overridePendingTransition(0, 0);
            mSplashContainer.removeAllViews();
        }
        // In the backToFront flow the screen below is told through an event, and this screen just
        // closes.
        if (backToFront) {
            EventBus.getDefault().post(new EB_BackToFront(true));
            finish();
            return;
        }
        // Exactly one pass left here means the first pass of a first launch has ended. The flags
        // are reset so that the ticker can request a second ad and wait for it.
        if (adPassesLeft == 1) {
            mHasLoaded = false;
            isShowAd = false;
            mHandler.postDelayed(progressTicker, 30);
            return;
        }
        // At 0 or below it navigates: consenting members who are not visitors go to
        // LoverHomeActivity and everyone else goes to LoverVipActivity. Without the app-start flag
        // it goes to RoleGenderActivity.
        if (SharePreferenceUtils.getAppStart(this)) {
            if ("1".equals(MyApplication.getUserInfo().getMemberStatus())&&!MyApplication.getUserInfo().isVisitor()) {
                startActivity(new Intent(this, LoverHomeActivity.class));
            } else {
                Intent intent = new Intent(this, LoverVipActivity.class);
                intent.putExtra("isFromGuide", true);
                startActivity(intent);
            }
        } else {
            startActivity(new Intent(this, RoleGenderActivity.class));
        }
        finish();
    }

    private void getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getSavedUserId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                UserInfo userInfo = (UserInfo) data;
                MyApplication.setUserInfo(userInfo);
                // The ticker starts only after user info arrives, since it checks membership
                // before requesting an ad; a failed request starts it with the user info held.
                mHandler.postDelayed(progressTicker, 30);
            }

            @Override
            public void onError(String code, String showMsg, String originMsg) {
                mHandler.postDelayed(progressTicker, 30);
            }
        });
    }

    /**
     * Fetches the server config and copies the ad switch value from configInfo into it before
     * saving, so the stored config carries both. A saved token then decides between login and
     * getUserInfo.
     */
    private void getSystemConfig() {
        ServerApi.getSystemConfig(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                MyAppServerConfigInfo tempConfigInfo = (MyAppServerConfigInfo) data;
                if (configInfo != null) {
                    // getValue returns a number, so it is turned back into a string for setValue.
                    tempConfigInfo.setValue("" + configInfo.getValue());
                }
                if (tempConfigInfo != null) {
                    SharePreferenceUtils.saveSystemConfigInfo(HomeSplashActivity.this, tempConfigInfo);
                }
                System.out.println("configInfo======:" + JsonParser.toJson(tempConfigInfo));
                if (TextUtils.isEmpty(SharePreferenceUtils.getToken(HomeSplashActivity.this))) {
                    login();
                } else {
                    getUserInfo();
                }
            }

            @Override
            public void onError(String code, String showMsg, String originMsg) {
                MyAppServerConfigInfo tempConfigInfo = new MyAppServerConfigInfo();
                if (configInfo != null) {
                    tempConfigInfo.setValue("" + configInfo.getValue());
                }
                // The object saved on error is configInfo itself, which holds only the switch
                // value from getAdConfig.
                SharePreferenceUtils.saveSystemConfigInfo(HomeSplashActivity.this, configInfo);
                if (TextUtils.isEmpty(SharePreferenceUtils.getToken(HomeSplashActivity.this))) {
                    login();
                } else {
                    getUserInfo();
                }
            }
        });
    }

    /**
     * 在获取到广告后，为SplashAd设置最小化窗口监听
     */
    private void initSplashMinWindowData(GMSplashAd splashAd, ViewGroup splashContainer) {
        // Needs the ad view that showAd put in the container; with no child, no listener is
        // registered.
        if (splashAd == null || splashContainer == null || splashContainer.getChildCount() <= 0) {
            return;
        }
        // showInCurrent is copied into the listener now, so later changes to the field do not
        // reach it.
        mSplashMinWindowListener = new SplashMinWindowListener(this, splashAd, splashContainer.getChildAt(0), showInCurrent);
        splashAd.setMinWindowListener(mSplashMinWindowListener);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the one requestPermission uses; both results continue to login.
        if (requestCode == 0) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                login();
            } else {
                login();
            }
        }
    }

    private void requestPermission() {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
        // Below Android 6.0 permissions are granted at install time, so login runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The results arrive in onRequestPermissionsResult, which continues to login.
                requestPermissions(permissions, 0);
            } else {
                login();
            }
        } else {
            login();
        }
    }

    private void openSetting() {
        // Opens this app's page in system settings; NEW_TASK lets it start as a task of its own.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }
}
