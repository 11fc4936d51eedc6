/*
 * A query result, not an entity: Room fills it from joined role and message columns that are
 * matched by these aliases. emojiId sits outside the constructor and keeps -1 unless the query
 * returns an emoji_id column.
 */
package com.ixmerel.cp.bean

import androidx.room.ColumnInfo

/**
 * 角色最新消息
 * 角色、消息多表联查后用于展示最新消息列表
 */
class RoleLatestMessage(
    @ColumnInfo(name = "role_id")
    var roleId: Long,
    @ColumnInfo(name = "message_id")
    var messageId: Long,
    @ColumnInfo(name = "role_name")
    var roleName : String,
    @ColumnInfo(name = "role_avatar")
    var roleAvatar : String,
    @ColumnInfo(name = "message_content")
    var messageContent: String
) {
    @ColumnInfo(name = "emoji_id")
    var emojiId: Long = -1
    /**
     * emojiId is left out of this text.
     */
    override fun toString(): String {
        return "RoleLatestMessage(roleId=$roleId, messageId=$messageId, roleName='$roleName', roleAvatar='$roleAvatar', messageContent='$messageContent')"
    }

}
