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
                // nullif maps id 0 to NULL so SQLite assigns a fresh id, which insertRole then
                // returns; a nonzero id overwrites any conflicting row.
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
                // Slot 9 is the WHERE id, after the eight SET slots filled by bindRole; adding a
                // column to bindRole must move this index.
                statement.bindLong(9, entity.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // SET id writes the same id back, since slot 1 and slot 9 bind the same value.
                return "UPDATE OR ABORT `role` SET `id` = ?,`name` = ?,`prompt` = ?,`avatar` = ?,`label` = ?,`introduction` = ?,`create_time` = ?,`modify_time` = ? WHERE `id` = ?";
            }
        };
    }

    /** Binds the columns in the table's order: id, name, prompt, avatar, label, introduction, create_time, modify_time. */
    private static void bindRole(SupportSQLiteStatement statement, Role entity) {
        // Insert and update both rely on these slots; the five strings have no null branch, so a
        // role needs every text field set.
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
            // The value reaches the caller only after finally has ended the transaction.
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
            // The whole list goes in one transaction: if any row fails, none are kept.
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
            // An update that matches no row is not an error; it simply changes nothing.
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
        // Strictly greater: passing 5 returns roles with ids 6 and up, most recently modified
        // first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from role where id > ? order by modify_time desc", 1);
        _statement.bindLong(1, id);
        return queryRoles(_statement);
    }

    @Override // com.ixmerel.cp.db.RoleDao
    public Role getRoleById(long id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from role where id = ?", 1);
        _statement.bindLong(1, id);
        List<Role> roles = queryRoles(_statement);
        // Null when no role has the id; if several match, only the first is returned.
        return roles.isEmpty() ? null : roles.get(0);
    }

    private List<Role> queryRoles(RoomSQLiteQuery _statement) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are found by name, so the constructor's argument order (id, avatar, name,
            // ...) is independent of the table order.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            ArrayList<Role> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new Role(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfAvatar), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfPrompt), _cursor.getString(_cursorIndexOfLabel), _cursor.getString(_cursorIndexOfIntroduction), _cursor.getLong(_cursorIndexOfCreateTime), _cursor.getLong(_cursorIndexOfModifyTime)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.ixmerel.cp.db.RoleDao
    public List<RoleLatestMessage> getLatestMessagesAfterRoleId(int id) {
        // The left join keeps roles that have no messages; for them ifnull yields an empty content
        // and emoji id -1.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select role.id as role_id,message.id as message_id,role.name as role_name,role.avatar as role_avatar,ifnull(message.content,'') as message_content,ifnull(message.emoji_id,-1) as emoji_id from role left join message on role.id = message.role_id where role.id > ? group by role.id having max(message.create_time) or message.id is null order by message.create_time desc", 1);
        // Only roles with ids above the argument are listed, as in getAllCustomRole.
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<RoleLatestMessage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Read by position, so these indices must follow the select list: role_id,
                // message_id, role_name, role_avatar, message_content, emoji_id.
                RoleLatestMessage _item = new RoleLatestMessage(_cursor.getLong(0), _cursor.getLong(1), _cursor.getString(2), _cursor.getString(3), _cursor.getString(4));
                _item.setEmojiId(_cursor.getLong(5));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
