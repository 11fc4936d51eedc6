/*
 * Serializable holder for a public list of WifiTestRecordBean entries; the list starts null.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WifiTestRecordData implements Serializable {
    public ArrayList<WifiTestRecordBean> beans;
}
