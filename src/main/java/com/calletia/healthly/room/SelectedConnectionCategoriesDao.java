/*
 * Declares the Room operations on selected_kategorije: clear the table, read every row, and insert
 * a batch.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SelectedConnectionCategoriesDao {
    @Query("DELETE FROM selected_kategorije")
    void deleteAll();

    @Query("SELECT * FROM selected_kategorije")
    List<SelectedConnectionCategories> getAll();

    /**
     * Strategy 5 produces INSERT OR IGNORE, so a row that clashes with an existing key is skipped.
     */
    @Insert(onConflict = 5)
    void insert(List<SelectedConnectionCategories> list);
}
