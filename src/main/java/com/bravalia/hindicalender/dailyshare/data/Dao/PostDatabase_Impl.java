/*
 * Concrete Room database for the single PostBeen table. createOpenHelper hands SQLite a
 * RoomOpenHelper whose delegate creates, drops and validates that table at schema version 1 and
 * relays open, create and destructive-migration events to registered callbacks. The invalidation
 * tracker watches PostBeen so observers learn of writes, and getPostDao lazily builds one
 * PostsDao_Impl shared by all callers.
 */
package com.bravalia.hindicalender.dailyshare.data.Dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dailyshare.data.dao.PostsDao;
import com.dailyshare.data.dao.PostsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class PostDatabase_Impl extends PostDatabase {
    /**
     * Written once under the lock in getPostDao; volatile lets the unlocked fast path see it.
     */
    private volatile PostsDao _postsDao;

    protected InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Only PostBeen is tracked; the empty maps mean there are no FTS shadow tables or views to
        // map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PostBeen");
    }

    public void clearAllTables() {
        // Deleting and vacuuming block, so calling this from the main thread fails at this
        // assertion.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            super.beginTransaction();
            // All rows are deleted in one transaction, so a failure leaves the table untouched.
            _db.execSQL("DELETE FROM `PostBeen`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint flushes the delete into the main file, and VACUUM then shrinks
            // it; VACUUM is skipped while a caller's transaction is still open, since SQLite
            // cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column except id is nullable TEXT; id autoincrements, so ids of deleted
                // rows are not reused.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PostBeen` (`image` TEXT, `sludge` TEXT, `categoryGuid` TEXT, `count` TEXT, `description` TEXT, `language` TEXT, `tags` TEXT, `createdAt` TEXT, `name` TEXT, `guid` TEXT, `position` TEXT, `status` TEXT, `updatedAt` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here matches the one passed to RoomOpenHelper below;
                // Room compares the stored value on open to see whether the schema on disk is this
                // one.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6d07c39ebe00ec4cc8dfea57005b932')");
            }

            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `PostBeen`");
                // After the drop, each registered callback is told of the destructive migration.
                if(PostDatabase_Impl.this.mCallbacks != null) {
                    int _size = PostDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)PostDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }

            }

            public void onCreate(SupportSQLiteDatabase _db) {
                if(PostDatabase_Impl.this.mCallbacks != null) {
                    int _size = PostDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)PostDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }

            }

            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the tracker set up before callbacks run, so a
                // callback that queries or observes finds both ready.
                PostDatabase_Impl.this.mDatabase = _db;
                PostDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if(PostDatabase_Impl.this.mCallbacks != null) {
                    int _size = PostDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)PostDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Sync triggers of FTS tables are removed before migrating; this schema has no FTS
                // table, so the call finds nothing to drop.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected shape is rebuilt column by column with type, notNull flag and
                // primary-key position; only id is marked not null, at key position 1.
                HashMap _columnsPostBeen = new HashMap(14);
                _columnsPostBeen.put("image", new TableInfo.Column("image", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("sludge", new TableInfo.Column("sludge", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("categoryGuid", new TableInfo.Column("categoryGuid", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("count", new TableInfo.Column("count", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("language", new TableInfo.Column("language", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("position", new TableInfo.Column("position", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("status", new TableInfo.Column("status", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, (String)null, 1));
                _columnsPostBeen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                HashSet _foreignKeysPostBeen = new HashSet(0);
                HashSet _indicesPostBeen = new HashSet(0);
                TableInfo _infoPostBeen = new TableInfo("PostBeen", _columnsPostBeen, _foreignKeysPostBeen, _indicesPostBeen);
                TableInfo _existingPostBeen = TableInfo.read(_db, "PostBeen");
                // Any difference from the table read from disk fails validation, with both shapes
                // in the message; TableInfo.equals decides what counts as a difference.
                if(!_infoPostBeen.equals(_existingPostBeen)) {
                    return new RoomOpenHelper.ValidationResult(false, "PostBeen(com.bravalia.hindicalender.dailyshare.data.model.response.PostRows).\n Expected:\n" + _infoPostBeen + "\n" + " Found:\n" + _existingPostBeen);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, (String)null);
                }
            }
        }, "e6d07c39ebe00ec4cc8dfea57005b932", "2d359a2c72687dedd01e236ff0adb8c5");
        // The database file name comes from the configuration, and RoomOpenHelper is the callback
        // SQLite invokes on create, upgrade and open.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // Lists the converters PostsDao_Impl needs, keyed by the DAO interface, so Room can check
        // they were supplied.
        _typeConvertersMap.put(PostsDao.class, PostsDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    public PostsDao getPostDao() {
        // Double-checked lazy creation locked on this database: the first call builds the DAO, and
        // every later call returns that same object.
        if(this._postsDao != null) {
            return this._postsDao;
        } else {
            synchronized(this) {
                if(this._postsDao == null) {
                    this._postsDao = new PostsDao_Impl(this);
                }

                return this._postsDao;
            }
        }
    }
}
