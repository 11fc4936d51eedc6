/*
 * A Room entity for the role table, holding a role's avatar, name, prompt, label and introduction
 * along with creation and modification times. Because id is autoGenerate, inserting a role with id
 * 0 lets Room assign the next id.
 */
package com.ixmerel.cp.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Queries must use these snake_case column names, not the Kotlin property names.
 */
@Entity(tableName = "role")
class Role(@PrimaryKey(autoGenerate = true)
           @ColumnInfo(name = "id")
           var id : Long,
           @ColumnInfo(name = "avatar")
           var avatar: String,
           @ColumnInfo(name = "name")
           var name: String,
           @ColumnInfo(name = "prompt")
           var prompt : String,
           @ColumnInfo(name = "label")
           var label: String,
           @ColumnInfo(name = "introduction")
           var introduction: String,
           @ColumnInfo(name = "create_time")
           var createTime : Long,
           @ColumnInfo(name = "modify_time")
           var modifyTime : Long)
