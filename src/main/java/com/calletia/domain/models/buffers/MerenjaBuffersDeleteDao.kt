/*
 * Gives Room queries over the merenja_buffer_delete table: read all rows, delete one row by id,
 * and insert or overwrite a row.
 */
package com.calletia.domain.models.buffers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.calletia.domain.buffers.MerenjaBufferDelete

@Dao
interface MerenjaBuffersDeleteDao {

    @Query("SELECT * FROM merenja_buffer_delete")
    fun getAllMeasurementsForBufferDelete(): List<MerenjaBufferDelete>

    @Query("DELETE FROM merenja_buffer_delete WHERE id = :id")
    fun deleteMerenjeBufferDeleteById(id : Int) : Unit

    /**
     * With REPLACE, inserting a row whose key clashes with an existing row overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(korisnik: MerenjaBufferDelete)

}
