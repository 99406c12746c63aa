/*
 * Room queries over the calendar table, mostly filtered by user (id_korisnika), therapy
 * (id_terapije), the popio flag and the stored timestamp text datumvreme_na_blizanjem. Time
 * filters compare that text as strings or through SQLite strftime and date(). They only order
 * correctly if the bound Date arguments become ISO text in the same format as toIsoString. Methods
 * marked @Transaction return KalendarTerapijeLekoviCrossRef, whose therapy Room loads by a second
 * query in the same transaction. The other methods return plain rows or aggregates.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.util.Date

@Dao
interface KalendarDao {
    /**
     * Counts distinct timestamps of unmarked rows for the therapy on the same calendar day as
     * date, at or after its time of day. A row is dropped when its rowid is the smallest among
     * unmarked rows on that day scheduled no later than it.
     */
    @Query("SELECT COUNT(DISTINCT k1.datumvreme_na_blizanjem) FROM calendar as k1 " +
            "WHERE id_terapije = :therapyId AND popio = 0 " +
            "AND strftime('%Y-%m-%d',datumvreme_na_blizanjem)=strftime('%Y-%m-%d',:date)" +
            "AND strftime('%H:%M',datumvreme_na_blizanjem)>=strftime('%H:%M', :date)" +
            "AND rowid not in (SELECT min(rowid) FROM calendar AS k2 " +
            "WHERE strftime('%Y-%m-%d',k1.datumvreme_na_blizanjem)=strftime('%Y-%m-%d',k2.datumvreme_na_blizanjem)" +
            "AND strftime('%H:%M',k1.datumvreme_na_blizanjem)>=strftime('%H:%M',k2.datumvreme_na_blizanjem) AND popio=0) " +
            "ORDER BY datumvreme_na_blizanjem")
    /**
     * Example: unmarked rows A (rowid 1, 08:00) and B (rowid 2, 12:00), date at 07:00. A is the
     * minimum of its own set and is dropped. B's set {A, B} has minimum 1, so B counts and the
     * result is 1.
     */
    fun countTherapiesByAfterSpecificTime(therapyId:Int, date:Date): Int?

    @Query("SELECT * FROM calendar ORDER BY datumvreme_na_blizanjem desc LIMIT 1")
    fun getLastUsage(userId: Int): Kalendar

    /**
     * Earliest row for the user with popio = 1, by timestamp text.
     */
    @Query("SELECT * FROM calendar WHERE id_korisnika = :userId and popio=1 ORDER BY datumvreme_na_blizanjem ASC LIMIT 1")
    fun getFirstSchedule(userId: Int): Kalendar

    /**
     * Latest unmarked row at or before date, or null when there is none.
     */
    @Transaction
    @Query("SELECT * FROM calendar WHERE id_korisnika = :userId and datumvreme_na_blizanjem<=:date AND popio=0  ORDER BY datumvreme_na_blizanjem DESC LIMIT 1")
    fun getLastMissed(userId: Int, date:Date): KalendarTerapijeLekoviCrossRef?

    @Query("SELECT * FROM calendar WHERE id_korisnika = :userId ORDER BY datumvreme_na_blizanjem desc LIMIT 1")
    fun getLastSchedule(userId: Int): Kalendar

    @Query("SELECT strftime('%Y-%m-%d',datumvreme_na_blizanjem), strftime('%H:%M:%S',datumvreme_na_blizanjem) FROM calendar")
    fun getTest(): Float?

    @Transaction
    @Query("SELECT * FROM calendar WHERE datumvreme_na_blizanjem >= :from AND  datumvreme_na_blizanjem < :to ORDER BY datumvreme_na_blizanjem ASC")
    fun getArchivedForDate(from: Date, to: Date): List<KalendarTerapijeLekoviCrossRef>?

    @Transaction
    @Query("SELECT * FROM calendar WHERE datumvreme_na_blizanjem >= :date AND datumvreme_na_blizanjem <= date(:date, '+1 day', '-1 second') ORDER BY datumvreme_na_blizanjem ASC LIMIT 2")
    fun getAllCalendarsForTherapy(therapyId: Int, date: Date): KalendarTerapijeLekoviCrossRef?

    @Transaction
    @Query("SELECT * FROM calendar WHERE id_terapije = :therapyId AND datumvreme_na_blizanjem <= :date AND popio = 0 ORDER BY datumvreme_na_blizanjem DESC LIMIT 1")
    fun getLastTakingForTherapyBeforeTime(therapyId: Int, date:Date): KalendarTerapijeLekoviCrossRef?

    @Query("SELECT COUNT(*) FROM calendar WHERE id_terapije = :therapyId AND popio = 1")
    fun getNumberOfMarkedTherapiesByTherapyId(therapyId: Int): Int?

    @Query("SELECT COUNT(*) FROM calendar WHERE id_terapije = :therapyId AND datumvreme_na_blizanjem >= :date AND popio = 0")
    fun getNumberOfMissedTherapiesByTherapyId(therapyId: Int, date:Date): Int?

    @Query("SELECT COUNT(*) FROM calendar WHERE id_korisnika = :userId AND datumvreme_na_blizanjem >= :from AND datumvreme_na_blizanjem < :to AND datumVreme<=:date")
    fun getNumberOfMissedTherapiesByTherapyIdOnDate(userId: Int, from:Date, to:Date, date:Date): Int

    /**
     * Every row of the therapy from date onward, in ascending order, each with its therapy.
     */
    @Transaction
    @Query("SELECT * FROM calendar WHERE id_terapije = :therapyId AND datumvreme_na_blizanjem >= :date ORDER BY datumvreme_na_blizanjem ASC" )
    fun getAllNextTherapiesByTherapyId(therapyId: Int, date:Date): List<KalendarTerapijeLekoviCrossRef>

    /**
     * date() returns only the day, so for 10 May 09:00 the upper bound becomes the text for 11
     * May. Any timestamp on 11 May sorts after that shorter prefix, so the window runs from 09:00
     * to the end of 10 May.
     */
    @Transaction
    @Query("SELECT * FROM calendar WHERE id_terapije = :therapyId AND datumvreme_na_blizanjem <= date(:date, '+1 day', '-1 second') AND datumvreme_na_blizanjem >= :date AND datumVreme<=:date AND popio=0 ORDER BY datumvreme_na_blizanjem ASC")
    fun getAllMissedTherapiesByTherapyId(therapyId: Int, date:Date): List<KalendarTerapijeLekoviCrossRef>

    /**
     * The lower bound date(:date, '-1 day') is the bare text of the previous day. The window
     * therefore covers that whole day through the end of the day of date.
     */
    @Transaction
    @Query("SELECT * FROM calendar WHERE id_korisnika = :userId AND datumvreme_na_blizanjem <= date(:date, '+1 day', '-1 second') AND datumvreme_na_blizanjem >= date(:date, '-1 day') AND datumVreme<=:date AND popio=0 ORDER BY datumvreme_na_blizanjem ASC")
    fun getAllMissedTherapies(userId: Int, date:Date): List<KalendarTerapijeLekoviCrossRef>

    /**
     * Unlike the missed queries, this one has no popio filter and no ordering.
     */
    @Transaction
    @Query("SELECT * FROM calendar WHERE id_korisnika = :userId AND datumvreme_na_blizanjem >= datetime(:date) AND datumvreme_na_blizanjem <= date(:date, '+1 day', '-1 second')")
    fun getAllNextTherapies(userId: Int, date:Date): List<KalendarTerapijeLekoviCrossRef>

    /**
     * Returns the latest row for the user scheduled strictly before from.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM calendar WHERE id_korisnika = :userId AND datumvreme_na_blizanjem < :from ORDER BY datumvreme_na_blizanjem DESC LIMIT 1")
    fun getFirstNextTakingForTherapy(userId:Int, from: Date): KalendarTerapijeLekoviCrossRef?

    @Transaction
    @Query("SELECT * FROM calendar WHERE id_korisnika = :userId order by datumvreme_na_blizanjem ASC LIMIT 1")
    fun getFirstCalendarForTherapy(userId: Int): KalendarTerapijeLekoviCrossRef?

    @Transaction
    @Query("SELECT * FROM calendar WHERE id_korisnika = :userId AND popio = 1 order by datumvreme_na_blizanjem DESC LIMIT 1")
    fun getLastTakingForTherapy(userId: Int): KalendarTerapijeLekoviCrossRef?

    @Transaction
    @Query("SELECT * FROM calendar WHERE id_korisnika = :userId AND datumvreme_na_blizanjem >= :from AND datumvreme_na_blizanjem < :to ORDER BY datumvreme_na_blizanjem DESC")
    fun getByKorisnikBetweenTime(userId: Int, from:Date, to:Date) : List<KalendarTerapijeLekoviCrossRef>

    /**
     * SUM yields NULL when no row matches, so the result is null rather than 0.
     */
    @Query("SELECT SUM(kolicina) FROM calendar WHERE id_korisnika = :userId AND popio = 1")
    fun getAllTakingsTherapiesSum(userId: Int): Float?

    @Transaction
    @Query("SELECT * FROM calendar WHERE id_korisnika = :userId AND datumvreme_na_blizanjem <= date(:date, '+1 day', '-1 second') AND datumvreme_na_blizanjem >= :date AND datumVreme<=:date AND popio=0 ORDER BY datumvreme_na_blizanjem ASC")
    fun getMissedCalendarsForMainProfile(userId: Int, date:Date): List<KalendarTerapijeLekoviCrossRef>

    /**
     * Same window as the main-profile query, narrowed to rows whose polje equals profileId.
     */
    @Transaction
    @Query("SELECT * FROM calendar WHERE id_korisnika = :userId AND datumvreme_na_blizanjem <= date(:date, '+1 day', '-1 second') AND datumvreme_na_blizanjem >= :date AND datumVreme<=:date AND popio=0 AND polje=:profileId ORDER BY datumvreme_na_blizanjem ASC")
    fun getMissedCalendarsForProfile(userId: Int, profileId: Int, date:Date): List<KalendarTerapijeLekoviCrossRef>

    /**
     * Rows in the half-open range [from, to), ascending.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM calendar WHERE  id_korisnika = :userId AND datumvreme_na_blizanjem >= :from AND datumvreme_na_blizanjem < :to order by datumvreme_na_blizanjem ASC")
    fun getDistinctByKorisnikOnDate(userId: Int, from: Date, to: Date): List<KalendarTerapijeLekoviCrossRef>

    /**
     * Matches rows whose napomena contains the decimal text of the number, so 12 matches "112" and
     * "12a".
     */
    @Query("SELECT * FROM calendar WHERE (napomena like '%'|| :userId ||'%')")
    fun getByPartOfName(userId: Int):List<Kalendar>

    /**
     * Filters on id, not the internal key; id has no unique constraint in the entity, so several
     * rows may come back.
     */
    @Transaction
    @Query("select * from calendar where id= :id order by datumvreme_na_blizanjem asc")
    fun getById(id: Int, userId: Int): List<KalendarTerapijeLekoviCrossRef>

    @Query("select * from calendar where id_terapije= :terapijaId")
    fun getByTherapyId(terapijaId: Int): List<Kalendar>

    @Query("select * from calendar where id_korisnika= :userId")
    fun getByKorisnikId(userId: Int): List<Kalendar>

    /**
     * Single row by id; if several rows share that id, one of them is returned.
     */
    @Query("select * from calendar where id= :id")
    fun getById(id:Int): Kalendar

    @Query("SELECT * FROM calendar")
    fun getAllKlas(): List<Kalendar>

    @Insert
    fun insertList(lista:List<Kalendar>?)
    @Insert
    fun insertSingle(kalendar: Kalendar)

    @Insert
    fun insert(vararg klases: Kalendar)

    /**
     * Room matches the row by internalId; an object whose internalId is null updates nothing.
     */
    @Update
    fun update(kalendar: Kalendar?)

    /**
     * Deletes by internalId only; the other fields play no part in the match.
     */
    @Delete
    fun deleteSingle(kalendar: Kalendar)

    @Query("DELETE FROM calendar")
    fun deleteAll()

    /**
     * Removes every row of one user, whatever their popio state.
     */
    @Query("DELETE FROM calendar where id_korisnika = :userId")
    fun deleteAllForUser(userId: Int)

    /**
     * Removes every row of one therapy for all users.
     */
    @Query("DELETE FROM calendar where id_terapije = :therapyId")
    fun deleteByTherapyId(therapyId: Int)
}
