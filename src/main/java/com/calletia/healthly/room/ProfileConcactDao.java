/*
 * Room DAO for the profile_kontakti table, with only a bulk insert and a delete of every row.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ProfileConcactDao {
    @Query("DELETE FROM profile_kontakti")
    void deleteAll();

    @Insert
    void insertAll(List<ProfileContactDC> list);
}
