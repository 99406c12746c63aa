/*
 * Each test opens the database through getInstance and empties every table first, so rows from
 * earlier tests never count. Rows go in through the DAOs and are read back through their queries.
 * Times are fixed t0 plus whole days, so every expected date is exact.
 */
package com.calletia.data.room

import android.app.Application
import com.calletia.domain.models.Alarm
import com.calletia.domain.models.Desease
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Korisnici
import com.calletia.domain.models.Lekovi
import com.calletia.domain.models.Profile
import com.calletia.domain.models.Terapija
import com.calletia.domain.models.buffers.MerenjaBufferUpdate
import com.calletia.domain.models.http_responses.LanguageDC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The Room database as the app opens it (Database.getInstance), through the given _Impl DAOs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {

    private lateinit var db: Database
    /**
     * 86,400,000 ms.
     */
    private val day = 24 * 3600 * 1000L
    private val t0 = 1_700_000_000_000L

    @Before
    fun open() {
        db = Database.getInstance(RuntimeEnvironment.getApplication())
        // Needed so each test starts from empty tables whatever earlier tests in this JVM stored.
        db.clearAllTables()
    }

    /**
     * The id is the day number, e.g. t0 + day gives 19676 and t0 + 2 * day gives 19677, so rows on
     * different days never clash; two rows on the same day would share an id.
     */
    private fun kalendar(therapy: Int, time: Long, popio: Int) =
        Kalendar(id = (time / day).toInt(), id_korisnika = 1, id_terapije = therapy, popio = popio, datumvreme = Date(time))

    @Test
    fun therapyWithItsCalendarIsStoredAndQueriedByUserAndDate() {
        db.lekoviDao.insert(Lekovi(id = 7, naziv = "Aspirin"))
        // Only therapy 100 is both active and user 1's; 200 belongs to user 2 and 300 is inactive.
        db.terapijaDao.insert(
            Terapija().apply { id = 100; id_korisnika = 1; id_leka = 7; aktivna = 1; od_kad_datumvreme = Date(t0) },
            Terapija().apply { id = 200; id_korisnika = 2; id_leka = 7; aktivna = 1 },
            Terapija().apply { id = 300; id_korisnika = 1; id_leka = 7; aktivna = 0 })
        // Three daily rows for therapy 100, of which only the first (popio = 1) is marked taken.
        db.kalendarDao.insertList(listOf(kalendar(100, t0 + day, 1), kalendar(100, t0 + 2 * day, 0), kalendar(100, t0 + 3 * day, 0)))

        val active = db.terapijaDao.getActiveTherapies(1)
        assertEquals(listOf(100), active.map { it.therapy.id })
        assertEquals("Aspirin", active[0].lek?.naziv)
        assertEquals(t0, db.terapijaDao.getTherapyById(100)[0].od_kad_datumvreme?.time)

        assertEquals(Date(t0 + day), db.kalendarDao.getFirstSchedule(100).datumvreme)
        assertEquals(Date(t0 + 3 * day), db.kalendarDao.getLastSchedule(100).datumvreme)
        // The last usage is the latest taken row, day 1, not the latest scheduled row on day 3.
        assertEquals(Date(t0 + day), db.kalendarDao.getLastUsage(100).datumvreme)
        // only the untaken row before the given time counts as missed
        assertEquals(1, db.kalendarDao.getNumberOfMissedTherapiesByTherapyId(100, Date(t0 + 2 * day + 1)))
        // Both rows on the bounds are returned, so the range includes both ends.
        val range = db.kalendarDao.getByKorisnikBetweenTime(1, Date(t0 + 2 * day), Date(t0 + 3 * day))
        assertEquals(2, range.size)
        assertEquals("Aspirin", range[0].therapyWithMedication.lek?.naziv)
    }

    @Test
    fun userAndMainProfileWithDiseasesAreFound() {
        db.korisniciDao.insert(Korisnici().apply { id_korisnika = 5; nadimak = "ana"; mail = "ana@mail.example" })
        val asthma = Desease(id = 1, id_oboljenja = 3, lang = LanguageDC(english = "Asthma"))
        // Only profile 50 is TYPE_PERSONAL, so only it counts as the main profile.
        db.profilesDao.insert(
            Profile(id = 50, id_korisnika = 5, ime = "Ana", oboljenja = listOf(asthma), type = Profile.TYPE_PERSONAL),
            Profile(id = 51, id_korisnika = 5, ime = "Child", type = Profile.TYPE_CHILD))
        // The disease row is stored separately, tied to profile 50 through profileId.
        db.deseasesDao.insert(asthma.copy(profileId = 50))

        assertEquals(5, db.korisniciDao.getByName("ana")[0].id_korisnika)
        val main = db.profilesDao.getMainProfile(5)
        assertEquals(listOf(50), main.map { it.id })
        // Read back from the profile's own oboljenja list.
        assertEquals("Asthma", main[0].oboljenja?.get(0)?.lang?.english)
        assertEquals("Asthma", db.deseasesDao.getAllProfileDeseases(50)[0].lang?.english)
    }

    @Test
    fun alarmQueriesFollowTypeAndPushedState() {
        db.alarmDao.insertList(listOf(
            Alarm(id = 1, dbId = 10, type = 0, pushed = false, datumvreme = Date(t0)),
            Alarm(id = 2, dbId = 10, type = 1000, pushed = false),
            Alarm(id = 3, dbId = 11, type = 0, pushed = true)))

        // Alarms 1 and 2 share dbId 10.
        assertEquals(2, db.alarmDao.getAlarmByDbIdCount(10))
        assertEquals(Date(t0), db.alarmDao.getTherapyAlarmById(1)?.datumvreme)
        // As the assertions show, the query finds alarm 1 (type 0) but not alarm 2 (type 1000).
        assertNull(db.alarmDao.getTherapyAlarmById(2))
        // Alarm 3 is the only one marked pushed.
        assertEquals(listOf(3), db.alarmDao.getPushedAlarms(1)?.map { it.id })
        db.alarmDao.deleteTherapyById(0)
        // Of the two type-0 alarms, the unpushed one is removed and the pushed one stays.
        assertEquals(listOf(2, 3), db.alarmDao.getAllKlas().map { it.id })
    }

    @Test
    fun measurementBufferKeepsOneUpdatePerMeasurement() {
        // Both inserts use id 9.
        db.merenjaBuffersUpdateDao.insertSingle(MerenjaBufferUpdate(id = 9, vrednost = 1.0))
        db.merenjaBuffersUpdateDao.insertSingle(MerenjaBufferUpdate(id = 9, vrednost = 2.0))
        // one buffered update per measurement: the later one replaces the earlier
        assertEquals(listOf(2.0), db.merenjaBuffersUpdateDao.getAllMeasurementsForBufferUpdateWithId(9).map { it.vrednost })
    }
}
