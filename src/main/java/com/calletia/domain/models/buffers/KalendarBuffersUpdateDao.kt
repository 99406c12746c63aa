/*
 * Room access to kalendarbufferupdates: rows are inserted singly, read all at once or by
 * kalendar_id, and deleted by internalId.
 */
package com.calletia.domain.models.buffers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KalendarBuffersUpdateDao {

    /**
     * IGNORE silently skips an insert whose internalId already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSingle(kalendar: KalendarBufferUpdate)
    @Query("SELECT * FROM kalendarbufferupdates")
    fun getAllKalendarsBuffered() : List<KalendarBufferUpdate>
    /**
     * Can return several rows, since kalendar_id is not unique.
     */
    @Query("SELECT * FROM kalendarbufferupdates WHERE kalendar_id = :id")
    fun getAllKalendarsForUpdateWithId(id: Int): List<KalendarBufferUpdate>
    @Query("DELETE FROM kalendarbufferupdates WHERE internalId = :id")
    fun deleteKalendarBufferUpdateById(id: Int)

}
