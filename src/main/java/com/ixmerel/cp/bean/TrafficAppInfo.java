/*
 * Serializable per-app traffic record: icon, app name, package name, and wifi and mobile traffic
 * totals for the day and for the month.
 */
package com.ixmerel.cp.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class TrafficAppInfo implements Serializable {
    public Drawable drawable;
    public String name,packageName;
    public long wifiTrafficOfMonth;//wifi本月流量
    public long wifiTrafficOfDay;//wifi今日流量
    public long mobileTrafficOfDay;//移动网络今日流量
    public long mobileTrafficOfMonth;//移动网络本月流量
}
