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
                // Content has no null branch, unlike the other bindings, so a message must carry
                // non-null content.
                statement.bindString(3, entity.getContent());
                statement.bindLong(4, entity.getRoleId());
                statement.bindLong(5, entity.getCreateTime());
                statement.bindLong(6, entity.getEmojiId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite assigns a new id; a nonzero id
                // overwrites any row it conflicts with.
                return "INSERT OR REPLACE INTO `message` (`id`,`type`,`content`,`role_id`,`create_time`,`emoji_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteMessageByRoleId = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Deletes only the messages of exactly this role.
                return "delete from message where role_id == ?";
            }
        };
        this.__preparedStmtOfDeleteChatAndAssistantOfMessage = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Strictly below: passing 3 deletes messages with role ids 1 and 2 but keeps those
                // of role 3.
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

    /**
     * Shared by both deletes; the caller picks the statement, and this binds roleId into its only
     * slot.
     */
    private void deleteByRoleId(SharedSQLiteStatement statement, int roleId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = statement.acquire();
        _stmt.bindLong(1, roleId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released in finally, after the transaction ends, so the shared statement is returned
            // for reuse even when the delete throws.
            statement.release(_stmt);
        }
    }

    @Override // com.ixmerel.cp.db.MessageDao
    public List<Message> getAll() {
        return query(RoomSQLiteQuery.acquire("select * from message", 0));
    }

    @Override // com.ixmerel.cp.db.MessageDao
    public List<Message> getMessageByRoleId(int roleId) {
        // Ascending create_time gives oldest first; messages with equal times have no defined
        // order.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from message where role_id = ? order by create_time asc", 1);
        _statement.bindLong(1, roleId);
        return query(_statement);
    }

    private List<Message> query(RoomSQLiteQuery _statement) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indices are looked up by name, so the read order need not match the table's column
            // order.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfEmojiId = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji_id");
            ArrayList<Message> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new Message(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfType), _cursor.getString(_cursorIndexOfContent), _cursor.getInt(_cursorIndexOfRoleId), _cursor.getLong(_cursorIndexOfCreateTime), _cursor.getLong(_cursorIndexOfEmojiId)));
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query is returned here, so callers must not touch a statement after
            // passing it in.
            _statement.release();
        }
    }
}
