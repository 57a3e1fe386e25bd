/*
 * Gives the app one shared Room database for posts, built on first request and reused afterward;
 * callers reach the posts DAO through getPostDao on that instance.
 */
package com.bravalia.hindicalender.dailyshare.data.Dao;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dailyshare.data.dao.PostsDao;

public abstract class PostDatabase extends RoomDatabase {

    private static final String LOG_TAG = "post_database";
    private static final Object LOCK = new Object();
    private static final String DATABASE_NAME = "post_database";
    /**
     * volatile makes a fully built instance visible to threads that skip the lock.
     */
    private static volatile PostDatabase sInstance;

    public static PostDatabase getInstance(Context context) {
        // The null check is repeated inside the lock, so two threads racing here build one
        // instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    Log.d(LOG_TAG, "Creating new database instance");
                    // The application context is used so the singleton holds no activity;
                    // fallbackToDestructiveMigration lets Room drop and rebuild the tables when
                    // the schema version changes without a migration, losing stored rows.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(),
                            PostDatabase.class, PostDatabase.DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        Log.d(LOG_TAG, "Getting the database instance");
        return sInstance;
    }

    public abstract PostsDao getPostDao();

}
