/*
 * Wraps a single back-to-front flag, set by its only constructor and public for reading.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class EB_BackToFront implements Serializable {

    public boolean isBackToFront = false;

    public EB_BackToFront(boolean isBackToFront) {
        this.isBackToFront = isBackToFront;
    }
}
