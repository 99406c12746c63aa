/*
 * Declares the Room DAO for merenja_buffer_insert: read all rows or rows with a given id, delete
 * by id, insert-or-replace one row, and update one row by its key.
 */
package com.calletia.healthly.room.buffers;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MerenjaBuffersInsertDao {
    @Query("SELECT * FROM merenja_buffer_insert")
    List<MerenjaBufferInsert> findAll();

    @Query("DELETE FROM merenja_buffer_insert WHERE id = :id")
    void deleteById(int id);

    @Query("SELECT * FROM merenja_buffer_insert where id = :id")
    List<MerenjaBufferInsert> findById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MerenjaBufferInsert merenjaBuffer);

    /**
     * Matches the row by the entity's primary key, and an entity whose key matches no row changes
     * nothing.
     */
    @Update
    public void update(MerenjaBufferInsert merenjaBuffer);
}
