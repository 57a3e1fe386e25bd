/*
 * Room DAO for categories: insert replaces rows that conflict on a key, and getByLanguage returns
 * every stored row whose language column equals the argument.
 */
package com.dailyshare.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.bravalia.hindicalender.dailyshare.data.model.response.Data;

import java.util.List;

@Dao
public interface StatusCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Data> categories);

    @Query("SELECT * FROM CategoryStatusBeen WHERE language = ?")
    List<Data> getByLanguage(String language);
}
