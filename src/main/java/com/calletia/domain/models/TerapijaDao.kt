/*
 * Room DAO that reads and writes the terapija table by profile and date. Most reads add a
 * PRIORITET column, which is 1 when id_leka is 1 and 0 otherwise, and many sort on it descending
 * so those rows come first. Methods that return TerapijeLekoviCrossRef or TTL are marked
 * @Transaction, so Room loads the therapies and their related Lekovi in one consistent read. Date
 * filters wrap both sides in SQLite date(), so they compare calendar days, not times.
 */
package com.calletia.domain.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.util.Date

@Dao
interface TerapijaDao {

    /**
     * Keeps therapies whose start day is exactly the given day and that have not stopped before
     * it; a therapy that started the day before is excluded.
     */
    @Transaction
    @Query("select *, (id_leka is 1) as PRIORITET from terapija where is_main_profile_taking = :idProfila AND " +
            "date(therapy_start_date) = date(:date) and date(therapy_stop_date) >= date(:date) " +
            "order by PRIORITET desc")
    fun getUpcomingTherapiesForMainProfile(idProfila: Int, date: Date): List<TerapijeLekoviCrossRef>

    /**
     * A therapy ending on the given day already counts as completed, and the results are listed
     * oldest stop day first.
     */
    @Transaction
    @Query("SELECT *, (id_leka is 1) as PRIORITET FROM terapija WHERE is_main_profile_taking = :idProfila " +
            "and date(therapy_stop_date) <= date(:date) ORDER BY therapy_stop_date ASC")
    fun getCompletedTherapiesForMainProfile(idProfila: Int, date: Date): List<TerapijeLekoviCrossRef>

    /**
     * The LEFT JOIN keeps every therapy, and meds_taken.id IS NULL keeps only those with no
     * meds_taken row on any day whose stop day is on or before the given day.
     */
    @Transaction
    @Query("""SELECT *, (id_leka is 1) as PRIORITET FROM terapija
            LEFT JOIN meds_taken ON meds_taken.id_terapije = terapija.id_terapije
            WHERE is_main_profile_taking = :idProfila
            and meds_taken.id IS NULL
            AND date(therapy_stop_date) <= date(:date)
            order by PRIORITET desc""")
    fun getMissedTherapiesForMainProfile(idProfila: Int, date: Date) : List<TerapijeLekoviCrossRef>

    @Transaction
    @Query("""SELECT *, (id_leka is 1) as PRIORITET FROM terapija
            LEFT JOIN meds_taken ON meds_taken.id_terapije = terapija.id_terapije
            WHERE terapija.id_korisnika = :idProfila
            and meds_taken.id IS NULL
            AND date(therapy_stop_date) <= date(:date)
            order by PRIORITET desc""")
    fun getMissedTherapies(idProfila: Int, date: Date): List<TerapijeLekoviCrossRef>

    /**
     * Active means the start day is on or before the given day and the stop day is on or after it,
     * so a therapy from day 3 to day 7 is active on days 3 through 7.
     */
    @Transaction
    @Query("SELECT *, (id_leka is 1) as PRIORITET FROM terapija " +
            "WHERE is_main_profile_taking = :idProfila AND date(therapy_start_date) <= date(:date) " +
            "and date(therapy_stop_date) >= date(:date) " +
            "ORDER BY PRIORITET desc")
    fun getActiveTherapiesForMainProfile(idProfila: Int, date: Date): List<TTL>

    /**
     * Room reads the first column, count(*), into the Int, and the PRIORITET column is ignored.
     */
    @Transaction
    @Query("SELECT count(*), (id_leka is 1) as PRIORITET " +
            "FROM terapija " +
            "WHERE id_korisnika LIKE :idProfila AND date(therapy_start_date) <= date(:date) " +
            "AND datetime(therapy_stop_date) >= date(:date)")
    fun getNumberOfActiveTherapiesForProfile(idProfila: Int, date: Date): Int?

    @Query("select count(*) from terapija where id_korisnika = :idKorisnika " +
            "and date(therapy_start_date) <= date(:date) and date(therapy_stop_date) >= date(:date)")
    fun getNumberOfActiveTherapiesForKorisnik(idKorisnika: Int, date: Date): Int?

    @Transaction
    @Query("select count(*) from terapija where is_main_profile_taking = :idProfila AND " +
            "date(therapy_start_date) <= date(:date) and date(therapy_stop_date) >= date(:date)")
    fun getNumberOfActiveTherapiesForMainProfile(idProfila: Int, date: Date): Int?

    @Transaction
    @Query("SELECT *, (id_leka is 1) as PRIORITET FROM terapija WHERE id_korisnika = :idProfila")
    fun getAllTherapies(idProfila: Int): List<Terapija>

    @Transaction
    @Query("SELECT * FROM terapija WHERE :idTherapije = id_terapije")
    fun getById(idTherapije: Int) : TerapijeLekoviCrossRef

    @Transaction
    @Query("SELECT * FROM terapija WHERE id_terapije LIKE :id")
    fun getTherapies(id: Int) :  List<TerapijeLekoviCrossRef>

    /**
     * This is an overlap test: a therapy is kept if it starts by endDate and stops on or after
     * startDate. For a range of day 5 to day 10, a therapy from day 3 to day 7 is kept, but one
     * from day 11 to day 12 is not.
     */
    @Transaction
    @Query("select *, (id_leka is 1) as PRIORITET from terapija where id_korisnika = :idProfila " +
            "and date(therapy_start_date) <= date(:endDate) and date(therapy_stop_date) >= date(:startDate)")
    fun getTherapiesBetweenDates(idProfila: Int, startDate: Date, endDate: Date): List<TerapijeLekoviCrossRef>

    /**
     * There is no profile filter, and date('now') is the current UTC day, which can differ from
     * the device's local day near midnight.
     */
    @Transaction
    @Query("select *, (id_leka is 1) as PRIORITET from terapija where date(therapy_start_date) = date('now')")
    fun getGetQRMTherapies() :  List<Terapija>

    /**
     * Keeps only therapies that lie wholly inside the window: they start on or after date and stop
     * on or before today.
     */
    @Transaction
    @Query("select *, (id_leka is 1) as PRIORITET from terapija where id_korisnika = :callerId and " +
            "date(therapy_start_date) >= date(:date) and date(therapy_stop_date) <= date(:today)")
    fun getQmrTherapiesOnDate(callerId: Int, date: Date, today: Date): List<TerapijeLekoviCrossRef>

    /**
     * Passing day 1 and day 8 returns the ids of therapies that start on day 1 and stop on day 7,
     * the day before date2.
     */
    @Transaction
    @Query("select id_terapije from terapija where date(therapy_stop_date) = date(:date2, '-1 day') " +
            "and date(therapy_start_date) = date(:date1)")
    fun getAllQMRbetweenDays(date1: Date, date2: Date): List<Int>

    @Transaction
    @Query("select *, (id_leka is 1) as PRIORITET from terapija where id_vrsta_terapije = :vrstaTerapije")
    fun getQMRtherapies(vrstaTerapije: Int) : List<TerapijeLekoviCrossRef>

    /**
     * Uses the default ABORT strategy, so an already existing primary key makes the call throw and
     * none of its rows are kept.
     */
    @Insert
    fun insert(vararg terapije: Terapija)

    /**
     * REPLACE deletes any row with the same primary key before inserting, so existing rows are
     * overwritten instead of causing a failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista: List<Terapija>)

    @Insert
    fun insertSingle(terapija: Terapija)

    @Query("select *, (id_leka is 1) as PRIORITET from terapija where id_terapije = :id")
    fun getTherapyById(id: Int) : List<Terapija>

    @Transaction
    @Query("select *, (id_leka is 1) as PRIORITET from terapija where id_terapije = :id")
    fun getTherapyByIdWithMedication(id: Int): MutableList<TerapijeLekoviCrossRef>

    @Query("delete from terapija")
    fun deleteAll()

    @Query("delete from terapija where id_korisnika = :idKorisnika")
    fun deleteAllForUser(idKorisnika: Int)

    /**
     * The row is matched by primary key; if no row has that key, nothing changes and no error is
     * raised.
     */
    @Update
    fun update(terapija: Terapija)

    @Query("SELECT *, (id_leka is 1) as PRIORITET FROM terapija WHERE is_main_profile_taking = :idProfila")
    fun therapies(idProfila: Int): MutableList<TerapijeLekoviCrossRef>

    /**
     * Today comes from date('now') in UTC. While start does not come after stop, the start
     * condition adds nothing beyond the stop day being strictly before today.
     */
    @Transaction
    @Query("select *, (id_leka is 1) as PRIORITET from terapija where is_main_profile_taking = :idProfila AND " +
            "date(therapy_start_date) <= date('now') and date(therapy_stop_date) < date('now') " +
            "order by PRIORITET desc")
    fun getCompletedTherapies(idProfila: Int): MutableList<TerapijeLekoviCrossRef>

    /**
     * This compares full datetime values with the current UTC time, so a therapy whose stop time
     * passed earlier today no longer counts as active.
     */
    @Transaction
    @Query("SELECT *, (id_leka is 1) as PRIORITET " +
            "FROM terapija " +
            "WHERE id_korisnika LIKE :idProfila AND datetime(therapy_start_date) <= datetime('now') " +
            "AND datetime(therapy_stop_date) >= datetime('now')")
    fun getActiveTherapies(idProfila: Int): MutableList<TerapijeLekoviCrossRef>

    @Transaction
    @Query("select *, (id_leka is 1) as PRIORITET " +
            "from terapija " +
            "where id_korisnika like :idProfila " +
            "and date(therapy_stop_date) < date() " +
            "and is_main_profile_taking = 'T' " +
            "order by therapy_stop_date DESC")
    fun getArchivedTherapies(idProfila: Int): MutableList<TerapijeLekoviCrossRef>

    @Transaction
    @Query("SELECT *, (id_leka is 1) as PRIORITET FROM terapija WHERE id_korisnika = :idProfila and is_main_profile_taking = :callerId and date(therapy_stop_date) <= date(:date) ORDER BY therapy_stop_date ASC")
    fun getCompletedTherapiesForProfile(idProfila: Int, callerId: Int, date: Date): List<TerapijeLekoviCrossRef>

    /**
     * The join also requires the same id_korisnika and the same day as date. A therapy is
     * therefore missed when nothing was recorded on that day, even if it was taken on other days.
     */
    @Transaction
    @Query("""SELECT *, (id_leka is 1) as PRIORITET FROM terapija
            LEFT JOIN meds_taken ON 
            meds_taken.id_terapije = terapija.id_terapije AND 
            meds_taken.id_korisnika = :idProfila AND 
            date(meds_taken.taken) = date(:date)
            WHERE is_main_profile_taking = :callerId
            and meds_taken.id IS NULL
            AND date(therapy_stop_date) <= date(:date)
            order by 
            PRIORITET desc""")
    fun getMissedTherapiesForProfile(idProfila: Int, callerId: Int, date: Date): MutableList<TTL>

    @Transaction
    @Query("""
        SELECT * FROM terapija 
        where (select count(*) from meds_taken WHERE meds_taken.id_terapije = terapija.id_terapije and date(meds_taken.therapy_taken_date) = date(:date1) limit 1) = 0
        and is_main_profile_taking = 'T'
        and date(therapy_start_date) <= date(:date1) and therapy_stop_date IS NULL
    """)
    fun missed(date1: Int): Int

    @Transaction
    @Query("select * from terapija where id_korisnika like :idProfila and date(therapy_stop_date) < date('now') order by therapy_stop_date DESC")
    fun getArchivedTherapiesForProfile(idProfila: Int): MutableList<TerapijeLekoviCrossRef>

    @Transaction
    @Query("select * from terapija where id_korisnika like :idProfila and date(therapy_stop_date) < date('now') and is_main_profile_taking = 1 order by therapy_stop_date DESC")
    fun getArchivedTherapiesForMainProfile(idProfila: Int): MutableList<TerapijeLekoviCrossRef>

    @Query("select * from terapija where id_vrsta_terapije = 2")
    fun getAllKlas(): MutableList<Terapija>
}
