/*
 * Implements CreativeHistoryDao over the creative_history table with Room helpers: a reusable
 * INSERT OR REPLACE adapter, a shared delete statement and a one-shot SELECT. Both writes run
 * inside a database transaction, and the delete returns its statement in a finally block. The
 * query maps each cursor row to a CreativeHistoryBean in the column order type_id, time, content,
 * prompt, example_index. The two shared statements are built once in the constructor and reused on
 * every call.
 */
package com.ixmerel.cp.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixmerel.cp.bean.CreativeHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CreativeHistoryDao_Impl implements CreativeHistoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CreativeHistoryBean> __insertionAdapterOfCreativeHistoryBean;
    /**
     * One compiled delete statement reused across calls. Every acquire must be paired with a
     * release so the statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public CreativeHistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfCreativeHistoryBean = new EntityInsertionAdapter<CreativeHistoryBean>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, CreativeHistoryBean entity) {
                // Bind positions follow the column order in createQuery: 1 type_id, 2 time, 3
                // content, 4 prompt, 5 example_index.
                statement.bindLong(1, entity.typeId);
                // time is NOT NULL with no default, so binding null here makes the insert fail
                // instead of storing a row.
                if (entity.time == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.time);
                }
                if (entity.content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.content);
                }
                if (entity.prompt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.prompt);
                }
                statement.bindLong(5, entity.exampleIndex);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `creative_history` (`type_id`,`time`,`content`,`prompt`,`example_index`) VALUES (?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from `creative_history` where `type_id` = ? and `time` = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.ixmerel.cp.db.CreativeHistoryDao
    public void insert(CreativeHistoryBean item) {
        // Rejects this blocking call when it is made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The transaction makes the insert a single unit of work. Ending it lets observers of
        // creative_history be notified.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCreativeHistoryBean.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ixmerel.cp.db.CreativeHistoryDao
    public void delete(int typeId, String time) {
        this.__db.assertNotSuspendingTransaction();
        // acquire returns the shared statement, or a fresh one if the shared statement is already
        // in use. The release in finally returns it.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, typeId);
        if (time == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, time);
        }
        this.__db.beginTransaction();
        try {
            // Deleting a key that does not exist changes zero rows and raises no error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override // com.ixmerel.cp.db.CreativeHistoryDao
    public List<CreativeHistoryBean> queryAll() {
        // The query has no bind arguments, so it is acquired with zero slots.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from `creative_history`", 0);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is read directly, without first being copied into memory, and no cancellation
        // signal is used.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indices are looked up by name once. A missing column throws instead of
            // reading the wrong field.
            int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
            int _cursorIndexOfExampleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "example_index");
            // getCount sizes the list. An empty table yields an empty list, never null.
            ArrayList<CreativeHistoryBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each nullable TEXT column is checked with isNull, so a stored NULL becomes a
                // Java null.
                _result.add(new CreativeHistoryBean(_cursor.getInt(_cursorIndexOfTypeId), _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime), _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent), _cursor.isNull(_cursorIndexOfPrompt) ? null : _cursor.getString(_cursorIndexOfPrompt), _cursor.getInt(_cursorIndexOfExampleIndex)));
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
