/*
 * Room DAO for the profili table: it reads profiles by key, by user or by type, and writes them
 * with REPLACE inserts.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ProfileDao {
    @Query("SELECT * FROM profili order by type")
    List<Profile> getAllOrderedByType();

    /**
     * Returns a single Profile, so only the first matching row is used.
     */
    @Query("SELECT * FROM profili where id = :id")
    Profile getById(int id);

    @Query("SELECT * FROM profili where internalId = :id")
    List<Profile> getByInternalId(int id);

    @Query("SELECT * FROM profili where id_korisnika = :id order by type")
    List<Profile> getByUserId(int id);

    @Query("SELECT * FROM profili where id_korisnika = :id and type = 0")
    List<Profile> getByUserIdAndType0(int id);

    @Query("SELECT * FROM profili where id_korisnika = :id and type = 1")
    List<Profile> getByUserIdAndType1(int id);

    /**
     * There is no ORDER BY, so when several type 0 rows exist, which one is returned is not
     * defined.
     */
    @Query("SELECT * FROM profili where type = 0 limit 1")
    Profile getPrimary();

    @Query("DELETE FROM profili")
    void deleteAll();

    @Query("DELETE FROM profili where id = :id")
    void deleteById(int id);

    @Insert(onConflict = 1)
    void insertAll(List<Profile> list);

    /**
     * Returns the row id that SQLite assigned to the inserted row.
     */
    @Insert(onConflict = 1)
    Long insertReturningId(Profile profile);

    @Update
    void update(Profile profile);

    @Insert(onConflict = 1)
    void insertOrReplace(Profile... profiles);
}
