/*
 * Room data access for the alarm table. The REPLACE inserts overwrite rows whose key clashes, and
 * the other methods look up, update or delete alarms by id, dbId, type or pushed state.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AlarmDao {

    /**
     * Returns the SQLite row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(klases:Alarm?): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista:List<Alarm>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(kalendar:Alarm)

    @Query("Select * from alarm")
    fun getAllKlas(): List<Alarm>

    /**
     * Returns 0 when no row has this dbId.
     */
    @Query("SELECT COUNT(*) FROM alarm WHERE dbId=:id")
    fun getAlarmByDbIdCount(id: Int): Int?

    @Query("Select * from alarm WHERE id IS :id AND type > 2")
    fun getAppointmentsAlarmById(id: Int): List<Alarm>?

    @Query("Select * from alarm WHERE id IS :id AND type IS 0")
    fun getTherapyAlarmById(id: Int): Alarm?

    @Query("Select * from alarm WHERE id IS :id")
    fun getAlarmById(id: Int): Alarm?

    @Query("Select * from alarm WHERE dbId IS :dbId")
    fun getAlarmByDbId(dbId: Int): Alarm?

    @Query("Select * from alarm WHERE pushed IS :pushed")
    fun getPushedAlarms(pushed: Int): List<Alarm>?


    @Update
    fun update(kalendar:Alarm)

    /**
     * Removes every row with pushed 0 and type 0, the same type that getTherapyAlarmById selects.
     */
    @Query("DELETE  FROM alarm WHERE pushed=0 AND type=0")
    fun deleteTherapyById(pushed:Int)

    @Query("DELETE  FROM alarm WHERE id=:id")
    fun deleteById(id:Int)

    @Query("DELETE  FROM alarm")
    fun deleteAll()

    @Query("Select * from alarm WHERE id=:id AND type=:type")
    fun getByIdAndType(id:Int,type:Int): Alarm

}
