/*
 * Room data-access interface for the injekcija table, with single, vararg and list inserts,
 * deletes, and queries filtered by profileId and polje. The ordered queries sort by datumvreme to
 * return the newest entry, or up to two entries at or before or after a given time.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Date

@Dao
interface InjekcijaDao {

    @Query("SELECT * FROM injekcija")
    fun getAllKlas() : List<Injekcija>

    /**
     * ABORT rolls back the statement and throws when a row conflicts with an existing key.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(vararg kalendar: Injekcija)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertSingle(kalendar: Injekcija)

    /**
     * IGNORE skips conflicting rows and still inserts the rest of the list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertList(lista: List<Injekcija>)

    @Delete
    fun deleteSingle(kalendar: Injekcija)

    @Query("DELETE FROM injekcija")
    fun deleteAll()

    @Query("Delete FROM injekcija where profileId = :userId")
    fun deleteAllForUser(userId: Int)
    /**
     * Returns every matching row, with no ordering specified.
     */
    @Query("SELECT * FROM injekcija where profileId = :profileId and polje = :pathId")
    fun getByPath(profileId: Int, pathId: Int, kalendarId: Int): List<Injekcija>

    /**
     * Descending order with limit 1 yields the most recent entry, or null when nothing matches.
     */
    @Query("SELECT * FROM injekcija where profileId = :profileId and polje = :pathId order by datumvreme desc limit 1")
    fun getLastForPath(profileId: Int, pathId: Int, kalendarId: Int): Injekcija?

    @Query("SELECT * FROM injekcija where profileId = :profileId and polje = :pathId and datumvreme <= :datumvreme order by datumvreme desc limit 2")
    fun getBack(profileId: Int, pathId: Int, datumvreme: Date): List<Injekcija>?

    @Query("SELECT * FROM injekcija where profileId = :profileId and polje = :pathId and datumvreme >= :datumvreme order by datumvreme limit 2")
    fun getFront(profileId: Int, pathId: Int, datumvreme: Date): List<Injekcija>?
}
