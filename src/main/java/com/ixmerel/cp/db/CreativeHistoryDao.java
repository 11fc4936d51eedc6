/*
 * Declares access to creative_history rows keyed by type id and time: an insert that replaces on
 * conflict, a delete by that key, and a read of every row.
 */
package com.ixmerel.cp.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixmerel.cp.bean.CreativeHistoryBean;

import java.util.List;

@Dao
public interface CreativeHistoryDao {
    /**
     * Removes at most one row, since (type_id, time) is the primary key.
     */
    @Query("delete from `creative_history` where `type_id` = :typeId and `time` = :time")
    void delete(int typeId, String time);

    /**
     * A row with the same type_id and time is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CreativeHistoryBean creativeHistoryBean);

    @Query("select * from `creative_history`")
    List<CreativeHistoryBean> queryAll();
}
