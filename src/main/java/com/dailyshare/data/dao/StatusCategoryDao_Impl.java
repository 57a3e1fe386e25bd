/*
 * Room implementation of StatusCategoryDao for the CategoryStatusBeen table. Writes go through an
 * insertion adapter that binds each Data field to a numbered placeholder, and the whole list runs
 * in one transaction. Reads bind the language and run the query, look up each column index by name
 * once, then build one Data per cursor row through its setters. Every field except id is a
 * nullable string, and an id of 0 is stored as NULL.
 */
package com.dailyshare.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.hindicalender.dailyshare.data.model.response.Data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusCategoryDao_Impl implements StatusCategoryDao {
    private final RoomDatabase __db;

    // Holds the insert SQL and the per-row binder, which are reused for every element of a list.
    private final EntityInsertionAdapter<Data> __insertionAdapterOfData;

    public StatusCategoryDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfData = new EntityInsertionAdapter<Data>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Placeholder n in bind matches the n-th column listed here, so image is 1 and id
                // is 10. nullif(?, 0) turns an id of 0 into NULL and leaves other ids as they are:
                // id 0 becomes NULL, id 7 stays 7.
                return "INSERT OR REPLACE INTO `CategoryStatusBeen` (`image`,`createdAt`,`sludge`,`name`,`guid`,`language`,`position`,`status`,`updatedAt`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final Data entity) {
                // A null string is bound with bindNull, because bindString on the platform
                // statement does not take null. Columns 2 to 9 repeat the same check.
                if (entity.getImage() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getImage());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCreatedAt());
                }
                if (entity.getSludge() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSludge());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getGuid() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getGuid());
                }
                if (entity.getLanguage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLanguage());
                }
                if (entity.getPosition() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPosition());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getStatus());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUpdatedAt());
                }
                // id has no null branch; an id of 0 becomes NULL through nullif in the SQL.
                statement.bindLong(10, entity.getId());
            }
        };
    }

    @Override
    public void insert(final List<Data> categories) {
        // Throws if the thread is inside a coroutine-based transaction, which this blocking call
        // must not join.
        __db.assertNotSuspendingTransaction();
        // All rows of the list go in one transaction: they commit together, or all roll back if
        // any insert throws before setTransactionSuccessful.
        __db.beginTransaction();
        try {
            __insertionAdapterOfData.insert(categories);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after an exception, and it commits only when the success
            // mark was set.
            __db.endTransaction();
        }
    }

    @Override
    public List<Data> getByLanguage(final String language) {
        // Must stay identical to the @Query text on the interface, since this method runs it
        // directly.
        final String _sql = "SELECT * FROM CategoryStatusBeen WHERE language = ?";
        // Takes a pooled query object with room for one argument. It is handed back by release in
        // the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null language is bound as NULL. Because language = NULL is never true in SQL, that
        // call returns an empty list rather than rows with a null language.
        if (language == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, language);
        }
        // Same guard as insert: a blocking read must not run inside a coroutine-based transaction.
        __db.assertNotSuspendingTransaction();
        // The false means the cursor is read directly rather than copied first, and the null means
        // no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is resolved once by name, so the SELECT * column order does not matter. A
            // missing column throws here, before any row is read.
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfSludge = CursorUtil.getColumnIndexOrThrow(_cursor, "sludge");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Presized to the number of matching rows. No match gives an empty list, never null.
            final List<Data> _result = new ArrayList<Data>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row once, the
            // first included, and stops after the last.
            while (_cursor.moveToNext()) {
                final Data _item;
                _item = new Data();
                final String _tmpImage;
                // isNull is checked first so that a SQL NULL stays null in the object. Each later
                // string column repeats this check.
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                _item.setImage(_tmpImage);
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmpSludge;
                if (_cursor.isNull(_cursorIndexOfSludge)) {
                    _tmpSludge = null;
                } else {
                    _tmpSludge = _cursor.getString(_cursorIndexOfSludge);
                }
                _item.setSludge(_tmpSludge);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpGuid;
                if (_cursor.isNull(_cursorIndexOfGuid)) {
                    _tmpGuid = null;
                } else {
                    _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                }
                _item.setGuid(_tmpGuid);
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                _item.setLanguage(_tmpLanguage);
                final String _tmpPosition;
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _tmpPosition = null;
                } else {
                    _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                }
                _item.setPosition(_tmpPosition);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.setUpdatedAt(_tmpUpdatedAt);
                final long _tmpId;
                // id is read as a plain long with no null check.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query object happen even when reading a row
            // throws. The statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are declared for this DAO, because every column here is a plain string or
    // a long.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
