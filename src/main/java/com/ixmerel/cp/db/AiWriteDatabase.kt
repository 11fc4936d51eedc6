/*
 * Room database with four tables (messages, creative history, custom marks and roles), exposing
 * one DAO per table. getDatabase lazily builds a single process-wide instance stored in a file
 * named ai_write, and callers reach every DAO through that instance.
 */
package com.ixmerel.cp.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixmerel.cp.bean.CreativeHistoryBean
import com.ixmerel.cp.bean.CustomMarkBean
import com.ixmerel.cp.bean.Message
import com.ixmerel.cp.bean.Role

@Database(entities = [Message::class, CreativeHistoryBean::class, CustomMarkBean::class, Role::class], exportSchema = false, version = 1)
abstract class AiWriteDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageDao

    abstract fun roleDao(): RoleDao

    abstract fun creativeHistoryDao(): CreativeHistoryDao

    abstract fun customMarkDao(): CustomMarkDao

    companion object {
        @Volatile
        private var instance: AiWriteDatabase? = null

        fun getDatabase(context: Context): AiWriteDatabase {
            // Double-checked locking: the volatile read skips the lock once built; inside the lock
            // the field is read again, so two racing first callers share one database.
            return instance ?: synchronized(this) {
                instance?.let { return it }
                // The application context is used so that the cached database never keeps an
                // activity alive.
                val builder = Room.databaseBuilder(
                    context.applicationContext,
                    AiWriteDatabase::class.java,
                    "ai_write"
                )

                val instance = builder.build()
                // The local val shadows the field, so this.instance is needed to publish the built
                // database before returning it.
                this.instance = instance
                instance
            }
        }
    }
}
