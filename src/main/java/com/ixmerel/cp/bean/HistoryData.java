/*
 * Wraps a public list of DeviceInfo entries; the list starts null.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoryData implements Serializable {
    public ArrayList<DeviceInfo> list;
}
