/*
 * Carries one int payment result code, set by the constructor.
 */
package com.ixmerel.cp.bean;

public class EB_PayResult {

    public int code;

    public EB_PayResult(int code){
        this.code = code;
    }

}
