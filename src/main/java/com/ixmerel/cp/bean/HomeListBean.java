/*
 * Holds two lists of SkinInfo items under the keys shown below, one commented as live and one as
 * photos. Both are null until set, so callers must check them before iterating.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeListBean implements Serializable {

    /**
     * zxVideoList : []
     * zmVideoList : []
     */

    private ArrayList<SkinInfo> zxVideoList;//直播
    private ArrayList<SkinInfo> zmVideoList;//照片

    public ArrayList<SkinInfo> getZmVideoList() {
        return zmVideoList;
    }

    public ArrayList<SkinInfo> getZxVideoList() {
        return zxVideoList;
    }

    public void setZmVideoList(ArrayList<SkinInfo> zmVideoList) {
        this.zmVideoList = zmVideoList;
    }

    public void setZxVideoList(ArrayList<SkinInfo> zxVideoList) {
        this.zxVideoList = zxVideoList;
    }
}
