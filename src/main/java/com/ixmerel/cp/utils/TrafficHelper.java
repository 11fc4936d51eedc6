/*
 * Uses NetworkStatsManager to total the device's mobile and Wi-Fi bytes since local midnight or
 * since the first of the month, and builds chart series from those totals. The daily and monthly
 * series are made by cutting the period into consecutive slots and running one query per slot
 * through getAllBytesByTime. Device totals add transmitted and received bytes and give -1 when the
 * query throws RemoteException. The per-uid methods add transmitted bytes only. The context is
 * needed only to read the mobile subscriber id.
 */
package com.ixmerel.cp.utils;

import android.annotation.SuppressLint;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TrafficHelper {
    public int packageUid;//应用的uid
    public NetworkStatsManager networkStatsManager;//构造网络状态管理类
    //获取uid需要的context
    public Context context;
    
    /**
     * Every query goes through the given manager; the context is used only for the mobile
     * subscriber id.
     */
    public TrafficHelper(Context context, NetworkStatsManager networkStatsManager) {
        this.networkStatsManager = networkStatsManager;
        this.context = context;
    }
    
    //获取SIM卡标识mobile
    @SuppressLint("MissingPermission")
    private String getSubscriberId(Context context, int networkType) {
        // Only mobile queries look up the subscriber id; other network types get "". The
        // missing-permission lint is suppressed here, so the caller must hold the phone-state
        // permission that getSubscriberId needs.
        if (networkType == ConnectivityManager.TYPE_MOBILE) {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);//电话管理器
            return mTelephonyManager.getSubscriberId();
        } else {
            return "";
        }
    }
    
    //获取当天0点的时间戳
    public static long getTimesMorning() {
        // The fields are set in the default time zone; for example, 14:35:20.123 today becomes
        // 00:00:00.000 today.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
    
    //获取当月1日0点的时间戳
    public static long getTimesMonthMorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1, 0, 0, 0);
        return cal.getTimeInMillis();
    }
    
    /**
     * Returns one summary for today's mobile traffic as tx plus rx; for example, 2,000,000 sent
     * and 8,000,000 received gives 10,000,000. A RemoteException gives -1, so callers must treat
     * negative values as failure.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public long getAllBytesMobileByDay() {
        NetworkStats.Bucket bucket;
        try {
            bucket = networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE,
                    getSubscriberId(context, ConnectivityManager.TYPE_MOBILE),
                    getTimesMorning(),
                    System.currentTimeMillis());
        } catch (RemoteException e) {
            return -1;
        }
        return bucket.getTxBytes() + bucket.getRxBytes();
    }
    
    /**
     * Same as the daily mobile total, but it counts from the start of the month.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public long getAllBytesMobileByMonth() {
        NetworkStats.Bucket bucket;
        try {
            bucket = networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE,
                    getSubscriberId(context, ConnectivityManager.TYPE_MOBILE),
                    getTimesMonthMorning(),
                    System.currentTimeMillis());
        } catch (RemoteException e) {
            return -1;
        }
        return bucket.getTxBytes() + bucket.getRxBytes();
    }
    
    /**
     * Wi-Fi queries pass "" as the subscriber id.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public long getAllBytesWifiByDay() {
        NetworkStats.Bucket bucket;
        try {
            bucket = networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_WIFI,
                    "",
                    getTimesMorning(),
                    System.currentTimeMillis());
        } catch (RemoteException e) {
            return -1;
        }
        return bucket.getTxBytes() + bucket.getRxBytes();
    }
    
    
    @RequiresApi(api = Build.VERSION_CODES.M)
    public long getAllBytesWifiByMonth() {
        
        NetworkStats.Bucket bucket;
        try {
            bucket = networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_WIFI,
                    "",
                    getTimesMonthMorning(),
                    System.currentTimeMillis());
        } catch (RemoteException e) {
            return -1;
        }
        return bucket.getTxBytes() + bucket.getRxBytes();
    }
    
    /**
     * Returns a list with the mobile series first and the Wi-Fi series second. Each series starts
     * at (0, 0) and then gets one point per two-hour slot from midnight, with x set to the slot's
     * end hour. For example, at 05:30 the slots are 0–2 (x=2), 2–4 (x=4) and 4–5:30 (x=6), and
     * then the loop stops.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public ArrayList<ArrayList<Entry>> getDayEntries() {
    
        ArrayList<ArrayList<Entry>> mArrayList = new ArrayList<>();
    
        ArrayList<Entry> mobileEntries = new ArrayList<>();
        ArrayList<Entry> wifiEntries = new ArrayList<>();
        mobileEntries.add(new Entry(0, 0));
        wifiEntries.add(new Entry(0, 0));
        long dayStartTime = getTimesMorning();
        long allTime = System.currentTimeMillis();
        long soloTime = 0;//记录迭代过程中目前的每次循环间隔时间
        for (int i = 1; i <= 12; i++) {
            
            // 7,200,000 ms is computed in int arithmetic, which is within range, and then widened.
            // A slot that would run past now is cut at now.
            if (dayStartTime + 1000 * 60 * 60 * 2 > allTime) {
                soloTime = allTime;
            } else {
                soloTime = dayStartTime + 1000 * 60 * 60 * 2;//从0点开始每次加两个小时
            }
            Log.d("trafficHelper:", "开始时间：" + new SimpleDateFormat("HH:mm").format(new Date(dayStartTime)));
            Log.d("trafficHelper:", "结束时间：" + new SimpleDateFormat("HH:mm").format(new Date(soloTime)));
        
            // A failed query puts -1 into the series as that slot's y value.
            long mobilePenDay = getAllBytesByTime(true, dayStartTime, soloTime);//存每个时间段移动流量
            long wifiPenDay = getAllBytesByTime(false, dayStartTime, soloTime);//存每个时间段WiFi流量
        
            Log.d("trafficHelper:", "mobile \tx：" + i + "\ty:" + StringUtils.getFormatSize(mobilePenDay));
            Log.d("trafficHelper:", "wifi \tx：" + i + "\ty:" + StringUtils.getFormatSize(wifiPenDay));
        
            mobileEntries.add(new Entry(i * 2, mobilePenDay));
            wifiEntries.add(new Entry(i * 2, wifiPenDay));
        
            // The next slot starts where this one ended, so the slots are contiguous and do not
            // overlap.
            dayStartTime = soloTime;
        
            // Only a slot cut at now ends the loop early; otherwise 12 slots cover 24 hours.
            if (soloTime == allTime)
                break;
        }
        mArrayList.add(mobileEntries);
        mArrayList.add(wifiEntries);
        return mArrayList;
    }
    
    
    /**
     * Shared by both series builders: isMobile picks the network type and the subscriber id, while
     * the sum and the -1 on failure work as in the fixed-period totals.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public long getAllBytesByTime(boolean isMobile, long startTime, long endTime) {
        NetworkStats.Bucket bucket;
        try {
            bucket = networkStatsManager.querySummaryForDevice(isMobile ? ConnectivityManager.TYPE_MOBILE : ConnectivityManager.TYPE_WIFI,
                    isMobile ? getSubscriberId(context, ConnectivityManager.TYPE_MOBILE) : "",
                    startTime,
                    endTime);
        } catch (RemoteException e) {
            return -1;
        }
        return bucket.getTxBytes() + bucket.getRxBytes();
    }
    
    
    /**
     * Like getDayEntries, but with one-day slots starting on the 1st and x set to the day number.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public ArrayList<ArrayList<Entry>> getMonthEntries() {
        //创建返回值，分别装移动流量表和WiFi流量表
        ArrayList<ArrayList<Entry>> arrayLists = new ArrayList<>();
        //存放移动流量数据
        ArrayList<Entry> mobileEntries = new ArrayList<>();
        //存放WiFi流量数据
        ArrayList<Entry> wifiEntries = new ArrayList<>();
        //存放之前没有流量数据，防止程序刚开始没流量而不显示图表
        mobileEntries.add(new Entry(0, 0));
        wifiEntries.add(new Entry(0, 0));
        //开始时间
        long startDayTime = getTimesMonthMorning();
        
        Log.d("trafficHelper:", "最初开始时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(startDayTime)));
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        //获取今天是当月第几天
        int dayNumOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        Log.d("trafficHelper:", "总天数：" + dayNumOfMonth);
        long soloTime = 0;//记录迭代过程中目前的每次循环间隔时间
        long allTime = System.currentTimeMillis();//现在的时间
        //循环每天显示流量情况
        for (int i = 1; i <= dayNumOfMonth; i++) {
            // 86,400,000 ms also fits in int before it is added to the long.
            if (startDayTime + 1000 * 60 * 60 * 24 > allTime) {
                soloTime = allTime;
            } else {
                soloTime = startDayTime + 1000 * 60 * 60 * 24;//从1日0点开始每次加一天
            }
            //根据开始时间，结束时间获取移动流量、WiFi流量
            long mobilePenDay = getAllBytesByTime(true, startDayTime, soloTime);//存每个时间段移动流量
            long wifiPenDay = getAllBytesByTime(false, startDayTime, soloTime);//存每个时间段WiFi流量
        
            mobileEntries.add(new Entry(i, mobilePenDay));
            wifiEntries.add(new Entry(i, wifiPenDay));
        
            Log.d("trafficHelper:", "开始时间：" + new SimpleDateFormat("MM-dd").format(new Date(startDayTime)));
            Log.d("trafficHelper:", "结束时间：" + new SimpleDateFormat("MM-dd").format(new Date(soloTime)));
            Log.d("trafficHelper:", "mobile \tx：" + i + "\ty:" + StringUtils.getFormatSize(mobilePenDay));
            Log.d("trafficHelper:", "wifi \tx：" + i + "\ty:" + StringUtils.getFormatSize(wifiPenDay));
        
            startDayTime = soloTime;
            if (soloTime == allTime) {
                break;
            }
        
        
        }
        arrayLists.add(mobileEntries);
        arrayLists.add(wifiEntries);
        return arrayLists;
    }
    
    /**
     * Gets the uid's mobile traffic since midnight bucket by bucket.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public long getPackageTxDayBytesMobile(int uid) {
        NetworkStats.Bucket bucket;
        // Adds up the transmitted bytes of every bucket returned. Received bytes are not counted.
        NetworkStats networkStats = networkStatsManager.queryDetailsForUid(ConnectivityManager.TYPE_MOBILE, "", getTimesMorning(), System.currentTimeMillis(), uid);
        // One Bucket instance is refilled by each getNextBucket call, and its tx value is added
        // before the next call overwrites it.
        bucket = new NetworkStats.Bucket();
        long txBytes = 0;
        while (networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket);
            txBytes += bucket.getTxBytes();
        }
        // Closing releases the stats handle once iteration is done.
        networkStats.close();
        return txBytes;
    }
    
    /**
     * Same loop as the mobile version, on Wi-Fi.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public long getPackageTxDayBytesWifi(int uid) {
        NetworkStats.Bucket bucket;
        NetworkStats networkStats = networkStatsManager.queryDetailsForUid(ConnectivityManager.TYPE_WIFI, "", getTimesMorning(), System.currentTimeMillis(), uid);
        bucket = new NetworkStats.Bucket();
        long txBytes = 0;
        while (networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket);
            txBytes += bucket.getTxBytes();
        }
        networkStats.close();
        return txBytes;
    }
    
    /**
     * Same loop, counted from the start of the month.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public long getPackageTxMonthBytesMobile(int uid) {
        NetworkStats.Bucket bucket;
        NetworkStats networkStats = networkStatsManager.queryDetailsForUid(ConnectivityManager.TYPE_MOBILE, "", getTimesMonthMorning(), System.currentTimeMillis(), uid);
        bucket = new NetworkStats.Bucket();
        long txBytes = 0;
        while (networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket);
            txBytes += bucket.getTxBytes();
        }
        networkStats.close();
        return txBytes;
    }
    
    /**
     * Same loop on Wi-Fi, counted from the start of the month.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public long getPackageTxMonthBytesWifi(int uid) {
        NetworkStats.Bucket bucket;
        NetworkStats networkStats = networkStatsManager.queryDetailsForUid(ConnectivityManager.TYPE_WIFI, "", getTimesMonthMorning(), System.currentTimeMillis(), uid);
        bucket = new NetworkStats.Bucket();
        long txBytes = 0;
        while (networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket);
            txBytes += bucket.getTxBytes();
        }
        networkStats.close();
        return txBytes;
    }
    
    //获取查询指定应用的uid，需要Context
    public static int getUidByPackageName(Context mContext, String packageName) {
        // Returns -1 when the package is not installed, for example for an unknown name; otherwise
        // it returns the uid from the package's ApplicationInfo, which the per-uid byte methods
        // take as input.
        PackageManager pm = mContext.getPackageManager();
        int uid=-1;
        try {
            ApplicationInfo ai = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA).applicationInfo;
            uid=ai.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return uid;
    }
}
