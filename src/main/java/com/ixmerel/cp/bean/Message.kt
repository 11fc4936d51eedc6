/*
 * A Room entity for one row of the message table. Because id is autoGenerate, inserting with id 0
 * lets Room assign it. emojiId defaults to -1.
 */
package com.ixmerel.cp.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "message")
class Message(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long,
    @ColumnInfo(name = "type")
    var type : Int,
    @ColumnInfo(name = "content")
    var content: String,
    @ColumnInfo(name = "role_id")
    var roleId: Int,
    @ColumnInfo(name = "create_time")
    var createTime : Long,
    @ColumnInfo(name = "emoji_id")
    var emojiId : Long = -1
)
