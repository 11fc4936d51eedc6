package com.ixmerel.cp.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixmerel.cp.bean.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageDao_Impl implements MessageDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;
    private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByRoleId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteChatAndAssistantOfMessage;

    public MessageDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, Message entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getType());
                statement.bindString(3, entity.getContent());
                statement.bindLong(4, entity.getRoleId());
                statement.bindLong(5, entity.getCreateTime());
                statement.bindLong(6, entity.getEmojiId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `message` (`id`,`type`,`content`,`role_id`,`create_time`,`emoji_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteMessageByRoleId = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from message where role_id == ?";
            }
        };
        this.__preparedStmtOfDeleteChatAndAssistantOfMessage = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from message where role_id < ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.ixmerel.cp.db.MessageDao
    public void insertMessage(Message message) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMessage.insert(message);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ixmerel.cp.db.MessageDao
    public void deleteMessageByRoleId(int roleId) {
        deleteByRoleId(this.__preparedStmtOfDeleteMessageByRoleId, roleId);
    }

    @Override // com.ixmerel.cp.db.MessageDao
    public void deleteChatAndAssistantOfMessage(int roleId) {
        deleteByRoleId(this.__preparedStmtOfDeleteChatAndAssistantOfMessage, roleId);
    }

    private void deleteByRoleId(SharedSQLiteStatement statement, int roleId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, roleId);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            statement.release(acquire);
        }
    }

    @Override // com.ixmerel.cp.db.MessageDao
    public List<Message> getAll() {
        return query(RoomSQLiteQuery.acquire("select * from message", 0));
    }

    @Override // com.ixmerel.cp.db.MessageDao
    public List<Message> getMessageByRoleId(int roleId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from message where role_id = ? order by create_time asc", 1);
        acquire.bindLong(1, roleId);
        return query(acquire);
    }

    private List<Message> query(RoomSQLiteQuery acquire) {
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "role_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "emoji_id");
            ArrayList<Message> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Message(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
