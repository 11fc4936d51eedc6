/*
 * Declares an insert that replaces on conflict and several reads for custom_mark rows, which are
 * grouped by type id and attribute title.
 */
package com.ixmerel.cp.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixmerel.cp.bean.CustomMarkBean;

import java.util.List;

@Dao
public interface CustomMarkDao {
    /**
     * An insert with an existing (type_id, attr_title) pair
     * overwrites mark_list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CustomMarkBean customMarkBean);

    /**
     * Returns the marks for every attribute of one type. An unknown type yields an empty list.
     */
    @Query("select * from `custom_mark` where `type_id` = :typeId")
    List<CustomMarkBean> query(int typeId);

    /**
     * Returns a list, although the primary key means it holds at most one row.
     */
    @Query("select * from `custom_mark` where `type_id` = :typeId and `attr_title` = :attrTitle")
    List<CustomMarkBean> query(int typeId, String attrTitle);

    @Query("select * from `custom_mark`")
    List<CustomMarkBean> queryAll();
}
