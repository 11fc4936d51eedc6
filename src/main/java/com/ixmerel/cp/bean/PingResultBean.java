/*
 * Serializable record of one ping run: address, timestamp, sent and received counts, and maximum,
 * minimum and average speed.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class PingResultBean implements Serializable {
    public long timestamp;
    public String address;
    public int sendCount;
    public int receiveCount;
    public int maxSpeed;
    public int minSpeed;
    public int avgSpeed;
}
