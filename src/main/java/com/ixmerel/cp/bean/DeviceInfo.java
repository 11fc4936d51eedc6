/*
 * Pairs a type name with an int resource id. The no-argument constructor leaves the name null and
 * the id 0, the two-argument one sets both, and setters allow later change.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class DeviceInfo  implements Serializable {
    private String typeName;
    private int resourceId;

    public DeviceInfo(){

    }

    public int getResourceId() {
        return resourceId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public DeviceInfo(String typeName, int resourceId) {
        this.typeName = typeName;
        this.resourceId = resourceId;
    }
}
