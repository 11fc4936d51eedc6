/*
 * Wraps one public update flag, set by its only constructor.
 */
package com.ixmerel.cp.bean;

public class EB_UpdateUserInfo {

    public boolean isUpdate;

    public EB_UpdateUserInfo(boolean isUpdate){
        this.isUpdate = isUpdate;
    }
}
