/*
 * Robolectric tests that drive the appointment screens end to end, from creating, rescheduling,
 * duplicating and cancelling an appointment to adding, opening and deleting its documents, plus
 * the free plan's limits and the form's refusals. Each test seeds the backend through the support
 * helpers, opens the home activity and then chains the private helpers in a fixed order:
 * appointmentsPage, then appointmentOption, then pickDateTime or sheet(...).enter. Every helper
 * waits with waitUntil until the UI has settled before acting. Results are checked in three
 * places: the backend rows from rows(...), the local tables under App.db, and the alarms held by
 * the shadowed AlarmManager. GeocodingService.addresses and DateTimeFormat are static, so they are
 * shared by every test in the class.
 */
package com.calletia.healthly.home.appointments

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calletia.domain.models.Pregled
import com.calletia.domain.utils.toIsoString
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.appointments.attachments.Attachments
import com.calletia.healthly.home.appointments.attachments.DocumentPreview
import com.calletia.healthly.home.HomeTestSupport.home
import com.calletia.healthly.home.calendar.CalendarFragment
import com.calletia.healthly.home.calendar.HorizontalCalendarAdapter
import com.calletia.healthly.home.calendar.CalendarOverview
import com.calletia.healthly.home.calendar.DoseTestSupport.childDialog
import com.calletia.healthly.home.profile.ProfilePickerForTherapy
import com.calletia.healthly.home.therapy.TherapyTestSupport.DAY
import com.calletia.healthly.home.therapy.TherapyTestSupport.account
import com.calletia.healthly.home.therapy.TherapyTestSupport.loggedInHome
import com.calletia.healthly.home.therapy.TherapyTestSupport.optionsDialog
import com.calletia.healthly.home.therapy.TherapyTestSupport.rows
import com.calletia.healthly.home.therapy.TherapyTestSupport.shown
import com.calletia.healthly.login.AccountTestSupport.dialog
import com.calletia.healthly.login.AccountTestSupport.http
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.startedNext
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Runs under Robolectric, so activities, fragments, dialogs and the AlarmManager run on the JVM
 * and are inspected through their shadows.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentsJobsTest {

    /** The geocoding service: every Geocoder answers with [addresses] (Robolectric's answer is set per Geocoder object,
     *  and SelectLocation makes its own). */
    @Implements(Geocoder::class)
    class GeocodingService {
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)

        companion object {
            // Static, so the value set in one test stays for later ones in the same JVM; j27 sets
            // it before the map activity is built so that the tap on the map finds it.
            var addresses: List<Address> = emptyList()
        }
    }

    /**
     * Runs AccountTestSupport's reset before every test method.
     */
    @Before
    fun setUp() = reset()

    /** An appointment of the main profile the backend holds for the account of token; returns its id. */
    private fun appointmentOnServer(token: String, at: Date, title: String = "Checkup"): Int =
        http("pregled", JSONObject().put("NASLOV", title).put("IME_LEKARA", "Dr Lee").put("SPECIJALIZACIJA", "Cardiology")
            .put("INSTITUCIJA", "City Clinic").put("ADRESA_INSTITUCIJE", "Main Street 5").put("ID_DETETA", 0)
            .put("datumvreme", at.toIsoString()), token).getInt("id")

    /**
     * Needs the home activity to be in front. It opens the creation sheet, picks the appointment
     * entry and then the profile "ana"; the activity this starts is fetched later with next(...).
     */
    private fun MainActivity.newAppointmentForMainProfile() {
        binding.contentMain.bmb.performClick()
        // The entry is matched by its exact text, so the label is uppercased with the default
        // locale before tapText compares it.
        dialog<SourceSelectorBottomSheet<*>>().tapText(getString(R.string.appointment).uppercase(Locale.getDefault()))
        dialog<ProfilePickerForTherapy>().tapText("ana")
    }

    /** The Appointments tab's Active (or Past) page once it lists something. */
    private fun MainActivity.appointmentsPage(past: Boolean = false): Fragment {
        // Selecting this bottom-navigation item is what brings up AppointmentsFragment, which
        // shown(...) then returns.
        binding.bottomNavigation.selectedItemId = R.id.pharmacies
        val tab = shown<AppointmentsFragment>()
        // Tab index 1 is the Past page; if the layout has fewer tabs, the !! fails the test.
        if (past) tab.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val page = if (past) InactiveAppointmentsFragment::class.java else ActiveAppointmentsFragment::class.java
        // Waits until a resumed page of the wanted class has a bound view holder at adapter
        // position 1, the row appointmentOption taps. A list without an appointment therefore
        // never satisfies the wait.
        waitUntil {
            tab.childFragmentManager.fragments.any {
                page.isInstance(it) && it.isResumed && it.requireView().findViewById<RecyclerView>(R.id.rec).findViewHolderForAdapterPosition(1) != null
            }
        }
        // Both pages can sit in the child manager at once; isResumed picks the one on screen.
        return tab.childFragmentManager.fragments.first { page.isInstance(it) && it.isResumed }
    }

    /** Taps the first appointment row of the page and then the option with this label. */
    private fun Fragment.appointmentOption(label: Int) {
        // Waits until any earlier options sheet tagged "e" is gone, so that the lookups below find
        // the one opened by this tap and not one being dismissed.
        waitUntil { childFragmentManager.findFragmentByTag("e") == null }
        val row = requireView().findViewById<RecyclerView>(R.id.rec).findViewHolderForAdapterPosition(1)!!.itemView
        // Taps the row's txtReason text rather than the item view, matching it by its exact text.
        row.tapText(row.findViewById<TextView>(R.id.txtReason).text.toString())
        waitUntil { childFragmentManager.findFragmentByTag("e")?.view != null }
        // The options sheet is a child of this page, so it is looked up in childFragmentManager,
        // and the option is tapped by its label's text.
        childFragmentManager.findFragmentByTag("e")!!.requireView().tapText(getString(label))
    }

    /** The open input sheet of this tag; enter types the text and taps Next. */
    private fun FragmentActivity.sheet(tag: Int): EditableBottomSheet {
        // A sheet matches when its KEY_TAG argument equals tag and it is still added. A sheet of
        // the same tag that is being removed is thus skipped.
        val mine = { f: Fragment -> f is EditableBottomSheet && f.arguments?.getInt(EditableBottomSheet.KEY_TAG) == tag && f.isAdded }
        waitUntil { supportFragmentManager.fragments.any { mine(it) && it.view != null } }
        // last(...) takes the most recently added match, so a newer sheet of the same tag wins
        // over an older one.
        return supportFragmentManager.fragments.last(mine) as EditableBottomSheet
    }

    /**
     * Only valid once sheet(...) has returned, which guarantees the view exists; it types the text
     * and presses Next in one go.
     */
    private fun EditableBottomSheet.enter(text: String) {
        requireView().findViewById<EditText>(R.id.edtInput).setText(text)
        requireView().findViewById<View>(R.id.btnNext).performClick()
    }

    /** Picks a day and a time on the open date-and-time sheet, as its pickers and Next do. */
    private fun FragmentActivity.pickDateTime(day: Date, hour: Int, minute: Int) {
        // The sheet is looked up in this activity, so callers pass the activity that shows it:
        // home for list options, the form activity for the add and edit screens.
        val v = shown<DateTimeBottomInput>().requireView()
        waitUntil { v.findViewById<DatePicker>(R.id.datePicker) != null && v.findViewById<TimePicker>(R.id.timePicker) != null }
        // Calendar's months are zero-based, as DatePicker.updateDate expects, so the fields are
        // passed through unchanged; both use the default time zone.
        val c = Calendar.getInstance().apply { time = day }
        v.findViewById<DatePicker>(R.id.datePicker).updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        v.findViewById<TimePicker>(R.id.timePicker).apply { this.hour = hour; this.minute = minute }
        // The tests rely on the second press of Next to commit both the date and the time. For
        // example, pickDateTime(day, 10, 30) leaves the appointment at 10:30 on that day.
        repeat(2) { v.findViewById<View>(R.id.btnNext).performClick() }
    }

    /** Whether this view, or one inside it, is a text view showing exactly this text. */
    private fun View.holds(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).holds(text) })

    /**
     * Returns true only after waitUntil has seen the text somewhere under the window, so callers
     * can wrap it in assertTrue.
     */
    private fun Activity.showsText(text: String): Boolean {
        waitUntil { window.decorView.rootView.holds(text) }
        return true
    }

    /** The trigger times of the reminders the AlarmManager holds for this appointment, in order. */
    private fun remindersOf(id: Int): List<Long> =
        shadowOf(ApplicationProvider.getApplicationContext<App>().getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { it.operation != null && shadowOf(it.operation).savedIntent.getIntExtra("KEY_ID", 0) == id }
            .map { it.triggerAtTime }.sorted()

    /** A column of a backend row, whatever the case its key was sent in (the last one sent wins). */
    private fun JsonObject.v(key: String): JsonElement = entrySet().last { it.key.equals(key, ignoreCase = true) }.value

    /**
     * Sends a real down and up pair at the view's centre instead of performClick, for views that
     * react to touch events. A 200×100 view, for example, is touched at (100, 50), with the same
     * down time and event time for both events.
     */
    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, it, v.width / 2f, v.height / 2f, 0))
        }
    }

    /** J27: New → Appointment → for whom → reason, date and time, doctor, specialization, institution, address on the map, note → saved with two reminders, then documents are offered. */
    @Test
    @Config(shadows = [GeocodingService::class])
    fun j27AddAppointmentFromNew() {
        // j27 starts from the home activity without a seeded backend appointment.
        val home = home()
        home.newAppointmentForMainProfile()
        val add = next(home, AddAppointmentActivity::class.java)
        // The following pickDateTime waits for the date-and-time sheet, so the Done action on the
        // reason field is the step the test relies on to move the form forward.
        add.findViewById<EditText>(R.id.edtReason).apply { setText("Checkup"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        // Two DAY ahead keeps the appointment, and both reminders a DAY and a DAY/24 earlier, in
        // the future.
        val day = Date(System.currentTimeMillis() + 2 * DAY)
        add.pickDateTime(day, 10, 30)
        // Each sheet(...) waits for its own tag, so these steps must follow the order in which the
        // form opens its sheets.
        add.sheet(EditableBottomSheet.TAG_CONTACT).enter("Dr Lee")
        add.sheet(EditableBottomSheet.TAG_DOCTORS_SPECIALIZATIONS).enter("Cardiology")
        add.sheet(EditableBottomSheet.TAG_LOCATION_NAME).enter("City Clinic")

        // Kept in a variable because its Next is pressed only after the map has returned an
        // address.
        val address = add.sheet(EditableBottomSheet.TAG_LOCATION_ADDRESS)
        address.requireView().findViewById<View>(R.id.imgHintIcon).performClick()
        // Robolectric does not launch started activities, so the intent is captured here and
        // SelectLocation is built from it by hand.
        val pick = shadowOf(add).nextStartedActivityForResult
        // Set before the map activity is built, so its Geocoder answers with this address; its
        // street and number are what later appear as "Main Street 5".
        GeocodingService.addresses = listOf(Address(Locale.US).apply { thoroughfare = "Main Street"; subThoroughfare = "5" })
        val map = Robolectric.buildActivity(SelectLocation::class.java, pick.intent).setup().get()
        // Tapping the map fragment's view triggers the address lookup answered by
        // GeocodingService.
        tap(map.supportFragmentManager.findFragmentById(R.id.map)!!.requireView())
        waitUntil { map.findViewById<TextView>(R.id.txtAddress).text.isNotEmpty() }
        map.findViewById<View>(R.id.btnNext).performClick()
        // Hands the map's result code and intent back to the form, as the system would on finish.
        shadowOf(add).receiveResult(pick.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        address.requireView().findViewById<View>(R.id.btnNext).performClick()
        // The address line shows the thoroughfare followed by the sub-thoroughfare once the sheet
        // is confirmed.
        waitUntil { add.findViewById<TextView>(R.id.txtLocationAddress).text == "Main Street 5" }

        add.findViewById<EditText>(R.id.edtAdditional).setText("Bring results")
        // The action_settings menu item saves the form; the wait needs both the backend row and
        // the local row.
        shadowOf(add).clickMenuItem(R.id.action_settings)
        waitUntil { rows("pregled").isNotEmpty() && App.db!!.pregledDao!!.getAllKlas().isNotEmpty() }
        // single() also asserts that exactly one appointment was sent.
        val saved = rows("pregled").single()
        // Keys are looked up through v(...), which ignores case. The profile id 0 is the same
        // value appointmentOnServer sends for the main profile.
        assertEquals(listOf("Checkup", "Dr Lee", "Cardiology", "City Clinic", "Main Street 5", "Bring results", 0),
            listOf("naslov", "ime_lekara", "specijalizacija", "institucija", "adresa_institucije", "napomena")
                .map { saved.v(it).asString } + saved.v("id_deteta").asInt)
        val id = saved.v("id").asInt
        val local = App.db!!.pregledDao!!.getAllAppointmentById(id).single()
        // Compares in local time with DateTimeFormat, expecting toOnlyDate's day followed by the
        // 10:30 picked above.
        assertEquals("${day.toOnlyDate()} 10:30", DateTimeFormat.format(local.datumvreme!!))
        // Expects exactly two local alarm rows of type 1000 for this id, at T − DAY and T − DAY/24
        // where T is the appointment time. After sorting, the one a DAY earlier comes first.
        assertEquals(listOf(local.datumvreme!!.time - DAY, local.datumvreme!!.time - DAY / 24),
            App.db!!.alarmDao!!.getAllKlas().filter { it.dbId == id && it.type == 1000 }.map { it.datumvreme!!.time }.sorted())

        // Yes to "add documents" opens the saved appointment's documents.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The positive button answers yes to the offer of documents.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until the form has started the edit screen; the documents screen is then the one
        // the edit screen starts next.
        waitUntil { startedNext(add)?.component?.className == EditAppointmentActivity::class.java.name }
        val edit = next(add, EditAppointmentActivity::class.java)
        val docs = next(edit, Attachments::class.java)
        // The documents screen must belong to the appointment just saved, not to a new one.
        assertEquals(id, docs.appointment!!.id)
    }

    /** J28: the Active page's options reschedule an appointment (server, database, reminders) and cancel it. */
    @Test
    fun j28RescheduleAndCancelAnAppointment() {
        // the user allowed exact alarms (Android 12+ settings)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Three DAY ahead puts the appointment on the Active page.
        val id = appointmentOnServer(account(), Date(System.currentTimeMillis() + 3 * DAY))
        val home = loggedInHome()
        // A var, because the page is fetched again before cancelling so that the option targets
        // the page resumed at that moment.
        var page = home.appointmentsPage()
        page.appointmentOption(R.string.appointments_reschedule)
        val day = Date(System.currentTimeMillis() + 5 * DAY)
        // The reschedule sheet is shown by the home activity, so the picker is driven there.
        home.pickDateTime(day, 9, 15)
        val at = "${day.toOnlyDate()} 09:15"
        waitUntil { DateTimeFormat.format(App.db!!.pregledDao!!.getAllAppointmentById(id).single().datumvreme!!) == at }
        // The backend keeps an ISO value; matching the prefix of the date plus "T09:15" ignores
        // seconds and any zone suffix.
        assertTrue(rows("pregled").single()["datumvreme"].asString.startsWith(day.toOnlyDate() + "T09:15"))
        val time = DateTimeFormat.parse(at)!!.time
        // containsAll rather than equality, because no type filter is applied here and the
        // appointment may have other alarm rows.
        assertTrue(App.db!!.alarmDao!!.getAllKlas().filter { it.dbId == id }.map { it.datumvreme!!.time }.containsAll(listOf(time - DAY, time - DAY / 24)))
        // Only the new time's reminders are set (each a minute early); those of the old time are gone.
        assertEquals(listOf(time - DAY - 60_000, time - DAY / 24 - 60_000), remindersOf(id))

        page = home.appointmentsPage()
        page.appointmentOption(R.string.appoitnements_cancel_appointment)
        // Calls the dialog's dismiss handler directly with YES instead of tapping a button; the
        // lambda tells optionsDialog to search the page's child fragments.
        home.optionsDialog(DialogTag.TAG_APPOINTMENT_DATE) { page.childFragmentManager.fragments }.dialogPostDismissHandler!!
            .onDismission(OptionsSelection.YES, DialogTag.TAG_APPOINTMENT_DATE, null)
        // Cancelling must clear the local table, the backend row and every scheduled reminder of
        // the appointment.
        waitUntil { App.db!!.pregledDao!!.getAllKlas().isEmpty() }
        assertTrue(rows("pregled").isEmpty())
        assertTrue(remindersOf(id).isEmpty())
    }

    /** J26: the Calendar tab's appointment options: a rescheduled appointment keeps only its new time's reminders, a cancelled one none. */
    @Test
    fun calendarReschedulesAndCancelsAnAppointmentsReminders() {
        // Allows exact alarms so that the shadowed AlarmManager records the reminders checked
        // below.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val token = account()
        // Noon two days ahead, so both reminders lie ahead whatever the time of day.
        val noon = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0) }.time
        // The two appointments fall on the same day, DAY/24 apart, so both are listed once that
        // day is opened.
        val moved = appointmentOnServer(token, noon, "Checkup")
        val cancelled = appointmentOnServer(token, Date(noon.time + DAY / 24), "Dentist")
        val home = loggedInHome()
        // Selecting this bottom-navigation item is what shows the fragment tagged "Calendar".
        home.binding.bottomNavigation.selectedItemId = R.id.blog
        // A lambda, so each call looks the fragment up again in case it was replaced.
        val overview = { home.supportFragmentManager.findFragmentByTag("Calendar") as? CalendarOverview }
        waitUntil { overview()?.binding?.rec?.adapter != null }
        val strip = overview()!!.binding.rec
        // Finds the strip position whose date falls on the same day as noon.
        val at = (strip.adapter as HorizontalCalendarAdapter).items.indexOfFirst { it.date?.toOnlyDate() == noon.toOnlyDate() }
        strip.scrollToPosition(at)
        // The holder exists only once the scrolled position has been bound.
        waitUntil { strip.findViewHolderForAdapterPosition(at) != null }
        (strip.findViewHolderForAdapterPosition(at) as HorizontalCalendarAdapter.CalendarViewHolder).rootCalendar!!.performClick()
        // The selected day's events are shown by the fragment in eventsHolder, which is looked up
        // again on each call.
        val today = { overview()?.childFragmentManager?.findFragmentById(R.id.eventsHolder) as? CalendarFragment }
        waitUntil { today()?.view?.holds("Checkup") == true }
        val day = today()!!
        day.requireView().tapText("Checkup")
        // The appointment's options sheet is a child dialog of the day fragment.
        day.childDialog<SourceSelectorBottomSheet<*>>().tapText(home.getString(R.string.appointments_reschedule))
        val later = Date(System.currentTimeMillis() + 5 * DAY)
        // As in j28, the date sheet is driven in the home activity.
        home.pickDateTime(later, 9, 15)
        val time = DateTimeFormat.parse("${later.toOnlyDate()} 09:15")!!.time
        // Waits until the local row carries the new time before checking the alarms.
        waitUntil { App.db!!.pregledDao!!.getAllAppointmentById(moved).single().datumvreme!!.time == time }
        // Only the new time's two reminders remain, each a minute before T − DAY and T − DAY/24.
        assertEquals(listOf(time - DAY - 60_000, time - DAY / 24 - 60_000), remindersOf(moved))

        // After the reschedule the day's list is rebuilt; tapText throws while "Dentist" is
        // missing, and runCatching turns that into a retry.
        waitUntil { runCatching { day.requireView().tapText("Dentist") }.isSuccess }
        day.childDialog<SourceSelectorBottomSheet<*>>().tapText(home.getString(R.string.appoitnements_cancel_appointment))
        // Confirms the cancellation by pressing the dialog's yes button.
        day.childDialog<OptionsDialog>().findViewById<View>(R.id.btnYes).performClick()
        waitUntil { App.db!!.pregledDao!!.getAllAppointmentById(cancelled).isEmpty() }
        assertTrue(remindersOf(cancelled).isEmpty())
    }

    /** J28: Info opens the appointment to edit (saved with PATCH); Duplicate copies it for a profile with a new date. */
    @Test
    fun j28EditAndDuplicateAnAppointment() {
        val id = appointmentOnServer(account(), Date(System.currentTimeMillis() + 3 * DAY))
        val home = loggedInHome()
        // Info opens EditAppointmentActivity with the seeded appointment's fields filled in.
        home.appointmentsPage().appointmentOption(R.string.appointment_action_info_label)
        val info = next(home, EditAppointmentActivity::class.java)
        assertEquals("Checkup", info.findViewById<EditText>(R.id.edtReason).text.toString())
        info.findViewById<EditText>(R.id.edtAdditional).setText("Fasting")
        shadowOf(info).clickMenuItem(R.id.action_settings)
        // Waits for the save to finish the activity before reading the backend and the database.
        waitUntil { info.isFinishing }
        // The edit changes the existing row: the backend still holds a single appointment, and the
        // local row with the same id carries the new note.
        assertEquals("Fasting", rows("pregled").single().v("napomena").asString)
        assertEquals("Fasting", App.db!!.pregledDao!!.getAllAppointmentById(id).single().napomena)

        val page = home.appointmentsPage()
        page.appointmentOption(R.string.appointment_action_duplicate_label)
        // Duplicate first asks for a profile in a picker shown in the page's child fragment
        // manager.
        waitUntil { page.childFragmentManager.fragments.any { it is ProfilePickerForTherapy && it.view != null } }
        page.childFragmentManager.fragments.first { it is ProfilePickerForTherapy }.requireView().tapText("ana")
        val copy = next(home, EditAppointmentActivity::class.java)
        // Tapping the shown date-time text opens the date sheet; a copy without a new date is
        // refused, as the refusal test shows.
        copy.window.decorView.tapText(copy.findViewById<TextView>(R.id.txtDateTime).text.toString())
        val day = Date(System.currentTimeMillis() + 10 * DAY)
        copy.pickDateTime(day, 8, 0)
        // After the date is picked, the contact sheet follows and the doctor is entered again.
        copy.sheet(EditableBottomSheet.TAG_CONTACT).enter("Dr Lee")
        shadowOf(copy).clickMenuItem(R.id.action_settings)
        // Saving must add a second row both on the backend and locally.
        waitUntil { rows("pregled").size == 2 && App.db!!.pregledDao!!.getAllKlas().size == 2 }
        val second = rows("pregled").last()
        // The copy keeps the original's reason and institution but takes the newly picked date and
        // time.
        assertEquals(listOf("Checkup", "City Clinic"), listOf(second.v("naslov").asString, second.v("institucija").asString))
        assertTrue(second.v("datumvreme").asString.startsWith(day.toOnlyDate() + "T08:00"))
    }

    /** J29: an appointment's documents: a PDF from the files is uploaded, opened in a PDF viewer, and deleted. */
    @Test
    fun j29AddOpenAndDeleteADocument() {
        val id = appointmentOnServer(account(), Date(System.currentTimeMillis() + 3 * DAY))
        val home = loggedInHome()
        home.appointmentsPage().appointmentOption(R.string.appointment_action_info_label)
        val info = next(home, EditAppointmentActivity::class.java)
        // Tapping the documents title text opens the Attachments screen for this appointment.
        info.window.decorView.tapText(info.getString(R.string.attachments_title))
        val docs = next(info, Attachments::class.java)
        // The plus menu item opens the source sheet; choosing files starts an activity for result,
        // whose intent is captured below.
        shadowOf(docs).clickMenuItem(R.id.action_plus)
        docs.dialog<SourceSelectorBottomSheet<*>>().tapText(docs.getString(R.string.attachments_choose_from_files))
        val pick = shadowOf(docs).nextStartedActivityForResult
        // The file is written before the result is delivered, so the screen reads its bytes from
        // the returned Uri.
        val pdf = File(docs.cacheDir, "report.pdf").apply { writeBytes("%PDF-1.4 results".toByteArray()) }
        shadowOf(docs).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        waitUntil { docs.adapter!!.items.isNotEmpty() }
        // The stored description is the file name without its extension, and id_pregleda links the
        // document to the appointment.
        val stored = rows("pregled_dokument").single()
        assertEquals(listOf("report", "pdf", id), listOf(stored.v("opis").asString, stored.v("ekstenzija").asString, stored.v("id_pregleda").asInt))
        // Byte arrays are compared as lists because arrays compare by reference; the backend holds
        // the file as Base64.
        assertEquals(pdf.readBytes().toList(), Base64.decode(stored.v("izvestaj").asString, Base64.DEFAULT).toList())
        // The local id is kept so the deletion can be checked against the local table.
        val docId = App.db!!.attachmentsDao!!.getAll(id).single().id!!

        val list = docs.findViewById<RecyclerView>(R.id.rec)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = next(docs, DocumentPreview::class.java)
        // The viewer is started from the application context, and the started intent carries the
        // view intent in EXTRA_INTENT.
        val viewer = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        val view = viewer.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf"), listOf(view.action, view.type))
        // Once the viewer is started, the preview finishes itself.
        assertTrue(preview.isFinishing)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        waitUntil { docs.adapter!!.items.isEmpty() }
        // Deleting removes both the backend row and the local row.
        assertTrue(rows("pregled_dokument").isEmpty())
        assertNull(App.db!!.attachmentsDao!!.getById(docId))
    }

    /** J29: a picture added to an appointment not yet saved is kept on the device, and its preview shows it from there. */
    @Test
    fun j29PreviewAPictureOfAnUnsavedAppointment() {
        val home = home()
        // Built by hand with an empty Pregled and the session id "new-appointment", so the
        // appointment has no saved id.
        val docs = Robolectric.buildActivity(Attachments::class.java, Intent(home, Attachments::class.java)
            .putExtra("sessionId", "new-appointment").putExtra("KEY_APPOINTMENT", Pregled())).setup().get()
        shadowOf(docs).clickMenuItem(R.id.action_plus)
        docs.dialog<SourceSelectorBottomSheet<*>>().tapText(docs.getString(R.string.attachments_choose_from_files))
        val pick = shadowOf(docs).nextStartedActivityForResult
        val png = File(docs.cacheDir, "scan.png").apply {
            // A 4×4 PNG is enough for the preview to decode; PNG is lossless, so the quality
            // argument has no effect.
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(docs).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The added picture must show up in the list even though the appointment itself is not
        // saved.
        waitUntil { docs.adapter!!.items.isNotEmpty() }

        val list = docs.findViewById<RecyclerView>(R.id.rec)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The preview opens on the newly added picture.
        val preview = next(docs, DocumentPreview::class.java)
        // The progress bar goes once the picture read back from the device is decoded and shown.
        assertEquals(View.GONE, preview.findViewById<View>(R.id.pb).visibility)
    }

    /** The free plan holds two active appointments: a third asks to upgrade instead of opening the form. */
    @Test
    fun freePlanRefusesAThirdAppointment() {
        val token = account()
        // Two appointments, one DAY and two DAY ahead, fill the free plan's active limit.
        repeat(2) { appointmentOnServer(token, Date(System.currentTimeMillis() + (it + 1) * DAY)) }
        val home = loggedInHome()
        home.newAppointmentForMainProfile()
        home.optionsDialog(DialogTag.TAG_MEMBERSHIP_UPGRADE)
        assertNull(startedNext(home))
    }

    /** The free plan holds one document per appointment: with one there, adding another asks to upgrade. */
    @Test
    fun freePlanRefusesASecondDocument() {
        val token = account()
        val id = appointmentOnServer(token, Date(System.currentTimeMillis() + DAY))
        // Seeds one document directly through the backend, so the appointment already holds the
        // free plan's single document.
        http("appointments/appointmentsadd", JSONObject().put("id_deteta", 0).put("id_pregleda", id).put("opis", "scan")
            .put("ekstenzija", "jpg").put("izvestaj", "AAAA"), token)
        val home = loggedInHome()
        home.appointmentsPage().appointmentOption(R.string.appointment_action_info_label)
        val info = next(home, EditAppointmentActivity::class.java)
        info.window.decorView.tapText(info.getString(R.string.attachments_title))
        val docs = next(info, Attachments::class.java)
        // The documents screen lists the seeded document by its description before the plus item
        // is pressed.
        assertEquals(listOf("scan"), docs.adapter!!.items.map { it.name })
        shadowOf(docs).clickMenuItem(R.id.action_plus)
        docs.optionsDialog(DialogTag.TAG_MEMBERSHIP_UPGRADE)
        // With the limit reached, the source sheet must not open.
        assertFalse(docs.supportFragmentManager.fragments.any { it is SourceSelectorBottomSheet<*> })
    }

    /** A copy without a new date, or any appointment without a reason, is refused with its message and nothing is sent. */
    @Test
    fun appointmentWithoutDateOrReasonIsRefused() {
        appointmentOnServer(account(), Date(System.currentTimeMillis() + DAY))
        val home = loggedInHome()
        val page = home.appointmentsPage()
        page.appointmentOption(R.string.appointment_action_duplicate_label)
        waitUntil { page.childFragmentManager.fragments.any { it is ProfilePickerForTherapy && it.view != null } }
        page.childFragmentManager.fragments.first { it is ProfilePickerForTherapy }.requireView().tapText("ana")
        val copy = next(home, EditAppointmentActivity::class.java)
        // The first save of the copy, with no new date, must show the missing-date message.
        shadowOf(copy).clickMenuItem(R.id.action_settings)
        assertTrue(copy.showsText(copy.getString(R.string.new_appointment_appointment_date_not_specified)))
        // After the reason is cleared, the next save must show the missing-reason message.
        copy.findViewById<EditText>(R.id.edtReason).setText("")
        shadowOf(copy).clickMenuItem(R.id.action_settings)
        assertTrue(copy.showsText(copy.getString(R.string.new_appointment_appointment_reason_not_specified)))
        // Neither refused save may add a backend row or close the form.
        assertEquals(1, rows("pregled").size)
        assertFalse(copy.isFinishing)
    }

    /** A past appointment is listed on the Past page and offers only Info and Duplicate. */
    @Test
    fun pastAppointmentOffersOnlyInfoAndDuplicate() {
        // Three DAY in the past puts the appointment on the Past page.
        appointmentOnServer(account(), Date(System.currentTimeMillis() - 3 * DAY), "X-ray")
        val home = loggedInHome()
        val page = home.appointmentsPage(past = true)
        val row = page.requireView().findViewById<RecyclerView>(R.id.rec).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("X-ray", row.findViewById<TextView>(R.id.txtReason).text.toString())
        row.tapText("X-ray")
        waitUntil { page.childFragmentManager.findFragmentByTag("e")?.view != null }
        val options = page.childFragmentManager.findFragmentByTag("e") as SourceSelectorBottomSheet<*>
        // The past appointment's options sheet holds two entries.
        assertEquals(2, options.items!!.size)
    }

    private companion object {
        /**
         * Shared by the tests to build and parse expected times in the default locale and time
         * zone, in the same yyyy-MM-dd HH:mm form.
         */
        val DateTimeFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    }
}
