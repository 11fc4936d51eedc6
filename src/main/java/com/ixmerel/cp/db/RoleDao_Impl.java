package com.ixmerel.cp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixmerel.cp.bean.Role;
import com.ixmerel.cp.bean.RoleLatestMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoleDao_Impl implements RoleDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Role> __insertionAdapterOfRole;
    private final EntityDeletionOrUpdateAdapter<Role> __deletionAdapterOfRole;
    private final EntityDeletionOrUpdateAdapter<Role> __updateAdapterOfRole;

    public RoleDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRole = new EntityInsertionAdapter<Role>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, Role entity) {
                bindRole(statement, entity);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `role` (`id`,`name`,`prompt`,`avatar`,`label`,`introduction`,`create_time`,`modify_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfRole = new EntityDeletionOrUpdateAdapter<Role>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, Role entity) {
                statement.bindLong(1, entity.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `role` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfRole = new EntityDeletionOrUpdateAdapter<Role>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, Role entity) {
                bindRole(statement, entity);
                statement.bindLong(9, entity.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE OR ABORT `role` SET `id` = ?,`name` = ?,`prompt` = ?,`avatar` = ?,`label` = ?,`introduction` = ?,`create_time` = ?,`modify_time` = ? WHERE `id` = ?";
            }
        };
    }

    /** Binds the columns in the table's order: id, name, prompt, avatar, label, introduction, create_time, modify_time. */
    private static void bindRole(SupportSQLiteStatement statement, Role entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getPrompt());
        statement.bindString(4, entity.getAvatar());
        statement.bindString(5, entity.getLabel());
        statement.bindString(6, entity.getIntroduction());
        statement.bindLong(7, entity.getCreateTime());
        statement.bindLong(8, entity.getModifyTime());
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.ixmerel.cp.db.RoleDao
    public long insertRole(Role role) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfRole.insertAndReturnId(role);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ixmerel.cp.db.RoleDao
    public void insertRoleList(List<Role> roleList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRole.insert(roleList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ixmerel.cp.db.RoleDao
    public void updateRole(Role role) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfRole.handle(role);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ixmerel.cp.db.RoleDao
    public void deleteRole(Role role) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfRole.handle(role);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ixmerel.cp.db.RoleDao
    public List<Role> getAll() {
        return queryRoles(RoomSQLiteQuery.acquire("select * from role order by modify_time desc", 0));
    }

    @Override // com.ixmerel.cp.db.RoleDao
    public List<Role> getAllCustomRole(int id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from role where id > ? order by modify_time desc", 1);
        acquire.bindLong(1, id);
        return queryRoles(acquire);
    }

    @Override // com.ixmerel.cp.db.RoleDao
    public Role getRoleById(long id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from role where id = ?", 1);
        acquire.bindLong(1, id);
        List<Role> roles = queryRoles(acquire);
        return roles.isEmpty() ? null : roles.get(0);
    }

    private List<Role> queryRoles(RoomSQLiteQuery acquire) {
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "prompt");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "label");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "introduction");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "modify_time");
            ArrayList<Role> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Role(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.ixmerel.cp.db.RoleDao
    public List<RoleLatestMessage> getLatestMessageByRoleId(int id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select role.id as role_id,message.id as message_id,role.name as role_name,role.avatar as role_avatar,ifnull(message.content,'') as message_content,ifnull(message.emoji_id,-1) as emoji_id from role left join message on role.id = message.role_id where role.id > ? group by role.id having max(message.create_time) or message.id is null order by message.create_time desc", 1);
        acquire.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList<RoleLatestMessage> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                RoleLatestMessage item = new RoleLatestMessage(query.getLong(0), query.getLong(1), query.getString(2), query.getString(3), query.getString(4));
                item.setEmojiId(query.getLong(5));
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
