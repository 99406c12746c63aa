/*
 * Declares the Room DAO for merenja_buffer_update: read all rows or those with a given id, delete
 * rows by id, and insert one row, replacing any row that conflicts on its key.
 */
package com.calletia.healthly.room.buffers;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MerenjaBuffersUpdateDao {
    @Query("SELECT * FROM merenja_buffer_update")
    List<MerenjaBufferUpdate> findAll();

    @Query("DELETE FROM merenja_buffer_update WHERE id = :id")
    void deleteById(int id);

    @Query("SELECT * FROM merenja_buffer_update where id = :id")
    List<MerenjaBufferUpdate> findById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MerenjaBufferUpdate merenjaBuffer);
}
