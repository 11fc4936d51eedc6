/*
 * Wraps one public flush flag, given to its only constructor.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class EB_FlushRemote implements Serializable {

    public boolean isFlush = false;

    public EB_FlushRemote(boolean isFlush){
        this.isFlush = isFlush;
    }
}
