/*
 * Room DAO whose single insert writes a batch of post rows, replacing any stored row that
 * conflicts on a key.
 */
package com.dailyshare.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.bravalia.hindicalender.dailyshare.data.model.response.PostRows;

import java.util.List;

@Dao
public interface PostsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PostRows> rows);
}
