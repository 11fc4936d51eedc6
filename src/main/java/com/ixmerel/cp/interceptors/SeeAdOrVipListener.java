/*
 * Callback with two parameterless outcomes, seeAdSuccess() or toVipAction().
 */
package com.ixmerel.cp.interceptors;

public interface SeeAdOrVipListener {
    void seeAdSuccess();
    void toVipAction();
}
