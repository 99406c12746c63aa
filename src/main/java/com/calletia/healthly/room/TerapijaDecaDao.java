/*
 * Room reads and writes for the "terapija_deca" table, looking rows up by profile (id_deteta) or
 * by therapy (id_terapije). It offers two inserts that differ in how they handle conflicts, plus a
 * delete of every row.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TerapijaDecaDao {
    @Query("SELECT * FROM terapija_deca where id_deteta = :profileId")
    List<TerapijaDeca> getByChild(int profileId);

    /**
     * Returns how many profile links a therapy has; 0 means no terapija_deca row references it.
     */
    @Query("SELECT COUNT(*) from terapija_deca where id_terapije = :therpyId")
    Integer countByTherapy(int therpyId);

    @Query("SELECT * from terapija_deca where id_terapije = :therpyId")
    List<TerapijaDeca> getByTherapy(int therpyId);

    /**
     * A conflict on internalId or on the unique id removes the old row before this one is
     * inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(TerapijaDeca... children);

    /**
     * Uses the default ABORT strategy, so a conflicting row throws and the rows from this call are
     * rolled back.
     */
    @Insert
    void insertAll(List<TerapijaDeca> children);

    /**
     * Removes all links but leaves the therapies in terapija untouched.
     */
    @Query("DELETE FROM terapija_deca")
    void deleteAll();
}
