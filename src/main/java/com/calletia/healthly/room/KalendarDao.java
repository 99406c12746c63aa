/*
 * Room DAO over the kalendar table for bulk insert, update, lookups by id, user, therapy and date,
 * counts by popio value and deletes. Queries typed to KalendarTerapijeLekoviCrossRef return each
 * kalendar row with its therapy loaded through that class's Relation, while the others return
 * plain Kalendar rows or counts.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.Date;
import java.util.List;

@Dao
public interface KalendarDao {

    /**
     * Uses Room's default conflict handling, which aborts, so a row that clashes with an existing
     * key or a unique id fails the insert.
     */
    @Insert
    void insertAll(List<Kalendar> list);

    @Update
    void update(Kalendar calendarTotest);

    /**
     * Matches the unique id column, not the internalId key; returns null when no row matches.
     */
    @Query("select * from kalendar where id = :calendarId")
    Kalendar findById(int calendarId);

    /**
     * between includes both ends, so rows exactly at startTime or at endTime are returned.
     */
    @Query("select * from kalendar where id_korisnika = :idKorisnika and datumvreme between :startTime and :endTime")
    List<KalendarTerapijeLekoviCrossRef> findByUserBetween(int idKorisnika, Date startTime, Date endTime);

    @Query("SELECT * FROM kalendar where id_terapije = :therapyId ORDER BY datumvreme ASC LIMIT 1")
    @Transaction
    KalendarTerapijeLekoviCrossRef findEarliestByTherapyId(int therapyId);

    @Query("SELECT * FROM kalendar where id_terapije = :therapyId ORDER BY datumvreme DESC LIMIT 1")
    @Transaction
    Kalendar findLatestByTherapyId(int therapyId);

    @Query("SELECT * FROM kalendar where id_terapije = :therapyId and (popio = 1 or popio = 2) ORDER BY datumvreme DESC LIMIT 1")
    @Transaction
    Kalendar findLatestTakenByTherapyId(int therapyId);

    /**
     * SQLite returns one row per id_terapije, and the other columns come from one row of that
     * group chosen by SQLite.
     */
    @Query("select * from kalendar where id_korisnika = :idKorisnika and datumvreme between :startTime and :endTime group by id_terapije ")
    List<KalendarTerapijeLekoviCrossRef> findByUserBetweenGroupedByTherapy(int idKorisnika, Date startTime, Date endTime);


    @Query("select * from kalendar where id_terapije = :therapyId")
    List<Kalendar> findByTherapyId(int therapyId);

    @Query("select * from kalendar where id_korisnika = :idKorisnika and id_terapije = :therapyId")
    List<KalendarTerapijeLekoviCrossRef> findByUserAndTherapy(int idKorisnika, int therapyId);

    @Query("DELETE FROM kalendar WHERE id_terapije = :therapyId")
    void deleteByTherapyId(int therapyId);


    /**
     * Counts every popio value above 0, which includes 3.
     */
    @Query("SELECT COUNT(*) FROM kalendar where id_terapije = :therapyId and popio > 0")
    Integer countTakenByTherapyId(int therapyId);

    @Query("SELECT COUNT(*) FROM kalendar where id_terapije = :therapyId and (popio = 0 or popio = 3) and datumvreme < :today")
    @Transaction
    Integer countDueBefore(int therapyId, Date today);

    /**
     * An implicit join with terapija keeps only rows whose therapy has aktivna = 0, and both date
     * bounds are inclusive.
     */
    @Query("select * from kalendar as k, terapija as t where k.datumvreme >= :startDate and k.datumvreme <= :endDate and k.id_terapije = t.id and t.aktivna = 0")
    List<KalendarTerapijeLekoviCrossRef> findInactiveTherapyBetween(Date startDate, Date endDate);

    @Query("SELECT * FROM kalendar where id_terapije = :therapyId and popio = 0 and datumvreme > :date ORDER BY datumvreme ASC LIMIT 1")
    @Transaction
    KalendarTerapijeLekoviCrossRef findFirstUntakenAfter(int therapyId, Date date);

    /**
     * Removes every row in the table.
     */
    @Query("DELETE FROM kalendar ")
    void deleteAll();


    @Query("SELECT * FROM kalendar where id_terapije = :therapyId and (popio = 0 or popio = 3) and datumvreme < :date ORDER BY datumvreme ASC LIMIT 1")
    @Transaction
    KalendarTerapijeLekoviCrossRef findFirstPendingByTherapy(int therapyId, Date date);

    @Query("SELECT * FROM kalendar where id_terapije = :therapyId ORDER BY datumvreme LIMIT 1")
    @Transaction
    Kalendar findFirstByTherapyId(int therapyId);

    /**
     * A row counts only if its datumvreme is no later than today and lies between startDate and
     * endTime, both ends inclusive.
     */
    @Query("SELECT COUNT(*) FROM kalendar where id_terapije = :therapyId and datumvreme <= :today and datumvreme >= :startDate and datumvreme <= :endTime and (popio = 0 or popio = 3)")
    int countPendingBetween(int therapyId, Date today, Date startDate, Date endTime);

    /**
     * Unlike countDueBefore, this uses a strict later-than bound and matches popio 0 only.
     */
    @Query("SELECT COUNT(*) from kalendar where id_terapije = :therpyId and datumvreme > :date and popio = 0")
    Integer countUntakenAfter(int therpyId, Date date);
}
