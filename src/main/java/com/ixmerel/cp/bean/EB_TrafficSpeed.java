/*
 * Holds upload and download speed as public longs, both starting at zero.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class EB_TrafficSpeed implements Serializable {
    public long uploadSpeed, downloadSpeed;
}
