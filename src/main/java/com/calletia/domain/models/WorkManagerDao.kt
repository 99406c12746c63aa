/*
 * Room data access interface for WorkManagerDC rows, with a read-all query, update and several
 * insert forms.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface WorkManagerDao{
    //get all work manager tasks
    @Query("select * from WorkManagerDC")
    fun getAllKlas(): List<WorkManagerDC>

    @Insert
    fun insertSingle(kalendar: WorkManagerDC)

    /**
     * Returns the new row id, and a duplicate id aborts and throws instead.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(klases : WorkManagerDC) : Long?

    @Update
    fun update(kalendar: WorkManagerDC)

    @Insert
    fun insertList(lista: List<WorkManagerDC>)


}
