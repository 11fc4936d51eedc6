/*
 * Serializable membership package with id, title, description and rights text, plus prices and
 * type stored as strings and parsed by their getters. One constructor fills only the title and
 * prices. The no-argument constructor leaves every field null, so the parsed getters return 0
 * until setters fill them.
 */
package com.ixmerel.cp.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class VipPackageBean implements Serializable {
    private String id, title;
    private String originalPrice;
    private String todayPrice;

    private String type,memDesc,memRight;

    public String getId() {
        return id;
    }

    public String getMemDesc() {
        return memDesc;
    }

    public String getMemRight() {
        return memRight;
    }

    public double getOriginalPrice() {
        // Null or empty gives 0.0 and "19.9" gives 19.9; non-numeric text throws
        // NumberFormatException.
        return TextUtils.isEmpty(originalPrice) ? 0 : Double.parseDouble(originalPrice);
    }

    public String getTitle() {
        return title;
    }

    public double getTodayPrice() {
        return TextUtils.isEmpty(todayPrice) ? 0 : Double.parseDouble(todayPrice);
    }

    public int getType() {
        // Parsed as an int, so a type sent as "1.0" throws here, while a missing type reads as 0.
        return TextUtils.isEmpty(type) ? 0 : Integer.parseInt(type);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemDesc(String memDesc) {
        this.memDesc = memDesc;
    }

    public void setMemRight(String memRight) {
        this.memRight = memRight;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodayPrice(String todayPrice) {
        this.todayPrice = todayPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * id, type, memDesc and memRight stay null, so getType returns 0 for packages built this way.
     */
    public VipPackageBean(String title, String originalPrice, String todayPrice) {
        this.title = title;
        this.originalPrice = originalPrice;
        this.todayPrice = todayPrice;
    }

    public VipPackageBean() {
    }
}
