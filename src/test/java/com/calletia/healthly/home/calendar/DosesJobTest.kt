/*
 * Drives the dose screens under Robolectric against the test server and checks what each action
 * leaves on the server and in the local database. Every test seeds the server through
 * DoseTestSupport and registerOnServer, logs ana in through home, and opens either the Therapy tab
 * or the Calendar tab. It then picks an option in the sheet and confirms it in a dialog. setUp
 * calls reset before each test, and changes that happen in the background are awaited with
 * waitUntil before anything is asserted.
 */
package com.calletia.healthly.home.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.calendar.DoseTestSupport.appointmentOnServer
import com.calletia.healthly.home.calendar.DoseTestSupport.childDialog
import com.calletia.healthly.home.calendar.DoseTestSupport.minutesFromNow
import com.calletia.healthly.home.calendar.DoseTestSupport.serverRow
import com.calletia.healthly.home.calendar.DoseTestSupport.therapyOnServer
import com.calletia.healthly.home.therapy.overview.CurrentTherapyFragment
import com.calletia.healthly.home.therapy.overview.TakeDialog
import com.calletia.healthly.login.AccountTestSupport.dialog
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.logIn
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14 and J26: acting on a scheduled dose from the Therapy tab and from the Calendar tab. */
@RunWith(RobolectricTestRunner::class)
class DosesJobTest {

    @Before
    fun setUp() = reset()

    /**
     * Logs ana in on a first launch and returns the MainActivity started by a second launch. The
     * account must already be registered on the server, so each test calls registerOnServer first.
     */
    private fun home(): MainActivity {
        logIn(launch(), "ana", "Secret12")
        return next(launch(), MainActivity::class.java)
    }

    /** J14: Therapy tab → the missed dose → Take → confirm: taken on the server and locally, stock lowered by the dose. */
    @Test
    fun takingADoseMarksItTakenAndLowersTheStock() {
        registerOnServer("ana", "Secret12")
        // Two doses are seeded, one five minutes past and one ten hours ahead, and the past one is
        // the one taken. With stock 10 and amount 2, taking it should leave 10 − 2 = 8.
        val doses = therapyOnServer(medication = 2, doses = listOf(minutesFromNow(-5), minutesFromNow(600)), stock = 10f, amount = 2f)
        val home = home()
        val current = home.supportFragmentManager.findFragmentByTag("Therapy")!!.childFragmentManager.fragments
            .filterIsInstance<CurrentTherapyFragment>().single()
        // The overview list has to be visible before any of its rows can be tapped.
        waitUntil { current.view?.findViewById<View>(R.id.therapyOverviewRec)?.visibility == View.VISIBLE }
        // tapText fails while the row is not yet shown, so the tap is retried until it succeeds.
        waitUntil { runCatching { current.requireView().tapText("Paracetamol") }.isSuccess }
        current.childDialog<SourceSelectorBottomSheet<*>>().tapText(home.getString(R.string.therapy_options_take_u))
        current.childDialog<TakeDialog>().findViewById<View>(R.id.btnNext).performClick()

        // The local stock reaching 8 marks the end of the take, so the server checks below run
        // only after it.
        waitUntil { App.db!!.stanjeLekaDao!!.getAllKlas().single().poslednje_stanje == 8f }
        assertEquals(1, serverRow("kalendar", doses[0]).get("popio").asInt)
        assertEquals(1, App.db!!.kalendarDao!!.getById(doses[0]).popio)
        // The server's stock row is looked up by the id of the single local stock row.
        assertEquals(8f, serverRow("stanje_leka1", App.db!!.stanjeLekaDao!!.getAllKlas().single().id!!).get("poslednje_stanje").asFloat)
    }

    /** J26: Calendar tab → today's dose → Skip → OK: the server row is marked skipped (2). */
    @Test
    fun skippingADoseFromTheCalendar() {
        registerOnServer("ana", "Secret12")
        val doses = therapyOnServer(medication = 2, doses = listOf(minutesFromNow(-5)), stock = 10f)
        val home = home()
        val day = calendarDay(home)
        day.requireView().tapText("Paracetamol")
        day.childDialog<SourceSelectorBottomSheet<*>>().tapText(home.getString(R.string.therapy_options_skip_u))
        // Unlike the cancel test, the skip confirmation is found on the activity, not among the
        // day fragment's children.
        home.dialog<OptionsDialog>().findViewById<View>(R.id.btnYes).performClick()

        // The server row and the local row are awaited rather than asserted at once, as both
        // change after the click returns.
        waitUntil { serverRow("kalendar", doses[0]).get("popio").asInt == 2 }
        waitUntil { App.db!!.kalendarDao!!.getById(doses[0]).popio == 2 }
    }

    /** J26: Calendar tab → the day's only appointment → Cancel → Yes: the day shows its empty message, not the old list. */
    @Test
    fun cancellingTheDaysLastEventEmptiesTheDay() {
        registerOnServer("ana", "Secret12")
        appointmentOnServer("Checkup", minutesFromNow(-5))
        val home = home()
        val day = calendarDay(home)
        day.requireView().tapText("Checkup")
        day.childDialog<SourceSelectorBottomSheet<*>>().tapText(home.getString(R.string.appoitnements_cancel_appointment))
        day.childDialog<OptionsDialog>().findViewById<View>(R.id.btnYes).performClick()

        // The empty message turning visible marks the end of the cancel.
        waitUntil { day.view?.findViewById<View>(R.id.txtNoEvents)?.visibility == View.VISIBLE }
        // The list's adapter is removed, not just emptied, so no rows from the old list are left
        // to draw.
        assertNull(day.requireView().findViewById<RecyclerView>(R.id.rec).adapter)
    }

    /** Opens the Calendar tab and returns today's events once they show. */
    private fun calendarDay(home: MainActivity): CalendarFragment {
        // Selecting the blog item opens the Calendar tab.
        home.binding.bottomNavigation.selectedItemId = R.id.blog
        // The day fragment sits in the eventsHolder container of the Calendar fragment's child
        // manager and has no view until it is attached.
        waitUntil { home.supportFragmentManager.findFragmentByTag("Calendar")?.childFragmentManager?.findFragmentById(R.id.eventsHolder)?.view != null }
        val day = home.supportFragmentManager.findFragmentByTag("Calendar")!!.childFragmentManager
            .findFragmentById(R.id.eventsHolder) as CalendarFragment
        // A gone empty message means the day's events have loaded, so the caller can tap them at
        // once.
        waitUntil { day.view?.findViewById<View>(R.id.txtNoEvents)?.visibility == View.GONE }
        return day
    }
}
