/*
 * Provides one process-wide Room database for status categories, created lazily on the first
 * getInstance call; its DAO comes from getStatusCategaryDao.
 */
package com.bravalia.hindicalender.dailyshare.data.Dao;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dailyshare.data.dao.StatusCategoryDao;

public abstract class StatusCategoryDatabase extends RoomDatabase {
    private static final String LOG_TAG = "statusCategory_database";
    private static final Object LOCK = new Object();
    private static final String DATABASE_NAME = "statusCategory_database";
    /**
     * volatile so a thread skipping the synchronized block still sees a completely built database.
     */
    private static volatile StatusCategoryDatabase sInstance;

    public static StatusCategoryDatabase getInstance(Context context) {
        // The null check is repeated inside the lock, so concurrent first calls build one instance.
        if(sInstance == null) {
            synchronized(LOCK) {
                if(sInstance == null) {
                    Log.d(LOG_TAG, "Creating new database instance");
                    // Built from the application context so no activity is kept alive; on a
                    // version change without a migration Room drops and recreates the tables,
                    // discarding their rows.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), StatusCategoryDatabase.class, DATABASE_NAME).fallbackToDestructiveMigration().build();
                }
            }
        }

        Log.d(LOG_TAG, "Getting the database instance");
        return sInstance;
    }

    public abstract StatusCategoryDao getStatusCategaryDao();
}
