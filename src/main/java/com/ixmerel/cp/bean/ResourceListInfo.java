package com.ixmerel.cp.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of resources (the content of the resource-list requests).
 */
public class ResourceListInfo implements Serializable {
    /**
     * Null when the reply carries no list.
     */
    private ArrayList<MediaDetailsInfo> list;
}
