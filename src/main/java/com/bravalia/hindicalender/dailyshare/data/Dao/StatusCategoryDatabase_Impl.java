/*
 * Concrete Room database holding the CategoryStatusBeen table. Its RoomOpenHelper delegate
 * creates, drops and validates that table at schema version 1 and forwards create, open and
 * destructive-migration events to any registered callbacks, while the invalidation tracker reports
 * writes to CategoryStatusBeen to observers. getStatusCategaryDao lazily makes the one
 * StatusCategoryDao_Impl that every caller shares.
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

import com.dailyshare.data.dao.StatusCategoryDao;
import com.dailyshare.data.dao.StatusCategoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class StatusCategoryDatabase_Impl extends StatusCategoryDatabase {
    /**
     * Set once inside getStatusCategaryDao's lock; volatile makes it visible to the unlocked read.
     */
    private volatile StatusCategoryDao _statusCategoryDao;

    protected InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // The tracker watches only CategoryStatusBeen; the empty maps mean no FTS shadow tables
        // and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CategoryStatusBeen");
    }

    public void clearAllTables() {
        // Throws if run on the main thread, since the delete and VACUUM below can take long.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            // The delete runs in its own transaction and is committed only if it completes.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `CategoryStatusBeen`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpointing moves the WAL contents into the database file before VACUUM rebuilds
            // it; VACUUM runs only outside a transaction because SQLite refuses it inside one, and
            // the checkpoint cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Ten columns: nine nullable TEXT fields and an autoincrementing integer id, so
                // ids of deleted rows are not handed out again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryStatusBeen` (`image` TEXT, `createdAt` TEXT, `sludge` TEXT, `name` TEXT, `guid` TEXT, `language` TEXT, `position` TEXT, `status` TEXT, `updatedAt` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash is the same string given to RoomOpenHelper below; on open
                // Room checks the stored copy against it.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02db10feeb7dcc8ce3b7c7567dfd0aa1')");
            }

            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `CategoryStatusBeen`");
                // Callbacks hear of the destructive migration only after the table is dropped.
                if(StatusCategoryDatabase_Impl.this.mCallbacks != null) {
                    int _size = StatusCategoryDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)StatusCategoryDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }

            }

            public void onCreate(SupportSQLiteDatabase _db) {
                if(StatusCategoryDatabase_Impl.this.mCallbacks != null) {
                    int _size = StatusCategoryDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)StatusCategoryDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }

            }

            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before callbacks run, so their
                // onOpen can already use both.
                StatusCategoryDatabase_Impl.this.mDatabase = _db;
                StatusCategoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if(StatusCategoryDatabase_Impl.this.mCallbacks != null) {
                    int _size = StatusCategoryDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)StatusCategoryDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers ahead of a migration; with no FTS table here there are
                // none to remove.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns, sized for the ten entries; each Column gives type, notNull
                // flag and primary-key position, and only id is not null, at key position 1.
                HashMap _columnsCategoryStatusBeen = new HashMap(10);
                _columnsCategoryStatusBeen.put("image", new TableInfo.Column("image", "TEXT", false, 0, (String)null, 1));
                _columnsCategoryStatusBeen.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, (String)null, 1));
                _columnsCategoryStatusBeen.put("sludge", new TableInfo.Column("sludge", "TEXT", false, 0, (String)null, 1));
                _columnsCategoryStatusBeen.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String)null, 1));
                _columnsCategoryStatusBeen.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, (String)null, 1));
                _columnsCategoryStatusBeen.put("language", new TableInfo.Column("language", "TEXT", false, 0, (String)null, 1));
                _columnsCategoryStatusBeen.put("position", new TableInfo.Column("position", "TEXT", false, 0, (String)null, 1));
                _columnsCategoryStatusBeen.put("status", new TableInfo.Column("status", "TEXT", false, 0, (String)null, 1));
                _columnsCategoryStatusBeen.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, (String)null, 1));
                _columnsCategoryStatusBeen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                HashSet _foreignKeysCategoryStatusBeen = new HashSet(0);
                HashSet _indicesCategoryStatusBeen = new HashSet(0);
                TableInfo _infoCategoryStatusBeen = new TableInfo("CategoryStatusBeen", _columnsCategoryStatusBeen, _foreignKeysCategoryStatusBeen, _indicesCategoryStatusBeen);
                TableInfo _existingCategoryStatusBeen = TableInfo.read(_db, "CategoryStatusBeen");
                // A mismatch with the table from TableInfo.read fails validation and reports both
                // the expected and the found shape.
                if(!_infoCategoryStatusBeen.equals(_existingCategoryStatusBeen)) {
                    return new RoomOpenHelper.ValidationResult(false, "CategoryStatusBeen(com.bravalia.hindicalender.dailyshare.data.model.response.Data).\n Expected:\n" + _infoCategoryStatusBeen + "\n" + " Found:\n" + _existingCategoryStatusBeen);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, (String)null);
                }
            }
        }, "02db10feeb7dcc8ce3b7c7567dfd0aa1", "4546c66ab82d6a429320f9ebe4f24370");
        // SQLite gets the configured file name and RoomOpenHelper as the callback it calls on
        // create, upgrade and open.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // Records which converters StatusCategoryDao_Impl requires, keyed by its interface, for
        // Room to verify.
        _typeConvertersMap.put(StatusCategoryDao.class, StatusCategoryDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    public StatusCategoryDao getStatusCategaryDao() {
        // Lazy double-checked creation, locked on this database: only the first call constructs
        // the DAO.
        if(this._statusCategoryDao != null) {
            return this._statusCategoryDao;
        } else {
            synchronized(this) {
                if(this._statusCategoryDao == null) {
                    this._statusCategoryDao = new StatusCategoryDao_Impl(this);
                }

                return this._statusCategoryDao;
            }
        }
    }
}
