/*
 * Two-way callback, agree() or disAgree(), neither carrying any data.
 */
package com.ixmerel.cp.interceptors;

public interface AgreeListener {

    void agree();
    void disAgree();

}
