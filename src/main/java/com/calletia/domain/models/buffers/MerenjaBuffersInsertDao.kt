/*
 * Gives Room access to the merenja_buffer table, where rows are looked up and deleted by
 * internal_id, plus inserted or updated.
 */
package com.calletia.domain.models.buffers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.calletia.domain.buffers.MerenjaBufferInsert

@Dao
interface MerenjaBuffersInsertDao {

    @Query("SELECT * FROM merenja_buffer")
    fun getAllMeasurementsForBufferInsert(): List<MerenjaBufferInsert>

    /**
     * Returns a list, so an unknown id gives an empty list rather than null.
     */
    @Query("SELECT * FROM merenja_buffer WHERE internal_id = :id")
    fun getAllMeasurementsForBufferInsertWithId(id : Int): List<MerenjaBufferInsert>

    @Query("DELETE FROM merenja_buffer WHERE internal_id = :id")
    fun deleteMerenjeBufferInsertById(id : Int) : Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(korisnik: MerenjaBufferInsert)

    /**
     * Room's update matches the existing row by the entity's primary key; if no row matches,
     * nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(korisnik: MerenjaBufferInsert)
}
