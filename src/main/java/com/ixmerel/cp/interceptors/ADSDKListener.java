/*
 * Callback reporting how an ad play ended: success, error or skip.
 */
package com.ixmerel.cp.interceptors;

public interface ADSDKListener {
    void success();
    void error();
    void skip();
}
