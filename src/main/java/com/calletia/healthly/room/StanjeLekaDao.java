/*
 * Declares Room access to stanje_leka: a filtered read by user, profile and id_leka, plain
 * inserts, inserts that replace rows, an update, and a table clear.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

@Dao
public interface StanjeLekaDao {
    @Transaction
    @Query("SELECT * FROM stanje_leka where id_korisnika = :idKorisnika and idProfila = :profileId and id_leka = :idLeka")
    List<StanjeLekaLekoviCrossRef> getLekoviCrossRefs(int idKorisnika, int profileId, int idLeka);

    @Insert
    void insert(List<StanjeLeka> list);

    /**
     * Strategy 1 replaces a row whose key already exists.
     */
    @Insert(onConflict = 1)
    void insertOrReplace(StanjeLeka... stanjeLekaArr);

    @Update
    void update(StanjeLeka stanjeLeka);

    @Query("DELETE FROM stanje_leka")
    void deleteAll();
}
