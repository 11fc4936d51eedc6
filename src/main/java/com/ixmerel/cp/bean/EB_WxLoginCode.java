/*
 * Carries one login code string, set by its only constructor.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class EB_WxLoginCode implements Serializable {
    public String code;

    public EB_WxLoginCode(String code){
        this.code = code;
    }
}
