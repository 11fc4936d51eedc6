/*
 * Holds a set of text settings, identifiers and switch values as a plain mutable bean, with one
 * getter and one setter per field and no logic between them. Every field is a String that starts
 * as null, so reading anything never set gives null. The class is Serializable and no field is
 * transient, so all thirteen values travel together when an instance is serialized.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class ADConfigInfo implements Serializable {

    private String id;
    private String projectName;
    private String channel;
    private String appId;
    private String applicationId;
    /**
     * Kept as raw text like the other switch fields here. Nothing in this bean parses it, so
     * callers decide how to read it and must handle null when it is unset.
     */
    private String appSwitch;
    private String insertId;
    private String screenId;
    /**
     * A version code held as a String, so comparing it with a numeric version needs parsing first.
     * A plain string comparison would put "10" before "9".
     */
    private String androidVersionCode;
    private String encourageId;
    private String videoSwitch;
    private String infoStreamId;
    private String bookSwitch;


    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSwitch() {
        return appSwitch;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBookSwitch() {
        return bookSwitch;
    }

    public String getChannel() {
        return channel;
    }

    public String getEncourageId() {
        return encourageId;
    }

    public String getId() {
        return id;
    }

    public String getInfoStreamId() {
        return infoStreamId;
    }

    public String getInsertId() {
        return insertId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getScreenId() {
        return screenId;
    }

    public String getVideoSwitch() {
        return videoSwitch;
    }

    public void setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSwitch(String appSwitch) {
        this.appSwitch = appSwitch;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBookSwitch(String bookSwitch) {
        this.bookSwitch = bookSwitch;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEncourageId(String encourageId) {
        this.encourageId = encourageId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoStreamId(String infoStreamId) {
        this.infoStreamId = infoStreamId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }
}
