package com.ixmerel.cp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixmerel.cp.bean.BaiDuTokenInfo;
import com.ixmerel.cp.bean.Lover;
import com.ixmerel.cp.bean.MyAppServerConfigInfo;

/**
 * The app's small settings, kept in one SharedPreferences file; beans are stored as JSON.
 */
public class SharePreferenceUtils {

    /**
     * Renaming FILE or any key loses values already saved on devices.
     */
    private static final String FILE = "cp_settings";
    private static final String APP_START = "appStart";
    private static final String TOKEN = "token";
    private static final String USER_ID = "userId";
    private static final String SYSTEM_CONFIG = "systemConfig";
    private static final String RANDOM_ID = "randomId";
    private static final String BAIDU_TOKEN = "baiDuToken";
    private static final String INNER_ROLE = "innerRoleStatus";
    private static final String MUSIC_SWITCH = "musicSwitch";
    private static final String LOVER_INFO = "loverInfo";

    private static SharedPreferences sp(Context context) {
        // The application context keeps an activity from being held by the preferences.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background; reads right after already see the new value.
        sp(context).edit().putString(key, value).apply();
    }

    /** True once the guide has been passed (RoleGenderActivity saves it). */
    public static boolean getAppStart(Context context) {
        return sp(context).getBoolean(APP_START, false);
    }

    public static void saveAppStart(Context context, boolean started) {
        sp(context).edit().putBoolean(APP_START, started).apply();
    }

    /** The backend's authorization from the last login; null when logged out. */
    public static String getToken(Context context) {
        // The default is null, not "", and callers test with isEmpty, so both mean logged out.
        return sp(context).getString(TOKEN, null);
    }

    public static void saveToken(Context context, String token) {
        putString(context, TOKEN, token);
    }

    public static String getUserId(Context context) {
        // User id and random id default to "" rather than null.
        return sp(context).getString(USER_ID, "");
    }

    public static void saveUserId(Context context, String userId) {
        putString(context, USER_ID, userId);
    }

    /**
     * The last saved server config. Before any is saved this is a config with value "1", which
     * turns every ad off, as the default ad switch does.
     */
    public static MyAppServerConfigInfo getSystemConfigInfo(Context context) {
        // Missing and unparseable JSON both fall back to the default config.
        MyAppServerConfigInfo info = JsonParser.fromJson(sp(context).getString(SYSTEM_CONFIG, null), MyAppServerConfigInfo.class);
        if (info == null) {
            info = new MyAppServerConfigInfo();
            // The fallback is not saved; it is built again on each call until a config is saved.
            info.setValue("1");
        }
        return info;
    }

    public static void saveSystemConfigInfo(Context context, MyAppServerConfigInfo info) {
        // Putting null removes the key, so saving null brings back the default "1" config.
        putString(context, SYSTEM_CONFIG, info == null ? null : JsonParser.toJson(info));
    }

    public static String getRandomId(Context context) {
        return sp(context).getString(RANDOM_ID, "");
    }

    public static void saveRandomId(Context context, String randomId) {
        putString(context, RANDOM_ID, randomId);
    }

    public static void saveBaiDuToken(Context context, BaiDuTokenInfo tokenInfo) {
        // Saving null removes the stored token info.
        putString(context, BAIDU_TOKEN, tokenInfo == null ? null : JsonParser.toJson(tokenInfo));
    }

    /** True once the built-in roles are in the database. */
    public static boolean getInnerRoleStatus(Context context) {
        return sp(context).getBoolean(INNER_ROLE, false);
    }

    public static void saveInnerRoleStatus(Context context, boolean inserted) {
        sp(context).edit().putBoolean(INNER_ROLE, inserted).apply();
    }

    public static boolean getMusicSwitch(Context context) {
        return sp(context).getBoolean(MUSIC_SWITCH, false);
    }

    public static void saveMusicSwitch(Context context, boolean on) {
        sp(context).edit().putBoolean(MUSIC_SWITCH, on).apply();
    }

    /** The user's guide choices; null before any were saved. */
    public static Lover getLoverInfo(Context context) {
        // Unparseable stored JSON also gives null.
        return JsonParser.fromJson(sp(context).getString(LOVER_INFO, null), Lover.class);
    }

    public static void saveLoverInfo(Context context, Lover lover) {
        // A null lover is stored as "null", which reads back as null.
        putString(context, LOVER_INFO, JsonParser.toJson(lover));
    }
}
