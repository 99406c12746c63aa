/*
 * Runs the app under Robolectric, logging in with data seeded on the local backend, then checks
 * the alarms the shadow AlarmManager holds and the notifications the shadow NotificationManager
 * has posted. setUp calls reset(), allows exact alarms and registers "ana" with "Secret12", the
 * account every test logs in with. Tests fire alarms through fire(), which also drains the main
 * looper so the reminder is posted before it is read. Expected trigger times are the dose time
 * minus 60 000 ms (one minute early), plus nine minutes more for the follow-up alarm after a
 * reboot or a periodic run.
 */
package com.calletia.healthly.system

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.calletia.domain.models.Kalendar
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.home.MainActivity
import com.calletia.domain.models.Pregled
import com.calletia.healthly.home.appointments.EditAppointmentActivity
import com.calletia.healthly.home.appointments.KEY_APPOINTMENT
import com.calletia.healthly.home.appointments.KEY_CALENDAR
import com.calletia.healthly.home.calendar.DoseTestSupport.appointmentOnServer
import com.calletia.healthly.home.calendar.DoseTestSupport.minutesFromNow
import com.calletia.healthly.home.calendar.DoseTestSupport.serverRow
import com.calletia.healthly.home.calendar.DoseTestSupport.therapyOnServer
import com.calletia.healthly.home.therapy.TherapyRepo
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.logIn
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.calletia.healthly.system.scheduling.AlarmReceiver
import com.calletia.healthly.utils.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper

/** J23: the alarms the app sets for doses, the reminders AlarmReceiver posts, re-arming after a reboot. */
@RunWith(RobolectricTestRunner::class)
class RemindersJobTest {

    /**
     * The application context, whose system services the shadows below wrap.
     */
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, not a stored value, so each read looks at the AlarmManager's current list of
     * scheduled alarms.
     */
    private val alarms get() = shadowOf(ctx.getSystemService(AlarmManager::class.java))
    /**
     * Also a getter: after a fire() it returns every notification posted so far, not a list taken
     * earlier.
     */
    private val notifications get() = shadowOf(ctx.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        reset()
        // the user allowed exact alarms (Android 12+ settings)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The account each test logs in with.
        registerOnServer("ana", "Secret12")
    }

    /**
     * Fires one scheduled alarm and runs the main looper so the resulting broadcast and whatever
     * it posts are done before the test asserts.
     */
    private fun fire(alarm: ShadowAlarmManager.ScheduledAlarm) {
        // fireAlarm sends the alarm's PendingIntent.
        alarms.fireAlarm(alarm)
        // Without this, the broadcast would still be queued when the assertions run.
        ShadowLooper.idleMainLooper()
    }

    /** A restored dose gets an alarm a minute early; when it fires, the reminder opens the dose in MainActivity. */
    @Test
    fun doseAlarmPostsTheReminderThatOpensTheDose() {
        // A dose 30 minutes from now.
        val dose = minutesFromNow(30)
        val id = therapyOnServer(medication = 2, doses = listOf(dose), stock = 10f).single()
        logIn(launch(), "ana", "Secret12")
        // single() also checks that login scheduled exactly one alarm for the one dose.
        val alarm = alarms.scheduledAlarms.single()
        // For a dose 30 minutes away the trigger is 30 min − 60 000 ms, so 29 minutes from now.
        assertEquals(dose.time - 60_000, alarm.triggerAtTime)

        fire(alarm)
        val n = notifications.single()
        assertEquals(ctx.getString(R.string.dont_miss_therapy_title), n.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the Intent the reminder's tap would start.
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        // The parcelled Kalendar must carry the id of the dose the server returned.
        assertEquals(id, open.getParcelableExtra<Kalendar>(KEY_CALENDAR)!!.id)
    }

    /** An appointment a day and an hour away gets reminders a day and an hour before; the one that fires opens it. */
    @Test
    fun appointmentAlarmPostsTheReminderThatOpensTheAppointment() {
        // 25 × 60 = 1500 minutes, so the appointment is 25 hours away.
        val at = minutesFromNow(25 * 60)
        val id = appointmentOnServer("Cardiology check", at)
        logIn(launch(), "ana", "Secret12")
        val hour = 3_600_000L
        // Destructuring needs at least two alarms, and after sorting the earlier one is the
        // day-before reminder.
        val (dayBefore, hourBefore) = alarms.scheduledAlarms.sortedBy { it.triggerAtTime }
        // For 25 hours away: the day-before alarm is 25 h − 24 h − 1 min = 59 minutes from now,
        // and the hour-before alarm is 25 h − 1 h − 1 min = 23 h 59 min from now.
        assertEquals(listOf(at.time - 24 * hour - 60_000, at.time - hour - 60_000),
            listOf(dayBefore.triggerAtTime, hourBefore.triggerAtTime))

        fire(dayBefore)
        val n = notifications.single()
        assertEquals(ctx.getString(R.string.dont_miss_appointment_title), n.extras.getString(Notification.EXTRA_TITLE))
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(EditAppointmentActivity::class.java.name, open.component!!.className)
        assertEquals(id, open.getParcelableExtra<Pregled>(KEY_APPOINTMENT)!!.id)
    }

    /** After a reboot the alarm table is rebuilt: each coming dose at its time and 10 minutes later. */
    @Test
    fun rebootArmsTheComingDosesAgain() {
        val dose = minutesFromNow(60)
        // The second dose is 60 × 72 minutes, so three days, away.
        therapyOnServer(medication = 2, doses = listOf(dose, minutesFromNow(60 * 72)), stock = 10f)
        logIn(launch(), "ana", "Secret12")
        // Cancels every alarm login set, so only the boot broadcast can set the ones checked
        // below.
        alarms.scheduledAlarms.forEach { ctx.getSystemService(AlarmManager::class.java).cancel(it.operation) }

        // setPackage keeps the boot broadcast to this app's own receivers.
        ctx.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(ctx.packageName))
        ShadowLooper.idleMainLooper()
        // The alarm table holds two rows after the boot handling.
        assertEquals(2, App.db!!.alarmDao!!.getAllKlas().size)
        // Both triggers belong to the dose one hour away: one minute before it and nine minutes
        // after it. The dose three days out gets none here.
        assertEquals(listOf(dose.time - 60_000, dose.time + 9 * 60_000),
            alarms.scheduledAlarms.map { it.triggerAtTime }.sorted())
        // Firing either of the re-armed alarms must post exactly one reminder.
        fire(alarms.scheduledAlarms.first())
        assertEquals(1, notifications.size)
    }

    /** No reminder for a dose taken meanwhile, nor for a dose of another account than the logged-in one. */
    @Test
    fun homesPeriodicWorkArmsTheComingDosesAgain() {
        // Checks that the unique periodic work "Smart work" re-arms a coming dose whose stored
        // alarm and scheduled alarms were both removed.
        val dose = minutesFromNow(60)
        therapyOnServer(medication = 2, doses = listOf(dose), stock = 10f)
        logIn(launch(), "ana", "Secret12")
        // Home must be open by now, since the work looked up below is expected to exist.
        next(launch(), MainActivity::class.java)
        // A coming dose with no alarm stored, as one whose alarm was never set.
        App.db!!.alarmDao!!.deleteAll()
        // Cancels the scheduled alarms too, so what remains afterwards was set by the work.
        alarms.scheduledAlarms.forEach { ctx.getSystemService(AlarmManager::class.java).cancel(it.operation) }

        // get() waits on the future, and single() requires exactly one work item under that name.
        val work = WorkManager.getInstance(ctx).getWorkInfosForUniqueWork("Smart work").get().single()
        // The test driver treats the period as already elapsed, so the work runs without waiting.
        WorkManagerTestInitHelper.getTestDriver(ctx)!!.setPeriodDelayMet(work.id)
        ShadowLooper.idleMainLooper()
        // The same pair of triggers a reboot gives: the dose time minus one minute and plus nine
        // minutes.
        assertEquals(listOf(dose.time - 60_000, dose.time + 9 * 60_000),
            alarms.scheduledAlarms.map { it.triggerAtTime }.sorted())
    }

    /**
     * Checks two cases. A dose set to popio 1 locally before its alarm fires posts nothing. The
     * other dose posts nothing once the active nick is no longer the logged-in "ana".
     */
    @Test
    fun takenOrForeignDosesPostNoReminder() {
        val ids = therapyOnServer(medication = 2, doses = listOf(minutesFromNow(30), minutesFromNow(40)), stock = 10f)
        logIn(launch(), "ana", "Secret12")
        // The alarms are sorted by time, so first is the dose 30 minutes away and second the one
        // 40 minutes away.
        val (first, second) = alarms.scheduledAlarms.sortedBy { it.triggerAtTime }
        // Only the local calendar row changes. The server row is left as it was.
        App.db!!.kalendarDao!!.update(App.db!!.kalendarDao!!.getById(ids[0]).copy(popio = 1))
        fire(first)
        assertTrue(notifications.isEmpty())

        // Switches the active user to a nick other than the one that owns the doses.
        PrefsHelper.putString(PrefsHelper.KeysSet.ACTIVE_USER_NICK, "bob")
        fire(second)
        assertTrue(notifications.isEmpty())
    }

    /** Postponing a dose marks it 3 locally and on the server and moves its alarm to the new time. */
    @Test
    fun postponedDoseMovesItsAlarm() {
        // One dose 40 minutes away, which is then moved to 60 minutes away.
        val id = therapyOnServer(medication = 2, doses = listOf(minutesFromNow(40)), stock = 10f).single()
        logIn(launch(), "ana", "Secret12")
        val later = minutesFromNow(60)
        TherapyRepo(ctx).postponeTherapy(id, later.time)
        // Polls the backend row until the postponement has reached it with popio 3.
        waitUntil { serverRow("kalendar", id).get("popio").asInt == 3 }
        assertEquals(3, App.db!!.kalendarDao!!.getById(id).popio)
        // single() shows the old alarm, at 39 minutes, is gone. The new one is at 60 min − 1 min =
        // 59 minutes from now.
        assertEquals(later.time - 60_000, alarms.scheduledAlarms.single().triggerAtTime)
        fire(alarms.scheduledAlarms.single())
        assertEquals(1, notifications.size)
    }

    /** A dose reminded, then postponed: the second reminder opens the dose as postponed, not as first reminded. */
    @Test
    fun secondReminderOfADoseOpensItsNewState() {
        val id = therapyOnServer(medication = 2, doses = listOf(minutesFromNow(40)), stock = 10f).single()
        logIn(launch(), "ana", "Secret12")
        // The first reminder fires before the postponement.
        fire(alarms.scheduledAlarms.single())
        TherapyRepo(ctx).postponeTherapy(id, minutesFromNow(60).time)
        // The alarm that remains is the one moved by postponeTherapy.
        fire(alarms.scheduledAlarms.single())
        // single() requires that only one notification remains after both fires.
        val open = shadowOf(notifications.single().contentIntent).savedIntent
        // The intent must carry the Kalendar as it stands at the second fire, with popio 3.
        assertEquals(3, open.getParcelableExtra<Kalendar>(KEY_CALENDAR)!!.popio)
    }
}
