/*
 * Room implementation of PostsDao. An insertion adapter holds an INSERT OR REPLACE statement for
 * the PostBeen table and a bind step that copies each PostRows field into its numbered
 * placeholder. insert runs the adapter over the whole list inside one transaction. count and tags
 * pass through their converters into strings, and every other field except id is bound as a
 * nullable string.
 */
package com.dailyshare.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.hindicalender.dailyshare.data.model.response.PostRows;
import com.bravalia.hindicalender.dailyshare.data.model.response.TypeConverterPostCount;
import com.bravalia.hindicalender.dailyshare.data.model.response.TypeConverterPostTags;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostsDao_Impl implements PostsDao {
    private final RoomDatabase __db;

    // Holds the SQL and the binder that are used for every row of an insert.
    private final EntityInsertionAdapter<PostRows> __insertionAdapterOfPostRows;

    public PostsDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPostRows = new EntityInsertionAdapter<PostRows>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The column order fixes the placeholder numbers used by bind: image is 1, count
                // is 4, tags is 7 and id is 14. nullif(?, 0) writes an id of 0 as NULL and any
                // other id as given, so id 0 becomes NULL and id 42 stays 42.
                return "INSERT OR REPLACE INTO `PostBeen` (`image`,`sludge`,`categoryGuid`,`count`,`description`,`language`,`tags`,`createdAt`,`name`,`guid`,`position`,`status`,`updatedAt`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final PostRows entity) {
                // A missing string is bound with bindNull, because the platform statement's
                // bindString does not accept null. Every nullable column below repeats this
                // pattern.
                if (entity.getImage() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getImage());
                }
                if (entity.getSludge() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSludge());
                }
                if (entity.getCategoryGuid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategoryGuid());
                }
                // The converter's string, not the raw count, is what gets stored; a null result is
                // bound as NULL.
                final String _tmp = TypeConverterPostCount.someObjectToString(entity.getCount());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                if (entity.getLanguage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLanguage());
                }
                // tags are stored the same way, as the string TypeConverterPostTags produces, with
                // NULL for a null result.
                final String _tmp_1 = TypeConverterPostTags.someObjectToString(entity.getTags());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_1);
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCreatedAt());
                }
                if (entity.getName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getName());
                }
                if (entity.getGuid() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getGuid());
                }
                if (entity.getPosition() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getPosition());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getStatus());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getUpdatedAt());
                }
                // id is bound as a long with no null branch. A value of 0 is what nullif in the
                // SQL turns into NULL.
                statement.bindLong(14, entity.getId());
            }
        };
    }

    @Override
    public void insert(final List<PostRows> rows) {
        // Throws if the calling thread is inside a coroutine-based transaction, which this
        // blocking insert must not join.
        __db.assertNotSuspendingTransaction();
        // The whole batch uses one transaction. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPostRows.insert(rows);
            __db.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction always ends, committing only when it was marked
            // successful.
            __db.endTransaction();
        }
    }

    // No converters are declared for this DAO, because count and tags call their converters
    // directly as static methods.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
