package com.ixmerel.cp.adUtils;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.bean.MyAppServerConfigInfo;
import com.ixmerel.cp.dialog.LoadingAdDialog;
import com.ixmerel.cp.interceptors.ADSDKListener;
import com.ixmerel.cp.net.ServerApi;
import com.ixmerel.cp.utils.DataUtils;
import com.ixmerel.cp.utils.SharePreferenceUtils;
import com.ixmerel.cp.utils.Utils;

import java.util.HashMap;

/**
 * Each entry point first checks the stored server config. When it forbids the ad, the caller is
 * answered at once and nothing is loaded.
 */
public class ADPlayerUtils {

    /**
     * Cast to Activity wherever a manager is built or shown, so it must be an Activity for every
     * ad call, not just any Context.
     */
    public Context context;

    /**
     * Used by the interstitial callbacks. The reward callbacks log under the literal string "TAG"
     * instead.
     */
    public String TAG = "Wallpaper";

    // GM 全屏视频
    private PreLoadInterstitialFullManager mPreLoadInterstitialFullManager;
    // GM 全屏视频监听
    private GMInterstitialFullAdListener mGMInterstitialFullAdListener;

    /**
     * Set by the load-fail callback of every loader in this class, reward and interstitial alike.
     * Nothing here clears it, so once true it stays true for the instance.
     */
    public boolean mIsLoadFail = false;
    public boolean mIsShow = false;

    /**
     * One listener serves both ad kinds. setListener and showAD overwrite it, so whichever was
     * called last receives the next result.
     */
    public ADSDKListener listener;
    /**
     * Replaced on every showGMRewardAD and justLoadReward call. The reward callbacks read this
     * field when they fire, so they see the newest manager, not the one that loaded them.
     */
    public PreLoadRewardManager mPreLoadRewardManager;
    /**
     * A new dialog is created on each showGMRewardAD after the old one is dismissed. The show,
     * show-fail, video-error and load-fail paths all dismiss it.
     */
    public LoadingAdDialog loadingAdDialog;
    /**
     * Holds only the most recent toast from showToastWhenPlaying. Each 3.5 s cycle replaces it, so
     * the close callback cancels just that last one.
     */
    public Toast toast;
    /**
     * Per-attempt reward state. It is reset before each rewarded show and read in
     * onRewardedAdClosed to choose between success and error.
     */
    public boolean isReward = false;
    public boolean isAdClosed = false;
    public boolean isVideoError = false;
    /**
     * Stored so the interstitial callbacks can check, when they fire, whether the id 102420809 is
     * in play.
     */
    public String adId;

    /**
     * Fires 3.5 s after each toast; if the ad is neither closed nor rewarded by then, it shows the
     * toast again, which restarts this timer. The toast stays up in a loop until
     * onRewardedAdClosed sets isAdClosed or onRewardVerify sets isReward.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(3500, 500){

        // Ticks are ignored; only the finish drives the toast loop.
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (!(isAdClosed || isReward)) {
                showToastWhenPlaying();
            }
        }
    };

    /**
     * Main listener for a rewarded show. On show it starts the toast loop and reports the ecpm; on
     * close it answers the caller once, depending on isReward and isVideoError.
     */
    public GMRewardedAdListener mGMRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            mIsShow = true;
            Log.d("TAG", "onRewardedAdShow");
            // Reported before the ecpm checks below, so this call happens even when the ad or its
            // ecpm is missing.
            ServerApi.postAdToServer(3);
            if (loadingAdDialog != null) {
                loadingAdDialog.dismiss();
            }
            showToastWhenPlaying();
            // Any missing link in this chain ends the callback quietly. The toast loop above has
            // already started by then.
            if (null != mPreLoadRewardManager && mPreLoadRewardManager.getAdRewardManager() != null) {
                GMRewardAd rewardAd = mPreLoadRewardManager.getAdRewardManager().getGMRewardAd();
                if (rewardAd == null) {
                    return;
                }
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm == null) {
                    return;
                }
                // Show callbacks pass 0 and click callbacks pass 1. The last argument is 3 for
                // rewarded ads and 4 for interstitials.
                Utils.postAd(null, showEcpm, 0, 3);
            }
        }

        @Override
        public void onRewardClick() {
            Log.d("TAG", "onRewardClick");
            if (null != mPreLoadRewardManager && mPreLoadRewardManager.getAdRewardManager() != null) {
                GMRewardAd rewardAd = mPreLoadRewardManager.getAdRewardManager().getGMRewardAd();
                if (rewardAd == null) {
                    return;
                }
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm == null) {
                    return;
                }
                Utils.postAd(null, showEcpm, 1, 3);
            }
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d("TAG", "onRewardedAdClosed");
            // After onVideoError the caller has heard error already and is not told again.
            if (null != listener && !isVideoError) {
                if (isReward) {
                    listener.success();
                } else {
                    listener.error();
                }
            }
            // Setting isAdClosed stops the countdown from showing the toast again. The toast already
            // showing is cancelled just below.
            isAdClosed = true;
            if (toast != null) {
                toast.cancel();
            }
        }

        @Override
        public void onRewardVerify(@NonNull RewardItem rewardItem) {
            // Only recorded here; the caller is told on close. For example: verify, then close,
            // gives success; close with no verify gives error.
            isReward = true;
        }

        @Override
        public void onSkippedVideo() {

        }

        @Override
        public void onVideoComplete() {
            Log.d("TAG", "onVideoComplete");
        }

        @Override
        public void onVideoError() {
            Log.d("TAG", "onVideoError");
            // Makes the later onRewardedAdClosed skip its report, so this error is the single
            // answer to the caller.
            isVideoError = true;
            if (loadingAdDialog != null) {
                loadingAdDialog.dismiss();
            }
            if (null != listener) {
                listener.error();
            }
        }

        @Override
        public void onRewardedAdShowFail(AdError error) {
            if (loadingAdDialog != null) {
                loadingAdDialog.dismiss();
            }
            // The caller is told before the null check on error, so even a null error still
            // produces listener.error.
            if (null != listener) {
                listener.error();
            }
            if (error == null) {
                return;
            }
            Log.d("TAG", "onRewardedAdShowFail, errCode: " + error.code +
                    ", errMsg: " + error.message);
        }
    };

    /**
     * Passed to the manager's show as the second listener. It only logs and reports to the server,
     * and never touches listener, the dialog, the toast or the reward flags.
     */
    public GMRewardedAdListener mGMRewardedPlayAgainListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d("TAG", "onRewardedAdShow---play again");
            ServerApi.postAdToServer(3);
            if (null != mPreLoadRewardManager && mPreLoadRewardManager.getAdRewardManager() != null) {
                GMRewardAd rewardAd = mPreLoadRewardManager.getAdRewardManager().getGMRewardAd();
                if (rewardAd == null) {
                    return;
                }
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm == null) {
                    return;
                }
                Utils.postAd(null, showEcpm, 0, 3);
            }
        }

        @Override
        public void onRewardClick() {
            Log.d("TAG", "onRewardClick---play again");
            if (null != mPreLoadRewardManager && mPreLoadRewardManager.getAdRewardManager() != null) {
                GMRewardAd rewardAd = mPreLoadRewardManager.getAdRewardManager().getGMRewardAd();
                if (rewardAd == null) {
                    return;
                }
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm == null) {
                    return;
                }
                Utils.postAd(null, showEcpm, 1, 3);
            }
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d("TAG", "onRewardedAdClosed---play again");
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Log.d("TAG", "onRewardVerify---play again");
        }

        @Override
        public void onSkippedVideo() {

        }

        @Override
        public void onVideoComplete() {
            Log.d("TAG", "onVideoComplete---play again");
        }

        @Override
        public void onVideoError() {
            Log.d("TAG", "onVideoError---play again");
        }

        @Override
        public void onRewardedAdShowFail(AdError error) {
            if (error == null) {
                return;
            }
            Log.d("TAG", "onRewardedAdShowFail---play again, errCode: " + error.code +
                    ", errMsg: " + error.message);
        }
    };

    public MyAppServerConfigInfo configInfo;
    /**
     * After construction configInfo is never null: a default MyAppServerConfigInfo is used when
     * nothing is stored.
     */
    public ADPlayerUtils(Context context) {
        this.context = context;
        configInfo = SharePreferenceUtils.getSystemConfigInfo(context);
        if (configInfo == null) {
            configInfo = new MyAppServerConfigInfo();
        }
    }

    public void setListener(ADSDKListener listener) {
        this.listener = listener;
    }

    // 展示激励视频广告
    public void showAD(ADSDKListener listener) {
        // Sets the listener before the show, because the config check in showGMRewardAD may answer
        // it immediately.
        this.listener = listener;
        showGMRewardAD();
    }
    // 展示激励视频广告
    public void showGMRewardAD() {
        // When video ads are disabled the caller gets success, so the reward counts as granted.
        // justLoadReward and justShowReward report error in the same case.
        if (!configInfo.canShowVideoAD()) {
            if (null != this.listener) {
                this.listener.success();
            }
            return;
        }
        // Reset for each attempt so nothing from an earlier ad (its reward, its close, its video
        // error) counts for this one.
        isReward = false;
        isAdClosed = false;
        isVideoError = false;
        if (loadingAdDialog != null) {
            loadingAdDialog.dismiss();
        }
        // Constructed here, but this method never calls show on it; the callbacks only dismiss it.
        loadingAdDialog = new LoadingAdDialog(context);

        // Passes 1 where justLoadReward passes 2 for the same id. The loader's callbacks show the
        // ad as soon as it is cached.
        mPreLoadRewardManager = new PreLoadRewardManager((Activity) context, "102420471", 1, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                Log.e("TAG", "load RewardVideo ad success !");
            }

            @Override
            public void onRewardVideoCached() {
                Log.d("TAG", "onRewardVideoCached....缓存成功");
                // If the manager is not ready when the cache callback fires, this callback does
                // nothing further.
                if (mPreLoadRewardManager.isReady()) {
                    mPreLoadRewardManager.show((Activity) context, mGMRewardedAdListener, mGMRewardedPlayAgainListener);
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // The caller gets error and the dialog is closed. No later show happens for this
                // loader.
                mIsLoadFail = true;
                Log.e("TAG", "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                if (null != listener) {
                    listener.error();
                }
                if (loadingAdDialog != null) {
                    loadingAdDialog.dismiss();
                }
            }
        });
    }

    // 展示全屏广告
    public void showInnerFullAd(String adId) {
        // Unlike the rewarded path, disabled interstitials answer error, not success.
        if (!configInfo.canShowInnerAD()) {
            if (null != this.listener) {
                this.listener.error();
            }
            return;
        }
        this.adId = adId;

        // For id 102420809 only, skip when the current activity's local class name is already a
        // key in MyApplication.innerADMap. showInterFullAd calls DataUtils.flushInnerMap with that
        // name before showing, and the close, show-fail and video-error callbacks call
        // deleteInnerKey with it.
        if ("102420809".equals(adId)) {
            HashMap<String, Boolean> innerADMap = MyApplication.innerADMap;
            if (innerADMap != null && innerADMap.containsKey(((Activity)context).getLocalClassName())) {
                // Returns without calling the listener, so on this branch the caller receives no
                // result.
                return;
            }
        }

        // The listener must exist before the loader starts, because the load callback shows the ad
        // with mGMInterstitialFullAdListener straight away.
        initListener();
        initAdLoader(adId);
    }

    /**
     * Builds a new listener on every call. Its callbacks read the adId and context fields when
     * they fire, not the values from when it was built.
     */
    private void initListener() {
        /**
         * GM 全屏视频广告监听对象初始化
         */
        mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                mIsShow = true;
                Log.d("AD_INner", "onInterstitialFullShow");
                ServerApi.postAdToServer(4);
                if (null != mPreLoadInterstitialFullManager && mPreLoadInterstitialFullManager.getAdInterstitialFullManager() != null) {
                    GMInterstitialFullAd interstitialFullAd = mPreLoadInterstitialFullManager.getAdInterstitialFullManager().getGMInterstitialFullAd();
                    mPreLoadInterstitialFullManager.getAdInterstitialFullManager().printShowAdInfo();
                    if (interstitialFullAd == null) {
                        return;
                    }
                    GMAdEcpmInfo showEcpm = interstitialFullAd.getShowEcpm();
                    if (showEcpm == null) {
                        return;
                    }
                    showEcpm.getPreEcpm();
                    Utils.postAd(null, showEcpm, 0, 4);
                }
            }

            @Override
            public void onInterstitialFullClick() {
                Log.d(TAG, "onInterstitialFullClick");
                if (null != mPreLoadInterstitialFullManager && mPreLoadInterstitialFullManager.getAdInterstitialFullManager() != null) {
                    GMInterstitialFullAd interstitialFullAd = mPreLoadInterstitialFullManager.getAdInterstitialFullManager().getGMInterstitialFullAd();
                    mPreLoadInterstitialFullManager.getAdInterstitialFullManager().printShowAdInfo();
                    if (interstitialFullAd == null) {
                        return;
                    }
                    GMAdEcpmInfo showEcpm = interstitialFullAd.getShowEcpm();
                    if (showEcpm == null) {
                        return;
                    }
                    showEcpm.getPreEcpm();
                    Utils.postAd(null, showEcpm, 1, 4);
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                Log.d(TAG, "onInterstitialFullClosed");
                if ("102420809".equals(adId)) {
                    // Same key cleanup as in the show-fail and video-error callbacks, so each path
                    // that ends the ad calls deleteInnerKey for id 102420809.
                    DataUtils.deleteInnerKey(((Activity)context).getLocalClassName());
                }
                if (null != listener) {
                    // An interstitial close always reports success, whatever happened while it was
                    // playing.
                    listener.success();
                }
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                Log.d(TAG, "onInterstitialFullShowFail");
                if ("102420809".equals(adId)) {
                    DataUtils.deleteInnerKey(((Activity)context).getLocalClassName());
                }
                if (null != listener) {
                    listener.error();
                }
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                Log.d(TAG, "onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "onSkippedVideo");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
                if ("102420809".equals(adId)) {
                    DataUtils.deleteInnerKey(((Activity)context).getLocalClassName());
                }
                if (null != listener) {
                    listener.error();
                }
            }
        };
    }

    /**
     * Replaces any earlier interstitial manager. This path shows the ad on the load callback,
     * while the rewarded path waits for the cache callback.
     */
    private void initAdLoader(String adId) {
        // GM 全屏视频
        mPreLoadInterstitialFullManager = new PreLoadInterstitialFullManager((Activity) context,adId, new GMInterstitialFullAdLoadCallback() {

            @Override
            public void onInterstitialFullAdLoad() {
                Log.e(TAG, "load interaction ad success ! ");
                showInterFullAd();
            }

            @Override
            public void onInterstitialFullCached() {
                Log.d(TAG, "onFullVideoCached....缓存成功！");
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // No dialog is involved on the interstitial path, so only the caller is told.
                mIsLoadFail = true;
                if (null != listener) {
                    listener.error();
                }
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
            }

        });
    }

    /**
     * If the manager is not ready at load time, nothing is shown and the caller is not told.
     */
    private void showInterFullAd() {
        if (mPreLoadInterstitialFullManager == null) {
            return;
        }
        if (mPreLoadInterstitialFullManager.isReady()) {
            if ("102420809".equals(adId)) {
                // Called before show, so the innerADMap check in showInnerFullAd sees the activity
                // during the ad.
                DataUtils.flushInnerMap(((Activity)context).getLocalClassName(), Boolean.TRUE);
            }
            mPreLoadInterstitialFullManager.show((Activity) context,  mGMInterstitialFullAdListener);
        }
    }

    /**
     * Shows a custom top toast during a rewarded ad. Its width is the screen width less 122 dp,
     * its height is 58 dp, and it sits 90 dp from the top. Each call restarts countDownTimer,
     * which calls back here every 3.5 s until the ad is closed or rewarded.
     */
    private void showToastWhenPlaying() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_reward_window, null);
        RelativeLayout layout = view.findViewById(R.id.rl_content);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(context) - UIUtils.dip2px(context, 122), UIUtils.dip2px(context,58));
        layout.setLayoutParams(param);
        toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.TOP, 0, UIUtils.dip2px(context, 90));
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
        countDownTimer.start();
    }


    /**
     * Set by the preload callbacks and cleared by justShowInner and justShowReward on both their
     * fast and fallback paths. This lets a preloaded ad be shown at most once through the fast
     * path.
     */
    public boolean justLoadInnerSuccess = false;
    public boolean justLoadRewardSuccess = false;
    // 提前加载插屏广告
    public void justLoadInner() {
        if (!configInfo.canShowInnerAD()) {
            if (null != this.listener) {
                this.listener.error();
            }
            return;
        }
        System.out.println("插屏======justLoadInner");
        String adId = "102420809";
        initListener();

        // GM 全屏视频
        mPreLoadInterstitialFullManager = new PreLoadInterstitialFullManager((Activity) context,adId, new GMInterstitialFullAdLoadCallback() {

            @Override
            public void onInterstitialFullAdLoad() {
                Log.e(TAG, "load interaction ad success ! ");
                // Set on load, while the reward preload sets its flag on cache.
                justLoadInnerSuccess = true;
            }

            @Override
            public void onInterstitialFullCached() {
                Log.d(TAG, "onFullVideoCached....缓存成功！");
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                mIsLoadFail = true;
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
            }

        });
    }

    // 提前加载激励视频广告
    public void justLoadReward() {
        // Preloads without showing, passing 2 to the manager; disabled video ads answer error
        // here.
        if (!configInfo.canShowVideoAD()) {
            if (null != this.listener) {
                this.listener.error();
            }
            return;
        }
        mPreLoadRewardManager = new PreLoadRewardManager((Activity) context, "102420471", 2, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                Log.e("TAG", "load RewardVideo ad success !");
            }

            @Override
            public void onRewardVideoCached() {
                Log.d("TAG", "onRewardVideoCached....缓存成功");
                // Only marks the ad as available; justShowReward checks this together with
                // isReady.
                justLoadRewardSuccess = true;
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                mIsLoadFail = true;
                Log.e("TAG", "load RewardVideo ad error : " + adError.code + ", " + adError.message);
            }
        });
    }

    // 再次展示插屏入口
    public void justShowInner() {
        // Fast path: a preloaded, ready ad is shown directly, skipping the innerADMap check and
        // flushInnerMap. Otherwise it falls back to a full load and show with id 102420809.
        if (!configInfo.canShowInnerAD()) {
            if (null != this.listener) {
                this.listener.error();
            }
            return;
        }
        System.out.println("插屏======justShow");
        if (null != mPreLoadInterstitialFullManager && mPreLoadInterstitialFullManager.isReady() && justLoadInnerSuccess) {
            mPreLoadInterstitialFullManager.show((Activity) context, mGMInterstitialFullAdListener);
            justLoadInnerSuccess = false;
            return;
        }
        //正常展示
        showInnerFullAd("102420809");
        justLoadInnerSuccess = false;
    }

    // 激励视频展示入口
    public void justShowReward() {
        if (!configInfo.canShowVideoAD()) {
            if (null != this.listener) {
                this.listener.error();
            }
            return;
        }
        // Needs all three: a manager, isReady, and the cache flag from justLoadReward. No loading
        // dialog is created on this path.
        if (null != mPreLoadRewardManager && mPreLoadRewardManager.isReady() && justLoadRewardSuccess) {
            // As in showGMRewardAD: nothing from an earlier ad counts for this one.
            isReward = false;
            isAdClosed = false;
            isVideoError = false;
            mPreLoadRewardManager.show((Activity) context, mGMRewardedAdListener, mGMRewardedPlayAgainListener);
            justLoadRewardSuccess = false;
            return;
        }
        //正常展示
        showGMRewardAD();
        justLoadRewardSuccess = false;
    }
}
