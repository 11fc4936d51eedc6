/*
 * Joins one media detail record and one skin record with an int resource type, following the key
 * layout in the block below. It has accessors only and no logic.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class HistoryInfo  implements Serializable {

    /**
     * "mediaDetailsInfo":{
     *   "coverImagePath":"",
     *   "id":"",
     *   "type":"",
     *   "imgUrl":"",
     *   "name":""
     *   },
     * "resourceType":"",
     * "skinInfo":{
     * "skinSrc":"",
     * "status":"",
     * "carId":"",
     * "type":""
     * }
     */

    private MediaDetailsInfo mediaDetailsInfo;
    /**
     * Declared as an int although the sample shows an empty quoted string for this key. An
     * instance that never had it set reads 0.
     */
    private int resourceType;
    private SkinInfo skinInfo;

    public MediaDetailsInfo getMediaDetailsInfo() {
        return mediaDetailsInfo;
    }

    public int getResourceType() {
        return resourceType;
    }

    public SkinInfo getSkinInfo() {
        return skinInfo;
    }

    public void setMediaDetailsInfo(MediaDetailsInfo mediaDetailsInfo) {
        this.mediaDetailsInfo = mediaDetailsInfo;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSkinInfo(SkinInfo skinInfo) {
        this.skinInfo = skinInfo;
    }
}
