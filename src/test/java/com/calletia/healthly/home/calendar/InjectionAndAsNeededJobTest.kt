/*
 * Runs the injection and as-needed dose flows under Robolectric against the test server. The
 * injection tests go from the Therapy tab through the take dialog to the body map activity and its
 * bottom sheet. The as-needed tests go through the QMR list and its edit screen. setUp resets
 * state and registers ana before every test, so home can log in straight away. Each test then
 * compares what reached the server with the local records, waiting wherever the app updates them
 * in the background.
 */
package com.calletia.healthly.home.calendar

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.calendar.DoseTestSupport.childDialog
import com.calletia.healthly.home.calendar.DoseTestSupport.minutesFromNow
import com.calletia.healthly.home.calendar.DoseTestSupport.serverRow
import com.calletia.healthly.home.calendar.DoseTestSupport.serverRows
import com.calletia.healthly.home.calendar.DoseTestSupport.therapyOnServer
import com.calletia.healthly.home.injection.ApplicableBottomSheet
import com.calletia.healthly.home.injection.InjectionMapActivity
import com.calletia.healthly.home.therapy.overview.CurrentTherapyFragment
import com.calletia.healthly.home.therapy.overview.TakeDialog
import com.calletia.healthly.home.therapy.qmr.EditQuickMedicationActivity
import com.calletia.healthly.home.therapy.qmr.QuickMedicationActivity
import com.calletia.healthly.login.AccountTestSupport.dialog
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.logIn
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.richpath.RichPathView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.min

/** J15 (an injection with its site and pain) and J21 (the as-needed doses, listed and edited). */
@RunWith(RobolectricTestRunner::class)
class InjectionAndAsNeededJobTest {

    @Before
    fun setUp() {
        reset()
        registerOnServer("ana", "Secret12")
    }

    private fun home(): MainActivity {
        logIn(launch(), "ana", "Secret12")
        return next(launch(), MainActivity::class.java)
    }

    /** Taps the body map where the vector's first front area (viewport 4..12 x 4..14 of 28 x 32) is drawn. */
    private fun RichPathView.tapFirstArea() {
        // This scale fits the 28 × 32 viewport into the view while keeping its ratio, and the
        // drawing is centred along the axis that has room to spare.
        val s = min(width / 28f, height / 32f)
        // Aims at the middle of the area: x 8 is the middle of 4..12 and y 9 the middle of 4..14,
        // each shifted by the centring margin. For a 600 × 640 view, s = min(21.4, 20) = 20, so x
        // = (600 − 560) / 2 + 160 = 180 and y = 0 + 180 = 180.
        val x = (width - 28 * s) / 2 + 8 * s
        val y = (height - 32 * s) / 2 + 9 * s
        // A down and an up at the same point and time make one tap on the path view.
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** J15: taking an injection dose opens the body map; a site, pain 6 and a note go to the server and the local records. */
    @Test
    fun injectionDoseRecordsSitePainAndNote() {
        // Seeds two doses, five minutes past and ten hours ahead. Only the past one is taken, so
        // stock 15 should fall to 14.
        val doses = therapyOnServer(medication = 5, doses = listOf(minutesFromNow(-5), minutesFromNow(600)), stock = 15f)
        val home = home()
        val current = home.supportFragmentManager.findFragmentByTag("Therapy")!!.childFragmentManager.fragments
            .filterIsInstance<CurrentTherapyFragment>().single()
        waitUntil { current.view?.findViewById<View>(R.id.therapyOverviewRec)?.visibility == View.VISIBLE }
        waitUntil { runCatching { current.requireView().tapText("Insulin glargine") }.isSuccess }
        current.childDialog<SourceSelectorBottomSheet<*>>().tapText(home.getString(R.string.therapy_options_take_u))
        current.childDialog<TakeDialog>().findViewById<View>(R.id.btnNext).performClick()
        // For an injection medication, confirming the take starts the body map instead of
        // finishing the dose.
        val map = next(home, InjectionMapActivity::class.java)

        map.findViewById<RichPathView>(R.id.injectionMap).tapFirstArea()
        val sheet = map.dialog<ApplicableBottomSheet>()
        // Pain 6 is set directly on the seek bar.
        sheet.findViewById<SeekBar>(R.id.seekBar).progress = 6
        sheet.findViewById<EditText>(R.id.edtTherapyNote).setText("left thigh")
        sheet.findViewById<View>(R.id.btnApply).performClick()

        // A local injection record appearing marks the end of the apply, and the server checks
        // follow it.
        waitUntil { App.db!!.injekcijaDao!!.getAllKlas().isNotEmpty() }
        val sent = serverRow("kalendar", doses[0])
        // The area hit by tapFirstArea is expected as polje 1, both in the server row and in the
        // local record.
        assertEquals(listOf(1, 1, 6, "left thigh"),
            listOf(sent.get("popio").asInt, sent.get("polje").asInt, sent.get("intenzitet_bola").asInt, sent.get("zapazanje").asString))
        val injection = App.db!!.injekcijaDao!!.getAllKlas().single()
        assertEquals(listOf(1, 6, "left thigh"), listOf(injection.polje, injection.intezitet_bola, injection.zapazanje))
        // The server stock is awaited separately, since it can arrive after the injection record.
        waitUntil { serverRows("stanje_leka1").single().get("poslednje_stanje").asFloat == 14f }
    }

    /** A sheet that comes back after a turn of the device has lost its dose: Apply only closes it. */
    @Test
    fun injectionSheetBackAfterTurnClosesOnApply() {
        therapyOnServer(medication = 5, doses = listOf(minutesFromNow(-5)), stock = 15f)
        val home = home()
        val current = home.supportFragmentManager.findFragmentByTag("Therapy")!!.childFragmentManager.fragments
            .filterIsInstance<CurrentTherapyFragment>().single()
        waitUntil { runCatching { current.requireView().tapText("Insulin glargine") }.isSuccess }
        current.childDialog<SourceSelectorBottomSheet<*>>().tapText(home.getString(R.string.therapy_options_take_u))
        current.childDialog<TakeDialog>().findViewById<View>(R.id.btnNext).performClick()
        // The map is built by hand from the started intent, so that its controller can recreate it
        // below the way a turn of the device would.
        val map = Robolectric.buildActivity(InjectionMapActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        map.get().findViewById<RichPathView>(R.id.injectionMap).tapFirstArea()
        map.get().dialog<ApplicableBottomSheet>()

        // Recreating the activity brings the sheet back from saved state without the dose it was
        // opened for.
        val turned = map.recreate().get()
        turned.dialog<ApplicableBottomSheet>().findViewById<View>(R.id.btnApply).performClick()
        // Running the main looper lets the dismissal and any queued work finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // Expects no sheet left open and no injection record saved.
        assertEquals(listOf(false, 0), listOf(turned.supportFragmentManager.fragments.any { it is ApplicableBottomSheet },
            App.db!!.injekcijaDao!!.getAllKlas().size))
    }

    /** J21: a new login keeps the as-needed dose with its date; Therapy tab → QMR → the dose → a new note → save: the therapy is changed on the server. */
    @Test
    fun asNeededDoseListedAndEdited() {
        // An as-needed dose taken an hour ago.
        val taken = minutesFromNow(-60)
        therapyOnServer(medication = 1, doses = listOf(taken), stock = 20f, asNeeded = true)
        val home = home()
        // After login, the local calendar action time and the therapy's start time must both equal
        // the time the dose was taken.
        assertEquals(listOf(taken, taken),
            listOf(App.db!!.kalendarDao!!.getAllKlas().single().datumvreme_akcije, App.db!!.terapijaDao!!.getAllKlas().single().od_kad_datumvreme))
        val therapy = home.supportFragmentManager.findFragmentByTag("Therapy")!!
        therapy.requireView().findViewById<View>(R.id.txtQMR).performClick()
        val list = next(home, QuickMedicationActivity::class.java)
        // The list loads in the background, and its single row is the seeded dose.
        waitUntil { list.binding.rec.adapter?.itemCount == 1 }
        list.binding.rec.tapText("Ibuprofen")
        val edit = next(list, EditQuickMedicationActivity::class.java)
        edit.binding.edtTherapyNote.setText("after lunch")
        // The action_settings menu item acts as save.
        shadowOf(edit).clickMenuItem(R.id.action_settings)

        // The local note is awaited first, and only then is the server's therapy row read.
        waitUntil { App.db!!.terapijaDao!!.getAllKlas().single().napomena == "after lunch" }
        assertEquals("after lunch", serverRows("terapija").single().get("napomena").asString)
    }

    /** J21 with no as-needed records: the list says how to add one (its text holds the button's "||" marker). */
    @Test
    fun asNeededListWithoutRecordsShowsHowToAdd() {
        val home = home()
        home.supportFragmentManager.findFragmentByTag("Therapy")!!.requireView().tapText(home.getString(R.string.therapy_overview_quick_medication_records))
        val list = next(home, QuickMedicationActivity::class.java)
        // The string holds a "||" marker where the button sits, and the text shown must end with
        // the part after that marker.
        waitUntil { list.binding.txtNoTherapies.text.endsWith(list.getString(R.string.qmr_tap_on_button_lable).split("||")[1]) }
    }
}
