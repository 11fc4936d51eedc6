/*
 * Groups battery readings as public fields; with no constructor, all start at zero, false or null.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class EB_BatteryInfo implements Serializable {
    public String action;
    public int currentLevel;
    public int maxLevel;
    public double voltage;
    public double temperature;
    public boolean isConnection;
}
