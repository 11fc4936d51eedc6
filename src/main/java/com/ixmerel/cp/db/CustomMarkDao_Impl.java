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

public final class CustomMarkDao_Impl implements CustomMarkDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CustomMarkBean> __insertionAdapterOfCustomMarkBean;

    public CustomMarkDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfCustomMarkBean = new EntityInsertionAdapter<CustomMarkBean>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, CustomMarkBean entity) {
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
        try {
            this.__insertionAdapterOfCustomMarkBean.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ixmerel.cp.db.CustomMarkDao
    public List<CustomMarkBean> query(int typeId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from `custom_mark` where `type_id` = ?", 1);
        acquire.bindLong(1, typeId);
        return query(acquire);
    }

    @Override // com.ixmerel.cp.db.CustomMarkDao
    public List<CustomMarkBean> query(int typeId, String attrTitle) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from `custom_mark` where `type_id` = ? and `attr_title` = ?", 2);
        acquire.bindLong(1, typeId);
        if (attrTitle == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, attrTitle);
        }
        return query(acquire);
    }

    @Override // com.ixmerel.cp.db.CustomMarkDao
    public List<CustomMarkBean> queryAll() {
        return query(RoomSQLiteQuery.acquire("select * from `custom_mark`", 0));
    }

    private List<CustomMarkBean> query(RoomSQLiteQuery acquire) {
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "type_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "attr_title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mark_list");
            ArrayList<CustomMarkBean> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new CustomMarkBean(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
