/*
 * Maps one row of the Room table custom_mark, keyed by type id plus attribute title, with the
 * remark list held as one string. The fields are final and set only by the constructor.
 */
package com.ixmerel.cp.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "custom_mark",
        primaryKeys = {"type_id", "attr_title"})
public class CustomMarkBean {

    @ColumnInfo(name = "type_id")
    public final int typeId;

    @NonNull
    @ColumnInfo(name = "attr_title")
    public final String attrTitle; // 项目

    @ColumnInfo(name = "mark_list")
    public final String markListString; // 备注列表

    public CustomMarkBean(int typeId, String attrTitle, String markListString) {
        this.typeId = typeId;
        this.attrTitle = attrTitle;
        this.markListString = markListString;
    }
}
