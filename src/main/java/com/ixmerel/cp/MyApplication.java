package com.ixmerel.cp;

import android.app.Application;
import android.media.MediaPlayer;

import com.ixmerel.cp.bean.Lover;
import com.ixmerel.cp.bean.UserInfo;
import com.ixmerel.cp.utils.RoleManager;
import com.ixmerel.cp.utils.SharePreferenceUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * The app's state shared by every screen: the signed-in user, the guide's choices (loverInfo,
 * kept on the device), the WeChat api, the OAID and the ad flags.
 */
public class MyApplication extends Application {

    /** The app's WeChat open-platform id; the source names none, so none is registered. */
    public static final String WX_APP_ID = "";

    private static MyApplication mInstance;
    private static UserInfo userInfo;
    /** The guide's choices (sex, age, star sign); never null, saved by setLoverInfo. */
    public static Lover loverInfo = new Lover();
    public static String oaId;
    public static IWXAPI api;
    /** Activities that have an interstitial on screen (see ADPlayerUtils, DataUtils). */
    public static HashMap<String, Boolean> innerADMap;
    /** Whether background music is on (the settings switch, saved on the device). */
    public static boolean isPlayMusic;
    /** The looping background track while music is on, else null. */
    private static MediaPlayer musicPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because startPlayMusic below reaches mInstance through static code.
        mInstance = this;
        // A fresh process starts as a visitor until setUserInfo is called.
        userInfo = null;
        Lover saved = SharePreferenceUtils.getLoverInfo(this);
        // With nothing saved an empty Lover is used, so loverInfo is never null.
        loverInfo = saved != null ? saved : new Lover();
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        RoleManager.checkInnerRole();
        // Music resumes at launch only when the saved switch is on.
        if (SharePreferenceUtils.getMusicSwitch(this)) {
            startPlayMusic();
        }
    }

    public static MyApplication getInstance() {
        return mInstance;
    }

    /** The user last fetched from user/getInfo; before that a visitor with no id. */
    public static UserInfo getUserInfo() {
        // A visitor is created lazily, so callers never receive null.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    /**
     * The user id stored at the last login ("" before any). (A static getUserId() cannot exist
     * here: Context has a getUserId() of its own.)
     */
    public static String getSavedUserId() {
        // This reads through mInstance, so it needs onCreate to have run.
        return SharePreferenceUtils.getUserId(mInstance);
    }

    public static void setUserId(String userId) {
        SharePreferenceUtils.saveUserId(mInstance, userId);
    }

    public static Lover getLoverInfo() {
        return loverInfo;
    }

    public static void setLoverInfo(Lover lover) {
        // Null becomes an empty Lover, and that empty Lover is what gets saved.
        loverInfo = lover != null ? lover : new Lover();
        SharePreferenceUtils.saveLoverInfo(mInstance, loverInfo);
    }

    /** Plays the background track in a loop; a second call while it plays starts no second player. */
    public static void startPlayMusic() {
        // The flag is set even when a player already exists.
        isPlayMusic = true;
        if (musicPlayer == null) {
            musicPlayer = MediaPlayer.create(mInstance, R.raw.background_tone_placeholder);
            musicPlayer.setLooping(true);
            musicPlayer.start();
        }
    }

    public static void stopPlayMusic() {
        isPlayMusic = false;
        if (musicPlayer != null) {
            // A stopped or released MediaPlayer cannot simply restart, so it is dropped and the
            // next start creates a new one.
            musicPlayer.stop();
            musicPlayer.release();
            musicPlayer = null;
        }
    }
}
