/*
 * Room DAO for workm rows: insert replaces any row whose key clashes and returns the new rowid,
 * and getAll lists every row by ascending time.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WorkManagerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(WorkManagerDC user);

    @Query("SELECT * FROM workm order by time")
    List<WorkManagerDC> getAll();
}
