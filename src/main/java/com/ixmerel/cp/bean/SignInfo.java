/*
 * Serializable sign-in entry. The id, user id and sign-in time are kept as strings, and the sign
 * number and status as ints, all exposed through plain getters and setters.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class SignInfo implements Serializable {
    private String id;
    private int signNo;
    private String signInTime;
    private String userId;
    /**
     * The number and status are native ints here, unlike SignInBean's string fields, so an absent
     * value reads as 0 with no parsing step.
     */
    private int signStatus;

    public String getId() {
        return id;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public int getSignNo() {
        return signNo;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public void setSignNo(int signNo) {
        this.signNo = signNo;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
