/*
 * Holds a phone number, an authorization string and a user id. The fields are public and also
 * wrapped in getters and setters, so either route can change them, with no checks.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    public String phoneNum;
    public String authorization;
    public String userId;

    public String getAuthorization() {
        return authorization;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
