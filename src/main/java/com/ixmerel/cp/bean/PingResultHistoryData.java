/*
 * Serializable wrapper around a list of ping results; the list starts null.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PingResultHistoryData implements Serializable {
    public ArrayList<PingResultBean> beans;
}
