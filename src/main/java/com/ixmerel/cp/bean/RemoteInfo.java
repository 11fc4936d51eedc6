/*
 * Serializable entry with a name and two flags, all three set from the arguments of the only
 * constructor.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class RemoteInfo implements Serializable {
    private String name;
    /**
     * These initial values never survive construction, because the only constructor assigns both
     * flags from its arguments.
     */
    private boolean isShowHome = true;
    private boolean isMyDevice = false;

    public RemoteInfo(String name, boolean isShowHome, boolean isMyDevice) {
        this.name = name;
        this.isShowHome = isShowHome;
        this.isMyDevice = isMyDevice;
    }

    public String getName() {
        return name;
    }

    public boolean isMyDevice() {
        return isMyDevice;
    }

    public boolean isShowHome() {
        return isShowHome;
    }

    public void setMyDevice(boolean myDevice) {
        isMyDevice = myDevice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowHome(boolean showHome) {
        isShowHome = showHome;
    }
}
