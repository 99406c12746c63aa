/*
 * Room DAO for the pregled table: it reads rows by server id, by profile before or after a date,
 * or by user within a date window, and offers bulk insert, update and delete.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.Date;
import java.util.List;

@Dao
public interface PregledDao {
    @Insert
    void insertAll(List<Pregled> list);

    @Query("SELECT * FROM pregled where id = :appointmentId")
    List<Pregled> getByAppointmentId(int appointmentId);

    /**
     * Both date filters use strict comparisons, so a row dated exactly at d is returned neither by
     * this query nor by getByProfileIdBefore.
     */
    @Query("SELECT * FROM pregled where profileId = :profileId and datumvreme > :d")
    List<Pregled> getByProfileIdAfter(int profileId, Date d);

    @Query("SELECT * FROM pregled where profileId = :profileId and datumvreme < :d")
    List<Pregled> getByProfileIdBefore(int profileId, Date d);

    /**
     * BETWEEN includes both ends, so rows dated exactly at startTime or endTime are returned.
     */
    @Query("SELECT * FROM pregled where id_korisnika = :idKorisnika and profileId = :profileId and datumvreme between :startTime and :endTime")
    List<Pregled> getByUserIdAndProfileIdBetween(int idKorisnika, int profileId, Date startTime, Date endTime);

    @Query("SELECT * FROM pregled where id_korisnika = :idKorisnika and datumvreme between :startTime and :endTime")
    List<Pregled> getByUserIdBetween(int idKorisnika, Date startTime, Date endTime);

    @Update
    void update(Pregled pregled);

    @Query("SELECT * FROM pregled")
    List<Pregled> getAll();

    @Query("DELETE FROM pregled")
    void deleteAll();

    @Query("DELETE FROM pregled where id = :id")
    void deleteByAppointmentId(int id);

    /**
     * onConflict 1 is Room's REPLACE strategy. Because of the unique index on id, an incoming row
     * with an existing id deletes the old row and is then inserted.
     */
    @Insert(onConflict = 1)
    void insertOrReplace(Pregled... pregledi);
}
