/*
 * Room DAO for the deseases table: empties it, reads rows by profileId, and inserts lists that
 * replace conflicting rows.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DeseasesDao {
    @Query("DELETE FROM deseases ")
    void deleteAll();

    @Query("SELECT * FROM deseases where profileId = :id")
    List<Desease> getByProfileId(int id);

    @Insert(onConflict = 1)
    void insertAll(List<Desease> list);
}
