/*
 * Room access to the appointments table covers inserts, updates, deletes and date-filtered reads
 * of Pregled rows. Every insert replaces on conflict, and in the shown entity the only key is
 * internalId. A row with a null internalId therefore always gets a new key, even if its id matches
 * an existing row.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.Date

@Dao
interface PregledDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg klases: Pregled)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista: List<Pregled>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(korisnik: Pregled)

    @Update
    fun update(korisnik: Pregled)

    @Query("DELETE FROM appointments")
    fun deleteAll()

    @Query("DELETE FROM appointments WHERE id = :id")
    fun deletePregledById(id: Int)

    @Query("DELETE FROM appointments WHERE id_korisnika = :userId")
    fun deleteAllForUser(userId: Int)

    @Query("SELECT * FROM appointments WHERE id = :id ORDER BY datumvreme ASC")
    fun getAllAppointmentById(id: Int): List<Pregled>

    @Query("SELECT * FROM appointments ORDER BY datumvreme ASC")
    fun getAllKlas(): List<Pregled>

    /**
     * This query and the next split at date. Rows strictly before it are passed and come newest
     * first. Rows at or after it are active and come oldest first, so a row exactly at date counts
     * as active.
     */
    @Query("SELECT * FROM appointments WHERE profileId = :profileId AND datumvreme < :date ORDER BY datumvreme DESC")
    fun getPassedAppointmentsForProfile(profileId: Int, date: Date): List<Pregled>

    @Query("SELECT * FROM appointments WHERE profileId = :profileId AND datumvreme >= :date ORDER BY datumvreme ASC")
    fun getActiveAppointmentsForProfile(profileId: Int, date: Date): List<Pregled>

    /**
     * AND binds tighter than OR, so this returns the profile's rows in the date range plus every
     * row for that profile and userId at any date.
     */
    @Query("SELECT * FROM appointments WHERE datumvreme BETWEEN :startDate AND :endDate AND profileId = :profileId OR (profileId = :profileId AND id_korisnika = :userId) ORDER BY datumvreme DESC")
    fun getAllAppointmentsForProfileOnDate(profileId: Int, userId: Int, startDate: Date, endDate: Date): List<Pregled>

    @Query("SELECT * FROM appointments WHERE datumvreme BETWEEN :startDate AND :endDate AND id_korisnika = :userId  ORDER BY datumvreme DESC")
    fun getAllAppointmentsForUserOnDate(userId: Int, startDate: Date, endDate: Date): List<Pregled>
}
