/*
 * Backs AiWriteDatabase with four SQLite tables through Room: message, creative_history,
 * custom_mark and role. createOpenHelper gives Room a delegate that creates, drops, validates and
 * opens the schema. On open, the delegate stores the database in mDatabase and starts the
 * invalidation tracker so that observers of the four tables get notified. Each DAO accessor builds
 * its DAO once, bound to this database, and caches it in a volatile field so every caller shares
 * one instance. clearAllTables empties all four tables in one transaction and then compacts the
 * file.
 */
package com.ixmerel.cp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AiWriteDatabase_Impl extends AiWriteDatabase {
    /**
     * Each DAO field starts null and is set at most once by its accessor. volatile lets the
     * unlocked first read in the accessor see a fully built instance.
     */
    private volatile CreativeHistoryDao _creativeHistoryDao;
    private volatile CustomMarkDao _customMarkDao;
    private volatile MessageDao _messageDao;
    private volatile RoleDao _roleDao;

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. Only the four table names listed
        // here can trigger invalidation callbacks.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "message", "creative_history", "custom_mark", "role");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 1 is the schema version. RoomOpenHelper compares the two hash
        // strings at the end of this call with the hash stored in room_master_table to decide
        // whether the on-disk schema matches.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase database) {
                // id is AUTOINCREMENT, so SQLite never reuses the id of a deleted message. Every
                // other column is NOT NULL, so an insert with a null content fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, `role_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `emoji_id` INTEGER NOT NULL)");
                // The composite key (type_id, time) allows one history row per type for each time
                // string. content and prompt are the only nullable columns in this table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `creative_history` (`type_id` INTEGER NOT NULL, `time` TEXT NOT NULL, `content` TEXT, `prompt` TEXT, `example_index` INTEGER NOT NULL, PRIMARY KEY(`type_id`, `time`))");
                // The key (type_id, attr_title) means each type holds at most one mark_list per
                // attribute title.
                database.execSQL("CREATE TABLE IF NOT EXISTS `custom_mark` (`type_id` INTEGER NOT NULL, `attr_title` TEXT NOT NULL, `mark_list` TEXT, PRIMARY KEY(`type_id`, `attr_title`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `role` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `prompt` TEXT NOT NULL, `avatar` TEXT NOT NULL, `label` TEXT NOT NULL, `introduction` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `modify_time` INTEGER NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The master row stores the identity hash. It must equal the hash passed to
                // RoomOpenHelper below, or the next open sees a mismatch.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2f7a8dbce1ed4a915b8de97806c6518b')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `message`");
                database.execSQL("DROP TABLE IF EXISTS `creative_history`");
                database.execSQL("DROP TABLE IF EXISTS `custom_mark`");
                database.execSQL("DROP TABLE IF EXISTS `role`");
                // After the drops, each registered callback is told of the destructive migration.
                // mCallbacks is null when no callbacks were added, hence the check.
                if (AiWriteDatabase_Impl.this.mCallbacks != null) {
                    int size = AiWriteDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AiWriteDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase database) {
                if (AiWriteDatabase_Impl.this.mCallbacks != null) {
                    int size = AiWriteDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AiWriteDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase database) {
                // The handle is stored first and the tracker is set up on it before any user
                // onOpen callback runs, so callbacks see a database that is ready for use.
                AiWriteDatabase_Impl.this.mDatabase = database;
                AiWriteDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (AiWriteDatabase_Impl.this.mCallbacks != null) {
                    int size = AiWriteDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AiWriteDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Any FTS sync triggers are dropped before a migration. This schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<>(6);
                // The Column arguments are name, type, notNull, position in the primary key (0
                // when the column is not part of it), default value and how the type was declared.
                // Here id is the only key column.
                _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                _columnsMessage.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("emoji_id", new TableInfo.Column("emoji_id", "INTEGER", true, 0, null, 1));
                TableInfo _infoMessage = new TableInfo("message", _columnsMessage, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingMessage = TableInfo.read(database, "message");
                // Validation stops at the first table whose live columns, foreign keys or indices
                // differ from the expected ones. The result then carries both descriptions, and
                // Room refuses to open the database.
                if (!_infoMessage.equals(_existingMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "message(com.ixmerel.cp.bean.Message).\n Expected:\n" + _infoMessage + "\n Found:\n" + _existingMessage);
                }
                HashMap<String, TableInfo.Column> _columnsCreativeHistory = new HashMap<>(5);
                _columnsCreativeHistory.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 1, null, 1));
                // time has key position 2, so the key order is type_id then time, matching PRIMARY
                // KEY(`type_id`, `time`) in createAllTables.
                _columnsCreativeHistory.put("time", new TableInfo.Column("time", "TEXT", true, 2, null, 1));
                // notNull false must mirror the nullable TEXT columns in the CREATE TABLE
                // statement, or this table fails validation.
                _columnsCreativeHistory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsCreativeHistory.put("prompt", new TableInfo.Column("prompt", "TEXT", false, 0, null, 1));
                _columnsCreativeHistory.put("example_index", new TableInfo.Column("example_index", "INTEGER", true, 0, null, 1));
                TableInfo _infoCreativeHistory = new TableInfo("creative_history", _columnsCreativeHistory, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingCreativeHistory = TableInfo.read(database, "creative_history");
                if (!_infoCreativeHistory.equals(_existingCreativeHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "creative_history(com.ixmerel.cp.bean.CreativeHistoryBean).\n Expected:\n" + _infoCreativeHistory + "\n Found:\n" + _existingCreativeHistory);
                }
                HashMap<String, TableInfo.Column> _columnsCustomMark = new HashMap<>(3);
                _columnsCustomMark.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 1, null, 1));
                _columnsCustomMark.put("attr_title", new TableInfo.Column("attr_title", "TEXT", true, 2, null, 1));
                _columnsCustomMark.put("mark_list", new TableInfo.Column("mark_list", "TEXT", false, 0, null, 1));
                TableInfo _infoCustomMark = new TableInfo("custom_mark", _columnsCustomMark, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingCustomMark = TableInfo.read(database, "custom_mark");
                if (!_infoCustomMark.equals(_existingCustomMark)) {
                    return new RoomOpenHelper.ValidationResult(false, "custom_mark(com.ixmerel.cp.bean.CustomMarkBean).\n Expected:\n" + _infoCustomMark + "\n Found:\n" + _existingCustomMark);
                }
                HashMap<String, TableInfo.Column> _columnsRole = new HashMap<>(8);
                _columnsRole.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRole.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsRole.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 0, null, 1));
                _columnsRole.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
                _columnsRole.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                _columnsRole.put("introduction", new TableInfo.Column("introduction", "TEXT", true, 0, null, 1));
                _columnsRole.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                _columnsRole.put("modify_time", new TableInfo.Column("modify_time", "INTEGER", true, 0, null, 1));
                TableInfo _infoRole = new TableInfo("role", _columnsRole, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingRole = TableInfo.read(database, "role");
                if (!_infoRole.equals(_existingRole)) {
                    return new RoomOpenHelper.ValidationResult(false, "role(com.ixmerel.cp.bean.Role).\n Expected:\n" + _infoRole + "\n Found:\n" + _existingRole);
                }
                // This is reached only when all four tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2f7a8dbce1ed4a915b8de97806c6518b", "7e269dc80f45eda99f1b61c6edda0a04")).build());
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All four DELETE statements run in one transaction, so either every table is emptied
            // or, on failure, none is.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `message`");
            writableDatabase.execSQL("DELETE FROM `creative_history`");
            writableDatabase.execSQL("DELETE FROM `custom_mark`");
            writableDatabase.execSQL("DELETE FROM `role`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint sits in finally, so it runs even if a delete failed. It moves logged
            // WAL pages into the main file before VACUUM.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in
            // an outer transaction that is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports it needs,
        // taken from each implementation's getRequiredConverters.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
        hashMap.put(CreativeHistoryDao.class, CreativeHistoryDao_Impl.getRequiredConverters());
        hashMap.put(CustomMarkDao.class, CustomMarkDao_Impl.getRequiredConverters());
        hashMap.put(RoleDao.class, RoleDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.ixmerel.cp.db.AiWriteDatabase
    public MessageDao messageDao() {
        // The fast path returns the cached DAO without locking. Inside the lock the null check
        // repeats, so two threads racing here still create only one instance.
        if (this._messageDao != null) {
            return this._messageDao;
        }
        synchronized (this) {
            if (this._messageDao == null) {
                this._messageDao = new MessageDao_Impl(this);
            }
            return this._messageDao;
        }
    }

    @Override // com.ixmerel.cp.db.AiWriteDatabase
    public CreativeHistoryDao creativeHistoryDao() {
        // Same double-checked locking as messageDao, for the creative_history DAO.
        if (this._creativeHistoryDao != null) {
            return this._creativeHistoryDao;
        }
        synchronized (this) {
            if (this._creativeHistoryDao == null) {
                this._creativeHistoryDao = new CreativeHistoryDao_Impl(this);
            }
            return this._creativeHistoryDao;
        }
    }

    @Override // com.ixmerel.cp.db.AiWriteDatabase
    public CustomMarkDao customMarkDao() {
        // Same double-checked locking, for the custom_mark DAO.
        if (this._customMarkDao != null) {
            return this._customMarkDao;
        }
        synchronized (this) {
            if (this._customMarkDao == null) {
                this._customMarkDao = new CustomMarkDao_Impl(this);
            }
            return this._customMarkDao;
        }
    }

    @Override // com.ixmerel.cp.db.AiWriteDatabase
    public RoleDao roleDao() {
        // Same double-checked locking, for the role DAO.
        if (this._roleDao != null) {
            return this._roleDao;
        }
        synchronized (this) {
            if (this._roleDao == null) {
                this._roleDao = new RoleDao_Impl(this);
            }
            return this._roleDao;
        }
    }
}
