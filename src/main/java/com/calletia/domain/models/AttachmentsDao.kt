/*
 * Room access to the attachment table, listing every attachment or those of one appointment, plus
 * insert, update and deletes.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AttachmentsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(klases:Attachment): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista:List<Attachment>)

    @Query("Select * from attachment")
    fun getAll(): List<Attachment>

    @Query("Select * from attachment WHERE id IS :id")
    fun getById(id: Int): Attachment

    /**
     * This overload of getAll filters by appointment_id, while the no-argument form returns every
     * row.
     */
    @Query("Select * from attachment WHERE appointment_id IS :appointmentId")
    fun getAll(appointmentId: Int): List<Attachment>

    @Query("DELETE  FROM attachment")
    fun deleteAll()

    @Update
    fun update(korisnik: Attachment)

    /**
     * Matches the id column, not the primary key internalId, so several rows sharing an id are all
     * deleted.
     */
    @Query("DELETE from attachment WHERE id IS :deseaseId")
    fun deleteDesease(deseaseId:Int)

}
