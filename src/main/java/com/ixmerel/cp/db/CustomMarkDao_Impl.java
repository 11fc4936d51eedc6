package com.ixmerel.cp.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixmerel.cp.bean.CustomMarkBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for custom_mark; every read closes its cursor and releases its statement even when a
 * row fails to map.
 */
public final class CustomMarkDao_Impl implements CustomMarkDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CustomMarkBean> __insertionAdapterOfCustomMarkBean;

    public CustomMarkDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfCustomMarkBean = new EntityInsertionAdapter<CustomMarkBean>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, CustomMarkBean entity) {
                // Slot numbers follow the column list in createQuery; reordering either side swaps
                // the stored values.
                statement.bindLong(1, entity.typeId);
                if (entity.attrTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.attrTitle);
                }
                if (entity.markListString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.markListString);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // REPLACE deletes any row that conflicts on a unique key and inserts this one, so
                // insert also overwrites.
                return "INSERT OR REPLACE INTO `custom_mark` (`type_id`,`attr_title`,`mark_list`) VALUES (?,?,?)";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.ixmerel.cp.db.CustomMarkDao
    public void insert(CustomMarkBean item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // If the insert throws, endTransaction runs without the success mark and the write is
        // rolled back.
        try {
            this.__insertionAdapterOfCustomMarkBean.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ixmerel.cp.db.CustomMarkDao
    public List<CustomMarkBean> query(int typeId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from `custom_mark` where `type_id` = ?", 1);
        _statement.bindLong(1, typeId);
        return query(_statement);
    }

    @Override // com.ixmerel.cp.db.CustomMarkDao
    public List<CustomMarkBean> query(int typeId, String attrTitle) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from `custom_mark` where `type_id` = ? and `attr_title` = ?", 2);
        _statement.bindLong(1, typeId);
        // A null title binds NULL, and `attr_title = NULL` never matches in SQL, so the result is
        // then always empty.
        if (attrTitle == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, attrTitle);
        }
        return query(_statement);
    }

    @Override // com.ixmerel.cp.db.CustomMarkDao
    public List<CustomMarkBean> queryAll() {
        return query(RoomSQLiteQuery.acquire("select * from `custom_mark`", 0));
    }

    private List<CustomMarkBean> query(RoomSQLiteQuery _statement) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of select * does not matter; a
            // missing column throws.
            int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            int _cursorIndexOfAttrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_title");
            int _cursorIndexOfMarkListString = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_list");
            // Sized to the row count; no rows give an empty list, never null.
            ArrayList<CustomMarkBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new CustomMarkBean(_cursor.getInt(_cursorIndexOfTypeId), _cursor.isNull(_cursorIndexOfAttrTitle) ? null : _cursor.getString(_cursorIndexOfAttrTitle), _cursor.isNull(_cursorIndexOfMarkListString) ? null : _cursor.getString(_cursorIndexOfMarkListString)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
