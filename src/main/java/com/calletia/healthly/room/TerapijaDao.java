/*
 * Room queries and writes for the "terapija" table, mostly keyed by user id (id_korisnika) and the
 * aktivna flag. Most reads return TerapijeLekoviCrossRef rows under @Transaction, so Room runs
 * each of them as a single transaction. The two count queries also join the "terapija_deca" and
 * "kalendar" tables through subqueries on id_terapije.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.Date;
import java.util.List;

@Dao
public interface TerapijaDao {
    /**
     * Only rows whose aktivna is exactly 1 match, so a null aktivna excludes the row; no order is
     * imposed.
     */
    @Transaction
    @Query("SELECT * FROM terapija where id_korisnika = :korisnikId and aktivna = 1")
    List<TerapijeLekoviCrossRef> getActiveTherapiesByUser(int korisnikId);

    @Query("select * from terapija where id_korisnika = :idKorisnika and qmr = 1 and od_kad_datumvreme between :startTime and :endTime")
    List<TerapijeLekoviCrossRef> getQmrTherapiesInRange(
        int idKorisnika,
        Date startTime,
        Date endTime
    );

    /**
     * Inactive means aktivna = 0, and the newest od_kad_datumvreme comes first.
     */
    @Transaction
    @Query(
        "SELECT * FROM terapija where\n" +
                "        id_korisnika = :korisnikId and aktivna = 0 order by od_kad_datumvreme desc"
    )
    List<TerapijeLekoviCrossRef> getInactiveTherapiesByUser(int korisnikId);

    @Transaction
    @Query("SELECT * FROM terapija where id_korisnika = :korisnikId and aktivna = 1 order by od_kad_datumvreme desc")
    List<TerapijeLekoviCrossRef> getActiveTherapiesSorted(int korisnikId);

    /**
     * The unique index on id allows at most one match; with no match Room returns null.
     */
    @Transaction
    @Query("SELECT * FROM terapija where id = :id")
    TerapijeLekoviCrossRef getTherapyWithMedicines(int id);

    @Transaction
    @Query("SELECT * FROM terapija where id = :id")
    List<TerapijeLekoviCrossRef> getTherapiesWithMedicinesById(int id);

    /**
     * Returns every therapy for the user, active or not, in no set order.
     */
    @Transaction
    @Query("SELECT * FROM terapija where id_korisnika = :korisnikId ")
    List<TerapijeLekoviCrossRef> getTherapiesByUser(int korisnikId);

    /**
     * Counts the user's active therapies that are absent from terapija_deca and have at least one
     * kalendar row after today with popio = 0. If any terapija_deca.id_terapije is NULL, NOT IN
     * evaluates to unknown for every row and the count is 0.
     */
    @Transaction
    @Query(
        "SELECT COUNT(*) FROM terapija where \n" +
                "        id not in (select id_terapije from terapija_deca) and \n" +
                "        id in (select id_terapije from kalendar where datumvreme > :today and popio = 0) \n" +
                "        and id_korisnika = :korisnikId and aktivna = 1"
    )
    Integer countActiveNotDone(int korisnikId, Date today);

    /**
     * Counts active therapies linked to the given profile that still have a pending kalendar entry
     * after today. No id_korisnika filter applies here.
     */
    @Transaction
    @Query(
        "SELECT COUNT(*) FROM terapija where \n" +
                "        id in (select id_terapije from terapija_deca where id_deteta = :profileId) and \n" +
                "        id in (select id_terapije from kalendar where datumvreme > :today and popio = 0) \n" +
                "        and aktivna = 1"
    )
    Integer countActiveForChild(int profileId, Date today);

    /**
     * Room matches the row by the internalId primary key, so an object whose internalId is null
     * changes no row.
     */
    @Update
    void updateTherapy(Terapija drug);

    /**
     * On a conflict with either internalId or the unique id, SQLite deletes the old row and
     * inserts this one. With a null internalId the replacement gets a new key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(Terapija... therapies);

    /**
     * Uses Room's default ABORT strategy, so a duplicate id or internalId throws and the
     * transaction is rolled back.
     */
    @Insert
    void insertAll(List<Terapija> therapies);

    /**
     * Clears only this table; terapija_deca rows that point at these ids remain.
     */
    @Query("DELETE FROM terapija")
    void deleteAll();

    /**
     * Unlike getQmrTherapiesInRange, this applies no user filter and returns bare ids.
     */
    @Query("SELECT id FROM terapija where qmr = 1 and od_kad_datumvreme between :startDate and :endDate")
    List<Integer> getIdsInRange(Date startDate, Date endDate);

    @Transaction
    @Query("SELECT * FROM terapija where id_korisnika = :idKorisnika and qmr = 1 order by od_kad_datumvreme desc")
    List<TerapijeLekoviCrossRef> getQmrTherapiesByUser(int idKorisnika);

    /**
     * Because id is unique, the list holds zero or one element.
     */
    @Query("SELECT * FROM terapija where id = :id")
    List<Terapija> getTherapiesById(int id);
}
