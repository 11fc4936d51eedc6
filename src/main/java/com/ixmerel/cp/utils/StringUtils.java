/*
 * Static helpers that turn amounts, counts, byte sizes, hundredths of a second and epoch
 * milliseconds into display text, read a text asset and strip whitespace. The methods share no
 * state and build a new formatter on each call. getRandomId is the one with side effects: it saves
 * its result through SharePreferenceUtils, so later calls return the same id. TrafficHelper calls
 * getFormatSize to log byte counts.
 */
package com.ixmerel.cp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixmerel.cp.net.utils.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    //返回固定的app类型
    public static int getFlavorType(){
        return 4;
    }
    
    /**
     * Whole amounts print with no decimals: when DataUtils.mul(amount, 100) leaves no remainder
     * modulo 100, the int cast drops the fraction, so 12.0 gives "12". Any other amount goes
     * through a two-decimal pattern rounded half-up, so 3.5 gives "3.50".
     */
    public static String getAmountText(double amount) {
        if (DataUtils.mul(amount, 100).doubleValue() % 100 == 0) {
            return (int) amount + "";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(amount * 100 / 100);
    }
    
    /**
     * Counts of 10000 and above are shown in units of ten thousand, with one decimal rounded
     * half-up and a "w" suffix: 12345 gives "1.2w" and 10000 gives "1.0w". Smaller counts print as
     * plain integers, so 9999 gives "9999".
     */
    public static String getCountByInteger(int count) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        if (count >= 10000) {
            return decimalFormat.format((count / 10000.0)) + "w";
        }
        return count + "";
    }
    
    /**
     * The input is in hundredths of a second and the result reads minutes:seconds:hundredths, e.g.
     * 12345 gives "02:03:45". Minutes are not capped at 59.
     */
    public static String getCountDownTime(long hundredths) {
        // Each field is padded to two digits only when it is below 10. For example, 6000 gives
        // fraction 0, totalSeconds 60, seconds 0 and minutes 1, so the result is "01:00:00".
        int fraction = (int) ((hundredths) % 100);
        long totalSeconds = (hundredths / 100);
        int seconds = (int) (totalSeconds % 60);
        int minutes = (int) (totalSeconds / 60);
        StringBuilder sb = new StringBuilder();
        StringBuilder minutesText = new StringBuilder();
        if (minutes > 9) {
            minutesText.append(minutes);
            minutesText.append("");
        } else {
            minutesText.append("0");
            minutesText.append(minutes);
        }
        sb.append(minutesText.toString());
        sb.append(":");
        StringBuilder secondsText = new StringBuilder();
        if (seconds > 9) {
            secondsText.append(seconds);
            secondsText.append("");
        } else {
            secondsText.append("0");
            secondsText.append(seconds);
        }
        sb.append(secondsText.toString());
        sb.append(":");
        if (fraction > 9) {
            sb.append(fraction + "");
        } else {
            sb.append("0" + fraction);
        }
        return sb.toString();
    }
    
    public static String getFormatSize(long bytes) {
        double d = (double) bytes;
        
        // Integer division picks the unit from the first threshold the size does not reach, and it
        // truncates: 500 gives "500B", 5000 gives "4kB" and 3,000,000 gives "2MB".
        long kb = bytes / 1024;
        if (kb == 0) {
            return bytes + "B";
        }
        long mb = bytes / 1048576;
        if (mb == 0) {
            return kb + "kB";
        }
        long gb = bytes / 1073741824;
        if (gb != 0) {
            return DataUtils.div(d, 1073741824.0) + "GB";
        } else {
            return mb + "MB";
        }
    }
    
    public static String getRandomId(Context context) {
        
        // A stored id is returned first. Failing that, a non-empty AppUtils.getImei value is used.
        // Otherwise a 16-character string is drawn from the 62-character alphabet. The last two
        // cases save the value before returning it.
        if (!TextUtils.isEmpty(SharePreferenceUtils.getRandomId(context))) {
            return SharePreferenceUtils.getRandomId(context);
        }
        
        StringBuffer sb = new StringBuffer();
        
        if (!TextUtils.isEmpty(AppUtils.getImei(context))) {
            SharePreferenceUtils.saveRandomId(context, AppUtils.getImei(context));
            return AppUtils.getImei(context);
        }
        
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        for (int i = 0; i < 16; i++) {
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        SharePreferenceUtils.saveRandomId(context, sb.toString());
        return sb.toString();
    }
    
    /**
     * 获取会员结束后时间
     */
    public static String getVipEndTime(long vipEndMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String vipEndTime = simpleDateFormat.format(new Date(vipEndMillis));
        return vipEndTime;
    }
    
    /**
     * 读取assets 下的 txt文档 的工具类
     *
     * @param context 上下文
     * @param name    assets下文件的名字
     */
    public static String readAssetsTxt(Context context, String name) {
        try {
            
            InputStream is = context.getAssets().open(name + ".txt");
            
            //获取文件的字节数
            int length = is.available();
            //创建byte数组
            byte[] buffer = new byte[length];
            //将文件中的数据读到byte数组中
            is.read(buffer);
            is.close();
            return new String(buffer, "utf-8");
            
        } catch (IOException e) {
            e.printStackTrace();
            return "读取错误，请检查文件名";
        }
    }
    
    /**
     * 用来过滤一些换行符之内的空白符号
     */
    public static String replaceBlank(String str) {
        if (str != null) {
            // "\\s*" matches every run of whitespace, so all spaces, tabs and line breaks are
            // removed: "a b\n c" gives "abc".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            return m.replaceAll("");
        }
        return "";
    }
}
