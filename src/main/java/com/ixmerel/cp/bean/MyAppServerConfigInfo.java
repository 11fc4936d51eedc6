/*
 * Holds a set of config values as raw strings and turns them into numbers only when they are read.
 * A missing or empty value therefore falls back to a default instead of failing. Most numeric
 * getters default to 0, but forceAdICount defaults to 4 and showGame to 1. codeVersion, id,
 * ispStatus and type are returned as text. The four canShow methods each combine the common value
 * field with one per-kind switch, and all four require both to be 0.
 */
package com.ixmerel.cp.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MyAppServerConfigInfo implements Serializable {

    /**
     * delayTime : 2
     * videoAd : 2
     * type : 10
     * id : 1
     * showSign : 0
     * showFirstButton : 0
     * ispStatus : 0
     * insertScreenAd : 1
     * forceAdICount : 4
     * sendCoupon : 0
     * infoStreamAd : 1
     * showGame : 1
     * value : 1
     * openScreenAd : 1
     * provinceStatus : 1
     */

    /**
     * codeVersion : 1.0.0
     * delayTime : 2
     * videoAd : 2
     * type : 10
     * id : 1
     * showSign : 0
     * showFirstButton : 1
     * ispStatus : 0
     * insertScreenAd : 1
     * forceAdICount : 4
     * sendCoupon : 0
     * infoStreamAd : 0
     * showGame : 1
     * value : 1
     * openScreenAd : 1
     * provinceStatus : 1
     * goPay : 1
     */

    private String codeVersion;
    /**
     * Every field is kept as received text, and parsing happens in the getters, so a bad value
     * fails only when its getter is called.
     */
    private String delayTime;
    private String videoAd;
    private String type;
    private String id;
    private String showSign;
    private String showFirstButton;
    private String ispStatus;
    private String insertScreenAd;
    private String forceAdICount;
    private String sendCoupon;
    private String infoStreamAd;
    private String showGame;
    private String value;
    private String openScreenAd;
    private String provinceStatus;
    private String goPay;

    /**
     * Both value and infoStreamAd must parse to 0. An empty field counts as 0, so a config with
     * neither key set returns true. With the first sample, where value is 1, this check and the
     * other three all return false whatever the per-kind switch holds.
     */
    public boolean canShowFeedAd(){
        return getValue() == 0 && getInfoStreamAd() == 0;
    }

    public boolean canShowInnerAD() {
        return getValue() == 0 && getInsertScreenAd() == 0;
    }

    public boolean canShowScreenAD() {
        return getValue() == 0 && getOpenScreenAd() == 0;
    }

    public boolean canShowVideoAD() {
        return getValue() == 0 && getVideoAd() == 0;
    }

    public String getCodeVersion() {
        return codeVersion;
    }

    public long getDelayTime() {
        // Parsed as a long. Any non-empty text that is not a whole number, such as 2.5 or a single
        // space, throws NumberFormatException, and the same holds for every int getter below.
        return TextUtils.isEmpty(delayTime) ? 0 : Long.parseLong(delayTime);
    }

    public int getForceAdICount() {
        // Unlike the other int getters, a missing value here yields 4, the same as the
        // forceAdICount in both samples.
        return TextUtils.isEmpty(forceAdICount) ? 4 : Integer.parseInt(forceAdICount);
    }

    public int getGoPay() {
        return TextUtils.isEmpty(goPay) ? 0 : Integer.parseInt(goPay);
    }

    public String getId() {
        return id;
    }

    public int getInfoStreamAd() {
        return TextUtils.isEmpty(infoStreamAd) ? 0 : Integer.parseInt(infoStreamAd);
    }

    public int getInsertScreenAd() {
        return TextUtils.isEmpty(insertScreenAd) ? 0 : Integer.parseInt(insertScreenAd);
    }

    public String getIspStatus() {
        return ispStatus;
    }

    public int getOpenScreenAd() {
        return TextUtils.isEmpty(openScreenAd) ? 0 : Integer.parseInt(openScreenAd);
    }

    public int getProvinceStatus() {
        return TextUtils.isEmpty(provinceStatus) ? 0 : Integer.parseInt(provinceStatus);
    }

    public int getSendCoupon() {
        return TextUtils.isEmpty(sendCoupon) ? 0 : Integer.parseInt(sendCoupon);
    }

    public int getShowFirstButton() {
        return TextUtils.isEmpty(showFirstButton) ? 0 : Integer.parseInt(showFirstButton);
    }

    public int getShowGame() {
        // A missing showGame reads as 1 rather than 0, so callers cannot tell an absent key from
        // an explicit 1.
        return TextUtils.isEmpty(showGame) ? 1 : Integer.parseInt(showGame);
    }

    public int getShowSign() {
        return TextUtils.isEmpty(showSign) ? 0 : Integer.parseInt(showSign);
    }

    public String getType() {
        return type;
    }

    public int getValue() {
        // value is the common gate for all four canShow checks: any non-zero number here makes
        // every one of them false.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    public int getVideoAd() {
        return TextUtils.isEmpty(videoAd) ? 0 : Integer.parseInt(videoAd);
    }

    public void setCodeVersion(String codeVersion) {
        this.codeVersion = codeVersion;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setForceAdICount(String forceAdICount) {
        this.forceAdICount = forceAdICount;
    }

    public void setGoPay(String goPay) {
        this.goPay = goPay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoStreamAd(String infoStreamAd) {
        this.infoStreamAd = infoStreamAd;
    }

    public void setInsertScreenAd(String insertScreenAd) {
        this.insertScreenAd = insertScreenAd;
    }

    public void setIspStatus(String ispStatus) {
        this.ispStatus = ispStatus;
    }

    public void setOpenScreenAd(String openScreenAd) {
        this.openScreenAd = openScreenAd;
    }

    public void setProvinceStatus(String provinceStatus) {
        this.provinceStatus = provinceStatus;
    }

    public void setSendCoupon(String sendCoupon) {
        this.sendCoupon = sendCoupon;
    }

    public void setShowFirstButton(String showFirstButton) {
        this.showFirstButton = showFirstButton;
    }

    public void setShowGame(String showGame) {
        this.showGame = showGame;
    }

    public void setShowSign(String showSign) {
        this.showSign = showSign;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVideoAd(String videoAd) {
        this.videoAd = videoAd;
    }
}
