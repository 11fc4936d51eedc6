package com.ixmerel.cp.net.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixmerel.cp.MyApplication;

/**
 * Device and package facts sent with login.
 */
public class AppUtils {

    /** The channel from the manifest meta-data "CHANNEL", else the given default. */
    public static String getChannelId(String defaultChannel) {
        // Any failure, including no application instance or package lookup, yields defaultChannel.
        try {
            Context context = MyApplication.getInstance();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // getString gives null for a non-String value, so a purely numeric CHANNEL, which is
            // stored as an Integer, also falls back to the default.
            String channel = info.metaData == null ? null : info.metaData.getString("CHANNEL");
            return TextUtils.isEmpty(channel) ? defaultChannel : channel;
        } catch (Exception e) {
            return defaultChannel;
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 means the app's own package could not be looked up.
            return 0;
        }
    }

    /** The system's ANDROID_ID; "" when the system has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The IMEI when the phone-state permission is granted and the system hands it out; else "". */
    public static String getImei(Context context) {
        // Without READ_PHONE_STATE the method returns "" and never calls the TelephonyManager.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
