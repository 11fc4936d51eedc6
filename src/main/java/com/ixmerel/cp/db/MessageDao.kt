/*
 * Reads, inserts and deletes message rows through Room, selecting one role's messages by role_id
 * in ascending create_time order.
 */
package com.ixmerel.cp.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmerel.cp.bean.Message

@Dao
interface MessageDao {

    @Query("select * from message")
    fun getAll(): List<Message>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(message: Message)

    @Query("select * from message where role_id = :roleId order by create_time asc")
    fun getMessageByRoleId(roleId: Int): List<Message>

    @Query("delete from message where role_id == :roleId")
    fun deleteMessageByRoleId(roleId: Int)

    /**
     * The comparison is strictly less-than, so messages of the given role id itself are kept and
     * only lower ids are deleted.
     */
    @Query("delete from message where role_id < :roleId")
    fun deleteChatAndAssistantOfMessage(roleId: Int)

}
