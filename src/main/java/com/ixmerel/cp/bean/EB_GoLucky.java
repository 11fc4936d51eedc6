/*
 * Wraps one public boolean, go, set by its only constructor.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class EB_GoLucky implements Serializable {

    public boolean go;

    public EB_GoLucky(boolean go){
        this.go = go;
    }
}
