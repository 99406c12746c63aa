/*
 * Declares the three operations on merenja_buffer_delete: read every row, insert a row that
 * replaces any row it conflicts with on internalId or id, and delete rows by id.
 */
package com.calletia.healthly.room.buffers;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MerenjaBuffersDeleteDao {
        @Query("SELECT * FROM merenja_buffer_delete")
        List<MerenjaBufferDelete> selectAll();

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insert(MerenjaBufferDelete result);

        @Query("DELETE FROM merenja_buffer_delete WHERE id = :id")
        void deleteById(int id);
}
