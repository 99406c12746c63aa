/*
 * Room DAO for kategorije: deletes every row, or inserts a list with conflict strategy 1, Room's
 * REPLACE.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ConnectionCategoriesDao {
    @Query("DELETE FROM kategorije")
    void deleteAll();

    @Insert(onConflict = 1)
    void insert(List<ConnectionCategories> list);
}
