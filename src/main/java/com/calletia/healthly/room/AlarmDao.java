/*
 * Declares the queries Room runs on the alarms table, looked up mostly by dbId and by the literal
 * type values 1000 and 1001.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AlarmDao {
    @Query("select count(*) from alarms where dbId = :id")
    Integer countByDbId(int id);

    /**
     * Returns a single alarm, or null when no row matches.
     */
    @Query("select * from alarms where dbId = :id and type = :type")
    Alarm findByDbIdAndType(int id, int type);

    @Query("select * from alarms where dbId = :id and type = 1000")
    List<Alarm> findByDbIdAndType1000(int id);

    @Query("select * from alarms where dbId = :id and type = 1001")
    Alarm findByDbIdAndType1001(int id);

    @Query("select * from alarms where id = :id")
    Alarm findById(int id);

    @Query("SELECT * FROM alarms order by datumvreme")
    List<Alarm> getAllOrderedByDatumvreme();

    /**
     * REPLACE overwrites a row that has the same id or the same value in its unique index, and
     * returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(Alarm alarm);

    @Update
    void update(Alarm alarm);

    @Query("DELETE FROM alarms WHERE dbId = :id and type = 1001")
    void deleteByDbIdAndType1001(int id);

    /**
     * Removes the alarms of every type for that dbId, not only type 1001.
     */
    @Query("DELETE FROM alarms WHERE dbId = :id")
    void deleteByDbId(int id);

    @Query("DELETE FROM alarms")
    void deleteAll();
}
