/*
 * Holds a result text in a StringBuilder, so callers can append to it in place. It also keeps a
 * minute-precision time string and a flag that can only move from normal to not normal.
 */
package com.ixmerel.cp.bean;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CreativeResultBean {

    private String time = "";

    private boolean isNormal = true; // 是否正常结果

    private StringBuilder content;

    public CreativeResultBean(String content) {
        this.content = new StringBuilder(content);
    }

    public StringBuilder getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public void initTimeForNow() {
        // Formats the current clock as year-month-day hour:minute in the default locale. Any
        // exception is swallowed, and time keeps its previous value, which is an empty string by
        // default.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            time = format.format(System.currentTimeMillis());
        } catch (Exception e) {
        }
    }

    public boolean isNormal() {
        return isNormal;
    }

    public void notNormal() {
        this.isNormal = false;
    }

    public void replaceContent(String content) {
        this.content = new StringBuilder(content);
    }

    /**
     * Copies time and content from a history record. isNormal stays at its default of true.
     */
    public CreativeResultBean(CreativeHistoryBean historyBean) {
        this.time = historyBean.time;
        this.content = new StringBuilder(historyBean.content);
    }
}
