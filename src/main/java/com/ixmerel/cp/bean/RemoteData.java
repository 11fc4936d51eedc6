/*
 * Serializable holder for a list of RemoteInfo entries; the list stays null until setList is
 * called.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RemoteData implements Serializable {
    private ArrayList<RemoteInfo> list;

    public ArrayList<RemoteInfo> getList() {
        return list;
    }

    public void setList(ArrayList<RemoteInfo> list) {
        this.list = list;
    }
}
