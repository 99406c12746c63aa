/*
 * Room data access for the Merenja table: inserts, updates and deletes rows, and queries
 * measurements and distinct indicator ids (id_mere) by user (id_korisnika), profile (id_deteta)
 * and date. Inserts replace rows with the same primary key, internalId. update and removeSingle
 * find the row by internalId, so the instance passed to them must carry the local key, not only
 * the server id.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.Date

@Dao
interface MerenjaDao {
    /**
     * REPLACE deletes an existing row with the same internalId and inserts the new one, so a row
     * with a null internalId always gets a fresh key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista: List<Merenja>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg klases: Merenja)

    /**
     * Returns the SQLite row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(korisnik: Merenja): Long

    @Update
    fun update(korisnik: Merenja)

    @Delete
    fun removeSingle(korisnik: Merenja)

    @Query( "DELETE FROM Merenja")
    fun deleteAll()

    @Query( "DELETE FROM Merenja where id_korisnika = :userId")
    fun deleteAllForUser(userId: Int)

    @Query( "DELETE FROM Merenja where internalId =  :internalId")
    fun deleteMerenjeByInternalId(internalId: Int)

    /**
     * Matches the server id column, so rows not yet synced with a null id are not removed.
     */
    @Query( "DELETE FROM Merenja where id =  :id")
    fun deleteMerenjeById(id: Int)

    // The remaining MerenjaMax columns are filled with zeros
    @Query ("SELECT DISTINCT id_mere, 0, 0, 0 , 0 ,0 ,0 ,0 , 0 ,0 FROM Merenja WHERE id_korisnika = :userId and id_deteta = :profileId")
    /**
     * Unlike the MainProfile variant, this query keeps a row with a null id_mere if any
     * measurement lacks one.
     */
    fun getDistinctIndicatorsForProfileFreePlan (userId: Int, profileId: Int): List<MerenjaMax>

    @Query ("SELECT DISTINCT id_mere, 0, 0, 0 , 0 ,0 ,0 ,0 , 0 ,0 FROM Merenja WHERE  id_korisnika = :userId and id_deteta = :profileId and id_mere is not null")
    fun getDistinctIndicatorsForMainProfileFreePlan (userId: Int, profileId: Int): List<MerenjaMax>

    @Query ("SELECT DISTINCT id_mere FROM Merenja WHERE id_deteta = :profileId and id_mere is not null")
    fun getDistinctIndicatorsForMainProfile(profileId: Int): List<Int>

    @Query ("SELECT DISTINCT id_mere FROM Merenja WHERE id_korisnika = :userId and id_mere is not null")
    fun getDistinctIndicatorsForUsers(userId: Int): List<Int>

    @Query ("SELECT DISTINCT id_mere FROM Merenja WHERE id_deteta = :profileId and id_mere is not null")
    fun getDistinctActiveIndicatorsForProfile(profileId: Int): List<Int>

    @Query ("SELECT DISTINCT id_mere FROM Merenja WHERE id_deteta = :profileId and id_mere is not null")
    fun getDistinctIndicatorsForProfile(profileId: Int): List<Int>

    @Query ("SELECT * FROM Merenja WHERE id_mere = :indicatorId and id_korisnika = :userId and id_deteta = :profileId order by datumvreme asc")
    fun getAllMeasurementsForProfileAndIndicator(userId: Int, profileId: Int, indicatorId: Int): List<Merenja>

    // Compares by calendar day only, so both range boundaries are inclusive
    @Query ("SELECT * FROM Merenja WHERE id_deteta = :profileId " +
            "and strftime('%Y-%m-%d', datumvreme)  between strftime('%Y-%m-%d', :from)   and strftime('%Y-%m-%d', :to) order by datumvreme")
    fun getAllMeasurementsForProfileOnDate(profileId: Int, from: Date, to: Date): List<Merenja>

    /**
     * Returns at most one row: the earliest measurement of this indicator for the profile whose
     * datumvreme is not before date, or an empty list.
     */
    @Query ("SELECT * FROM Merenja WHERE id_deteta = :profileId and id_mere = :indicatorId and datumvreme >=  :date order by datumvreme asc LIMIT 1")
    fun getBPSecond(profileId: Int, indicatorId: Int, date: Date): List<Merenja>

    @Query ("SELECT * FROM Merenja WHERE id_mere = :indicatorId and id_korisnika = :userId and id_deteta = :profileId order by datumvreme asc")
    fun TestgetAllMeasurementsForUserAndIndicatorAndProfile(userId: Int, indicatorId: Int, profileId: Int): List<Merenja>

    /**
     * Covers every profile of the user, oldest first.
     */
    @Query ("SELECT * FROM Merenja WHERE id_korisnika = :userId " +
            "ORDER BY datumvreme ASC")
    fun getAllMeasurementsForUser(userId: Int): List<Merenja>
}
