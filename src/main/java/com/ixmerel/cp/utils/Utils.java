/*
 * Static helpers shared across the app: press-scale feedback for views, Wi-Fi name, state and
 * netmask lookups, Chinese-to-pinyin conversion, ad reporting and ad preloading through the GM
 * mediation SDK, and setting an audio file as the phone ringtone. The two mask readers run the
 * ifconfig command and pass each output line to getLineMask, which is where a mask is actually
 * parsed. getWifiName chooses between getHuaweiWifiName and the platform Wi-Fi or connectivity
 * services, based on RomUtils and the SDK level. postAd turns an ecpm info object into a
 * TrackManager impression or click call, and preLoadAd builds slot configurations and then submits
 * only the subset its type code selects. The class keeps no mutable state.
 */
package com.ixmerel.cp.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.calsalix.lib_track.AdPlatform;
import com.calsalix.lib_track.AdType;
import com.calsalix.lib_track.TrackManager;
import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.adUtils.UIUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class Utils {
    /**
     * Shell command run by both mask readers; its standard output is scanned one line at a time.
     */
    private static final String command = "ifconfig";
    /**
     * Fallback returned by the mask readers when no mask line is parsed or the command cannot be
     * started.
     */
    private static final String defaultIP = "0.0.0.0";

    /**
     * Shrinks the view to 90% on ACTION_DOWN and restores full size on ACTION_UP. Other actions,
     * ACTION_CANCEL included, leave the scale as it is.
     */
    public static void addClickScale(final View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        System.out.println("addClickScale_ACTION_DOWN");
                        view.setScaleX(0.9f);
                        view.setScaleY(0.9f);
                        break;
                    case MotionEvent.ACTION_UP:
                        System.out.println("addClickScale_ACTION_UP");
                        view.setScaleX(1f);
                        view.setScaleY(1f);
                        break;
                    default:

                }
                // Returning false leaves the event unconsumed, so the view's own touch, click and
                // long-click handling still run after the scale change.
                return false;
            }
        });
    }

    /**
     * Result is the last mask getLineMask parsed before the first "lo" header. It is reset to the
     * default when the "eth0" header appears. If no "lo" header appears, the last parsed mask is
     * returned at end of output. It is the default if exec throws IOException.
     */
    public static String getEth0Mask() {
        Process process;
        String mask = defaultIP;
        try {
            process = Runtime.getRuntime().exec(new String[]{command});
            BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = input.readLine()) != null) {
                // The header match needs "eth0" followed by exactly six spaces, matching
                // ifconfig's column-aligned interface names.
                if (line.startsWith("eth0      ")) {
                    mask = defaultIP;
                }
                // The same line is parsed twice, once to test for a mask and once to take it; both
                // calls return the same value.
                if (!getLineMask(line).equals("")) {
                    mask = getLineMask(line);
                }
                // The "lo" header ends the scan and kills the process, so masks of interfaces
                // listed after it are never considered.
                if (line.startsWith("lo        ")) {
                    process.destroy();
                    return mask;
                }
            }
            // Reached only when output ends without a "lo" header; mask then holds the last parsed
            // value or the default.
            process.destroy();
            Log.d("lanky", "test: line is null");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mask;
    }

    // 获取华为手机连接wifi名称
    public static String getHuaweiWifiName(Context context) {
        // A null context gives null, which getWifiName treats as empty and so falls back to
        // "unknown ssid".
        if (context == null) {
            return null;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        // Starts from the connection-info SSID. It is replaced by the SSID of the configured
        // network with the same networkId, and kept if none matches.
        String currentWifi = info.getSSID();
        int networkId = info.getNetworkId();
        List<WifiConfiguration> configurationList = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration config : configurationList) {
            if (config.networkId == networkId) {
                currentWifi = config.SSID;
                break;
            }
        }
        return currentWifi;
    }

    private static String getLineMask(String line) {
        String mask = "";
        if (line.trim().matches("inet addr:(\\d{1,3}\\.){3}\\d{1,3}( ){2}"
                + "(Bcast:(\\d{1,3}\\.){3}\\d{1,3}( ){2}){0,1}Mask:(\\d{1,3}\\.){3}\\d{1,3}")) {
            // Splitting on double spaces is enough because the regex check above guarantees each
            // field is key:value, so tempAddr[1] always exists here.
            String[] temp = line.trim().split("( ){2}");
            for (String str : temp) {
                if (str.length() != 0) {
                    String[] tempAddr = str.split(":");
                    if (tempAddr[0].startsWith("inet addr")) {
                        Log.d("mask", "----ipAddr: " + tempAddr[1]);
                    } else if (tempAddr[0].startsWith("Bcast")) {
                        Log.d("mask", "----Bcast: " + tempAddr[1]);
                    } else if (tempAddr[0].startsWith("Mask")) {
                        Log.d("mask", "----mask: " + tempAddr[1]);
                        mask = tempAddr[1];
                    }
                }
            }
        }
        return mask;
    }

    /**
     * Converts each character in U+4E00..U+9FA5 to lowercase pinyin with no tone marks, writing ü
     * as v. All other characters are copied unchanged, case included. Example: "A汉1" becomes
     * "Ahan1".
     */
    public static String getPinyin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        // Trimming first drops leading and trailing whitespace from the result.
        char[] input = inputString.trim().toCharArray();
        String output = "";

        try {
            for (char curchar : input) {
                // The match is per character, so punctuation and CJK characters outside this range
                // pass through as they are.
                if (java.lang.Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar, format);
                    // Only the first reading is kept, so characters with several pronunciations
                    // always map to their first listed reading.
                    output += temp[0];
                } else
                    output += java.lang.Character.toString(curchar);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * On a Huawei ROM, only getHuaweiWifiName is tried. Elsewhere, API levels above O read the
     * active network's extra info, while O and below read the WifiManager SSID. Every path that
     * finds nothing ends at "unknown ssid".
     */
    public static String getWifiName(Context context) {
        if (RomUtils.isHuaweiRom()) {
            String huaweiWifiName = getHuaweiWifiName(context);
            if (!TextUtils.isEmpty(huaweiWifiName)) {
                return huaweiWifiName;
            }
        } else {
            // The comparison is strict, so API 26 itself takes the WifiManager branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (!TextUtils.isEmpty(networkInfo.getExtraInfo())){
                        return networkInfo.getExtraInfo();
                    }
                }
            } else {
                WifiManager wifiManager = (WifiManager) context
                        .getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                System.out.println("连接wifi");
                // The platform returns this SSID wrapped in double quotes when it is valid UTF-8,
                // and the quotes are kept here.
                if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID())) {
                    return wifiInfo.getSSID();//获取 wifi的名称
                }
            }
        }
        return "unknown ssid";
    }

    /**
     * Same scan as getEth0Mask, but the block starts at the "wlan0" header and the scan ends at
     * the "p2p0" header.
     */
    public static String getWlan0Mask() {
        Process process;
        String mask = defaultIP;
        try {
            process = Runtime.getRuntime().exec(new String[]{command});
            BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = input.readLine()) != null) {
                // Needs "wlan0" followed by exactly five spaces, keeping the same column alignment
                // as the other headers.
                if (line.startsWith("wlan0     ")) {
                    mask = defaultIP;
                }
                if (!getLineMask(line).equals("")) {
                    mask = getLineMask(line);
                }
                // Stops at the p2p0 header, so the result is the last mask parsed before it, or
                // the default after a wlan0 reset with no mask line.
                if (line.startsWith("p2p0      ")) {
                    process.destroy();
                    return mask;
                }
            }
            process.destroy();
            Log.d("lanky", "test: line is null");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mask;
    }

    //获取wifi状态
    public static boolean getWlanStatus(Context context) {
        // Reports whether the Wi-Fi radio is switched on, not whether a network is connected.
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        boolean wifiEnabled = manager.isWifiEnabled();
        return wifiEnabled;
    }

    /**
     * A null collection and an empty one both count as empty.
     */
    public static boolean isEmptyArray(Collection col) {
        return col == null || col.size() == 0;
    }

    /**
     * Array overload with the same rule: null or zero length is empty.
     */
    public static <T> boolean isEmptyArray(T[] ts) {
        return ts == null || ts.length == 0;
    }

    /**
     * 上报广告
     *
     * @param view     广告容器
     * @param info     穿山甲sdk提供的广告信息
     * @param isImp    曝光还是点击
     * @param adtypeNo 广告类型
     */
    public static void postAd(View view, GMAdEcpmInfo info, int isImp, int adtypeNo) {
        // Without ecpm info nothing is reported.
        if (info == null) {
            return;
        }
        String platformName = info.getAdNetworkPlatformName();
        int sdkId = info.getAdNetworkPlatformId();
        String ritId = info.getAdNetworkRitId();
        String preEcpm = info.getPreEcpm();

        // Kept separately because this platform name also forces the ad type to NATIVE further
        // down.
        boolean is1930 = "1930".equals(platformName);
        // GROMORE stays when no branch below matches.
        AdPlatform adPlatform = AdPlatform.GROMORE;

        // Branches are tested in order, by name first and then by numeric id. For example, name
        // "xyz" with sdkId 7 gives KUAISHOU, and sdkId 6 gives BQT.
        if ("1930".equals(platformName) || "gdt".equals(platformName)) {
            adPlatform = AdPlatform.YLH;  //优量汇
        } else if ("744".equals(platformName) || "baidu".equals(platformName) || sdkId == 6) {
            adPlatform = AdPlatform.BQT; //百青藤
        } else if ("870".equals(platformName) || "ks".equals(platformName) || sdkId == 7) {
            adPlatform = AdPlatform.KUAISHOU;
        } else if ("pangle".equals(platformName)) {
            adPlatform = AdPlatform.CSJ;  //穿山甲
        } else if ("sigmob".equals(platformName)) {
            adPlatform = AdPlatform.SIGMOB;
        } else if ("admob".equals(platformName)) {
            adPlatform = AdPlatform.ADMOB;
        }
        // A null or empty preEcpm counts as 0. A non-numeric string makes parseDouble throw
        // NumberFormatException, which is not caught here.
        double money = TextUtils.isEmpty(preEcpm) ? 0 : Double.parseDouble(preEcpm);
        System.out.println("上报+++++++++adId = " + ritId);
        System.out.println("上报+++++++++money = " + money);

        // SPLASH is also the result for codes not listed, such as 2. Note these codes differ from
        // preLoadAd's, where 1 is splash and 4 is native.
        AdType adType = AdType.SPLASH;
        switch (adtypeNo) {
            case 0:
                adType = AdType.SPLASH;
                break;
            case 1:
                adType = AdType.NATIVE;
                break;
            case 3:
                adType = AdType.REWARD;
                break;
            case 4:
                adType = AdType.INTERSTITIAL;
                break;
        }
        // Overrides whatever adtypeNo selected.
        if (is1930) {
            adType = AdType.NATIVE;
        }
        // 0 reports an impression with the container view and the price, and 1 reports a click
        // without either. Any other value reports nothing.
        switch (isImp) {
            case 0:
                System.out.println("上报=====adId：" + ritId);
                System.out.println("上报=====adId：" + ritId);
                System.out.println("上报=====platform：" + adPlatform);
                System.out.println("上报=====postType：" + adType);
                System.out.println("上报=====money：" + money);
                // The price is sent as a string: preEcpm "12.5" becomes "12.5", and an empty
                // preEcpm becomes "0.0".
                TrackManager.getInstance().showAd(
                        view,
                        ritId,
                        adPlatform,
                        adType,
                        money + ""
                );
                break;
            case 1:
                TrackManager.getInstance().clickAd(
                        ritId,
                        adPlatform,
                        adType
                );
                break;
        }
    }

    /**
     * 预加载广告
     *
     * @param adtype   要预加载的广告类型
     */
    public static void preLoadAd(Activity activity, int adtype) {
        //开屏 广告位id
        String RIT_SPLASH = "102420472"; //开屏广告
        String RIT_REWARD = "102420471"; //激励广告
        String RIT_FULL_VIDEO = "945493676";   //全屏视频广告
        String RIT_INTERSTITIAL = "102420809";   //插屏广告
        String RIT_NATIVE = "102420810";   //Native广告

        // Splash slot sized to the full screen in pixels, with preload enabled, sound on at full
        // volume and a 3000 ms timeout.
        GMAdSlotSplash splash = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity))
                .setSplashPreLoad(true)
                .setMuted(false) // 视频为主的广告关闭静音，
                .setVolume(1f)
                .setTimeOut(3000)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .setSplashShakeButton(true)
                .build();
        ArrayList<String> splashIds = new ArrayList<>();
        splashIds.add(RIT_SPLASH);
        GMPreloadRequestInfo splashInfo = new GMPreloadRequestInfo(splash, splashIds);

        // Per-network custom data keyed by network name; it is attached only to the reward-video
        // slot.
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");
        customData.put("sigmob", "sigmob custom data");
        customData.put("mintegral", "mintegral custom data");
        customData.put("baidu", "baidu custom data");
        customData.put("gromoreExtra", "gromore serverside verify extra data");
        // Reward-video slot starts muted. If no user id is saved, the fixed placeholder is used as
        // the user id.
        GMAdSlotRewardVideo rewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(TextUtils.isEmpty(MyApplication.getSavedUserId())?"user456":MyApplication.getSavedUserId())//用户id
                .setUseSurfaceView(false)
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                .setBidNotify(true)
                .build();

        ArrayList<String> rewardIds = new ArrayList<>();
        rewardIds.add(RIT_REWARD);
        GMPreloadRequestInfo rewardInfo = new GMPreloadRequestInfo(rewardVideo, rewardIds);
        // The full-video slot below receives this separate map, not customData.
        HashMap<String, String> customFullVideoData = new HashMap<>();

        customData.put("gdt", "gdt custom data");
        GMAdSlotFullVideo slot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(TextUtils.isEmpty(MyApplication.getSavedUserId())?"user456":MyApplication.getSavedUserId())
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setCustomData(customFullVideoData)
                .setBidNotify(true)
                .build();

        ArrayList<String> fullVideoIds = new ArrayList<>();
        fullVideoIds.add(RIT_FULL_VIDEO);
        GMPreloadRequestInfo fullVideoInfo = new GMPreloadRequestInfo(slot, fullVideoIds);

        // Interstitial slot requests a square 600×600 image size at half volume, with the same
        // user-id fallback as the reward slot.
        GMAdSlotInterstitialFull interstitialAD = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)                                    //根据广告平台选择的尺寸,传入同比例尺寸
                .setVolume(.5f)                                             //广告的声音大小
                .setUserID(TextUtils.isEmpty(MyApplication.getSavedUserId())?"user456":MyApplication.getSavedUserId())            //用户id
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setOrientation(2)                           //视频方向，1为垂直，2为水平
                .setBidNotify(true)
                .build();

        ArrayList<String> interstitialIds = new ArrayList<>();
        interstitialIds.add(RIT_INTERSTITIAL);
        GMPreloadRequestInfo interstitialInfo = new GMPreloadRequestInfo(interstitialAD, interstitialIds);


        // The width stays in dp units, truncated to int, while the 340 dp height is converted to
        // pixels. Both go into the logo layout parameters of the GDT option.
        int feedFrameW = (int) UIUtils.getScreenWidthDp(MyApplication.getInstance());
        int feedFrameH = UIUtils.dip2px(activity, 340);
        FrameLayout.LayoutParams feedLogoLayoutParams = new FrameLayout.LayoutParams(feedFrameW, feedFrameH, Gravity.RIGHT | Gravity.TOP);
        GMAdSlotGDTOption.Builder gdtOption = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(feedLogoLayoutParams);     //修改配置项中logo相关参数
        // Native feed slot asks for three ads, with an image size of screen width in dp by 340.
        GMAdSlotNative feedSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtOption.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())             //设置 Admob 配置
                .setImageAdSize((int) UIUtils.getScreenWidthDp(MyApplication.getInstance()), 340)  //根据广告平台选择的尺寸，传入同比例后的值
                .setAdCount(3)
                .setBidNotify(true)
                .build();
        ArrayList<String> nativeIds = new ArrayList<>();
        nativeIds.add(RIT_NATIVE);
        GMPreloadRequestInfo nativeInfo = new GMPreloadRequestInfo(feedSlot, nativeIds);
        //资源预加载请求参数集合
        ArrayList<GMPreloadRequestInfo> preloadRequests = new ArrayList<>();
        // Type codes: 0 selects splash, reward, interstitial and native; 1 splash; 2 interstitial;
        // 3 reward; 4 native. Any other code leaves the list empty, and that empty list is still
        // passed to preload.
        switch (adtype) {
            case 0:
                preloadRequests.add(splashInfo);
                preloadRequests.add(rewardInfo);
                preloadRequests.add(interstitialInfo);
                preloadRequests.add(nativeInfo);
                break;
            case 1:
                preloadRequests.add(splashInfo);
                break;
            case 2:
                preloadRequests.add(interstitialInfo);
                break;
            case 3:
                preloadRequests.add(rewardInfo);
                break;
            case 4:
                preloadRequests.add(nativeInfo);
                break;
        }
        GMMediationAdSdk.preload(activity, preloadRequests, 2, 2);
    }

    /**
     * 设置铃声
     *
     * @param context 上下文
     * @param type    铃声类型（未使用，始终设置为来电铃声）
     * @param path    铃声的路径
     * @param title   铃声名字
     */
    public static void setRing(Context context, int type, String path, String title) {
        // The type argument is ignored; the phone ringtone is always the one set.
        int ringtoneType = RingtoneManager.TYPE_RINGTONE;
        RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM);
        //用来保存到系统媒体库的依据
        File sdfile = new File(path);
        // Values for a new media row: the absolute path, title and a fixed mp3 MIME type, flagged
        // as ringtone, notification, alarm and music.
        ContentValues cValues = new ContentValues();
        cValues.put(MediaStore.MediaColumns.DATA, sdfile.getAbsolutePath());
        cValues.put(MediaStore.MediaColumns.TITLE, title);
        cValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        cValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        cValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        cValues.put(MediaStore.Audio.Media.IS_ALARM, true);
        cValues.put(MediaStore.Audio.Media.IS_MUSIC, true);
        //插入到系统多媒体数据库中
        Uri newUri = null;
        // The media content URI is chosen from the file path, so internal and external storage map
        // to different tables.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sdfile.getAbsolutePath());
        // Looks for an existing media row whose DATA column equals the given path string exactly.
        Cursor cursor = context.getContentResolver().query(uri, null, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
        // For an existing row, the flags are rewritten so that only IS_RINGTONE stays true. A
        // newly inserted row keeps all four flags true.
        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            String id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));//获取已在媒体库中存在的uri
            cValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            cValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            cValues.put(MediaStore.Audio.Media.IS_ALARM, false);
            cValues.put(MediaStore.Audio.Media.IS_MUSIC, false);
            //更新
            context.getContentResolver().update(uri, cValues, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
            // The existing row's URI is formed by appending its _ID to the table URI.
            newUri = ContentUris.withAppendedId(uri, Long.valueOf(id));
        } else {
            // A path with no existing row gets a new media row, and its URI becomes the ringtone.
            newUri = context.getContentResolver().insert(uri, cValues);//插入到数据库，并获取新的uri
        }
        // Closed only after both branches have finished using the cursor.
        cursor.close();
        //将新的铃声设置到手机系统中
        RingtoneManager.setActualDefaultRingtoneUri(context, ringtoneType, newUri);
        // The toast appears once the call returns, whether the row was updated or newly inserted.
        ToastUtil.showToast(context, "设置铃声成功！");
    }


    //开启或关闭wifi
    public static void setWlanStatus(Context context, boolean status) {
        // Switches the Wi-Fi radio on or off as requested.
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // From Android 10, ordinary apps cannot toggle Wi-Fi this way: the call returns false, and
        // that return value is discarded here.
        manager.setWifiEnabled(status);
    }
}
