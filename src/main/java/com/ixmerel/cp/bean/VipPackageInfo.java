/*
 * Holds one VIP package offer. Id, type and description are stored as given, while the prices and
 * memRight stay strings until a getter parses them. Each numeric getter returns 0 when its string
 * is null or empty. The two price getters also pass the parsed value with 100.0 to MathUtil.div.
 */
package com.ixmerel.cp.bean;

import android.text.TextUtils;

import com.ixmerel.cp.utils.MathUtil;

public class VipPackageInfo
{
    private int id;
    private String memDesc;
    private String todayPrice;
    private String originalPrice;
    private int type;
    private String memRight;

    public int getId() {
        return this.id;
    }

    public String getMemDesc() {
        return this.memDesc;
    }

    /**
     * Parses memRight again on each call. Double.parseDouble throws NumberFormatException on
     * non-numeric text such as "abc", so only a null or empty string gets the 0 fallback.
     */
    public double getMemRight() {
        if (!TextUtils.isEmpty(memRight)) {
            return Double.parseDouble(memRight);
        }
        return 0;
    }

    /**
     * Example: a stored "1990" is parsed to 1990.0 and passed with 100.0 to MathUtil.div, whose
     * result is returned. getTodayPrice works the same way on todayPrice.
     */
    public double getOriginalPrice() {
        if (!TextUtils.isEmpty(originalPrice)) {
            return MathUtil.div(Double.parseDouble(this.originalPrice), 100.0);
        }
        return 0;
    }

    public double getTodayPrice() {
        if (!TextUtils.isEmpty(todayPrice)) {
            return MathUtil.div(Double.parseDouble(this.todayPrice), 100.0);
        }
        return 0;
    }

    public int getType() {
        return this.type;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setMemDesc(final String memDesc) {
        this.memDesc = memDesc;
    }

    public void setMemRight(final String memRight) {
        this.memRight = memRight;
    }

    public void setOriginalPrice(final String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTodayPrice(final String todayPrice) {
        this.todayPrice = todayPrice;
    }

    public void setType(final int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "VipPackageInfo{id=" + this.id + ", memDesc='" + this.memDesc + '\'' + ", todayPrice='" + this.todayPrice + '\'' + ", originalPrice='" + this.originalPrice + '\'' + ", type=" + this.type + ", memRight='" + memRight + '\'' + '}';
    }
}
