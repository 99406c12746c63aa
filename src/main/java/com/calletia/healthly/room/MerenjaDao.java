/*
 * Declares the Room queries on the merenja table: inserts, updates, and deletes by either key or
 * of all rows. It also reads the newest rows per child and indicator, the latest date per
 * indicator, and a user's rows inside a date range.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.Date;
import java.util.List;

@Dao
public interface MerenjaDao {
    @Insert(onConflict = 1)
    void insertAll(List<Merenja> list);

    @Insert(onConflict = 1)
    long insertOne(Merenja merenja);

    @Query("DELETE FROM merenja WHERE id = :id")
    void deleteById(int id);

    @Query("DELETE FROM merenja WHERE internalId = :id")
    void deleteByInternalId(int id);

    @Update
    void updateOne(Merenja merenja);

    /**
     * Newest rows come first. Rows with the same datumvreme are ordered by id, highest first.
     */
    @Query("SELECT * FROM merenja where id_deteta = :profileId and id_mere = :indicatorId order by datumvreme desc, id desc limit :limit ")
    List<Merenja> getLatestByProfileAndIndicator(int profileId, int indicatorId, int limit);

    /**
     * Only rows with id_deteta 0 count here. Each id_mere yields one row holding its latest
     * datumvreme as poslednji.
     */
    @Query("SELECT id_mere, MAX(datumvreme) as poslednji from merenja where id_korisnika = :id and id_deteta = 0 group by id_mere order by poslednji desc, id desc limit :planLimit")
    List<MerenjaMax> getMaxPerIndicatorForUser(int id, int planLimit);

    @Query("SELECT id_mere, MAX(datumvreme) as poslednji from merenja where id_deteta = :id group by id_mere order by poslednji desc, id desc limit :planLimit")
    List<MerenjaMax> getMaxPerIndicator(int id, int planLimit);

    /**
     * BETWEEN includes both dateStart and dateEnd, and the rows come back oldest first.
     */
    @Query("SELECT * FROM merenja where id_korisnika = :id and datumvreme between :dateStart and :dateEnd order by datumvreme")
    List<Merenja> getByUserAndDateRange(int id, Date dateStart, Date dateEnd);

    @Query("DELETE FROM merenja")
    void deleteAll();
}
