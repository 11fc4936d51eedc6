package com.ixmerel.cp.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmerel.cp.bean.Role
import com.ixmerel.cp.bean.RoleLatestMessage

@Dao
interface RoleDao {

    @Query("select * from role order by modify_time desc")
    fun getAll(): List<Role>

    /**
     * 查询所有用户角色
     */
    @Query("select * from role where id > :id order by modify_time desc")
    fun getAllCustomRole(id: Int): List<Role>

    /**
     * One row per role id above the given value, carrying its newest message (SQLite takes the bare
     * columns from the max(create_time) row); a role with no messages yet keeps its row, with an
     * empty message_content and an emoji_id of -1, after the others.
     */
    @Query("select role.id as role_id,message.id as message_id,role.name as role_name,role.avatar as role_avatar,ifnull(message.content,'') as message_content,ifnull(message.emoji_id,-1) as emoji_id "
                    +"from role left join message on role.id = message.role_id where role.id > :id group by role.id having max(message.create_time) or message.id is null order by message.create_time desc")
    fun getLatestMessagesAfterRoleId(id: Int): List<RoleLatestMessage>

    @Query("select * from role where id = :id")
    fun getRoleById(id: Long): Role?

    @Update
    fun updateRole(role: Role)

    @Delete
    fun deleteRole(role: Role)

    /**
     * Returns the row id of the inserted or replaced role.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRole(role: Role): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRoleList(roleList: List<Role>)

}
