package com.ixmerel.cp.base.recyclerviewbase.entity;

/**
 * A list item that tells a multi-type adapter which item view type it is.
 */
public interface MultiItemEntity {
    /**
     * The returned value is used as the item's view type.
     */
    int getItemType();
}
