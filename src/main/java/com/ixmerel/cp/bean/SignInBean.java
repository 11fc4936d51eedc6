/*
 * Serializable sign-in record. Its counters and statuses are stored as strings, and each getter
 * converts its own to an int, while id and userId come back as text. A null or empty string turns
 * into a default instead of failing. Any other non-numeric text makes Integer.parseInt throw
 * NumberFormatException.
 */
package com.ixmerel.cp.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SignInBean implements Serializable {
    private String checkAllCount;
    private String checkDetailCount;
    private String checkNo;
    private String checkStatus;
    private String id;
    private String todayStatus;
    private String userId;

    public int getCheckAllCount() {
        return TextUtils.isEmpty(checkAllCount) ? 0 : Integer.parseInt(checkAllCount);
    }

    public int getCheckDetailCount() {
        return TextUtils.isEmpty(checkDetailCount) ? 0 : Integer.parseInt(checkDetailCount);
    }

    public int getCheckNo() {
        return TextUtils.isEmpty(checkNo) ? 0 : Integer.parseInt(checkNo);
    }

    public int getCheckStatus() {
        // The other int getters default to 0, but a missing checkStatus reads as 1, so callers
        // cannot tell an unset field from an explicit "1".
        return TextUtils.isEmpty(checkStatus) ? 1 : Integer.parseInt(checkStatus);
    }

    public String getId() {
        return id;
    }

    public int getTodayStatus() {
        return TextUtils.isEmpty(todayStatus) ? 0 : Integer.parseInt(todayStatus);
    }

    public String getUserId() {
        return userId;
    }

    public void setCheckAllCount(String checkAllCount) {
        this.checkAllCount = checkAllCount;
    }

    public void setCheckDetailCount(String checkDetailCount) {
        this.checkDetailCount = checkDetailCount;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTodayStatus(String todayStatus) {
        this.todayStatus = todayStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
