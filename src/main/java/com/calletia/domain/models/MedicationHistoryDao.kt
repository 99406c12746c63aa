/*
 * Room data access for medication_history: inserts entries, lists them newest first, and reads a
 * profile's history together with the linked Lekovi row.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface MedicationHistoryDao {

    /**
     * With IGNORE, an entry whose primary key already exists is skipped without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg klases: MedicationHistory)

    /**
     * The Lekovi relation is loaded by a second query, and the transaction keeps both reads
     * consistent.
     */
    @Transaction
    @Query("SELECT * FROM medication_history where id_profila = :profileId " +
            "ORDER BY datumvreme DESC")
    fun getHistoryForProfileAndUser(profileId: Int): List<MedicationHistoryLekoviCrossRef>

    @Query( "DELETE FROM medication_history")
    fun deleteAll()

    @Query( "SELECT * FROM medication_history ORDER BY datumvreme DESC")
    fun getAllKlas(): List<MedicationHistory>

}
