/*
 * Drives the therapy journeys of the app end to end under Robolectric. Each test taps through
 * screens and answers sheets and dialogs by calling their input or dismiss listeners directly,
 * then checks the backend's tables through rows and often the local database DAOs as well. setUp
 * calls reset before every test, and most tests seed the backend with therapyOnServer before
 * loggedInHome, so the app holds those therapies once it has logged in. The private helpers build
 * on one another: newTherapyForMainProfile starts a new therapy, currentTherapies waits for the
 * Active page's adapter, doseOption uses that adapter to open a dose's option sheet, and
 * scheduleOfTherapyBeingEdited goes through doseOption to reach the schedule editor. Views load
 * asynchronously, so tests poll with waitUntil before they read them.
 */
package com.calletia.healthly.home.therapy

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.domain.utils.toIsoString
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.dialog_fragment.TherapyFrequencySelection
import com.calletia.healthly.base.ui_components.bottom_input.AmountInputBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.ListableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateBottomInput
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.base.ui_components.bottom_input.date_time.TimeBottomInput
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.home.HomeTestSupport.home
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.profile.ProfilePickerForTherapy
import com.calletia.healthly.home.therapy.TherapyTestSupport.DAY
import com.calletia.healthly.home.therapy.TherapyTestSupport.account
import com.calletia.healthly.home.therapy.TherapyTestSupport.dailyDoses
import com.calletia.healthly.home.therapy.TherapyTestSupport.foundMedication
import com.calletia.healthly.home.therapy.TherapyTestSupport.loggedInHome
import com.calletia.healthly.home.therapy.TherapyTestSupport.optionsDialog
import com.calletia.healthly.home.therapy.TherapyTestSupport.rows
import com.calletia.healthly.home.therapy.TherapyTestSupport.shown
import com.calletia.healthly.home.therapy.TherapyTestSupport.therapyCreated
import com.calletia.healthly.home.therapy.TherapyTestSupport.therapyOnServer
import com.calletia.healthly.home.therapy.overview.CompletedTherapyFragment
import com.calletia.healthly.home.therapy.overview.CurrentTherapyFragment
import com.calletia.healthly.home.therapy.overview.TherapyFragment
import com.calletia.healthly.home.therapy.scheduling.EditTherapyScheduleActivity
import com.calletia.healthly.home.therapy.scheduling.NewOccurenceActivity
import com.calletia.healthly.home.therapy.scheduling.ScheduleItemDC
import com.calletia.healthly.login.AccountTestSupport.dialog
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.startedNext
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TherapyJobsTest {

    /**
     * reset runs before every test, so each test starts from the state that it sets up for itself.
     */
    @Before
    fun setUp() = reset()

    /**
     * Taps the bmb button, picks the therapy entry in the source sheet, then picks the profile
     * "ana", the nick that account and loggedInHome use by default.
     */
    private fun MainActivity.newTherapyForMainProfile() {
        binding.contentMain.bmb.performClick()
        // The label is given uppercased with the default locale, so that it matches the text the
        // sheet shows.
        dialog<SourceSelectorBottomSheet<*>>().tapText(getString(R.string.therapy).uppercase(Locale.getDefault()))
        dialog<ProfilePickerForTherapy>().tapText("ana")
    }

    /**
     * Returns the adapter of the CurrentTherapyFragment held in TherapyFragment's child fragment
     * manager.
     */
    private fun MainActivity.currentTherapies(): ListIndicatorsAdapter {
        val page = shown<TherapyFragment>().childFragmentManager
        // Both the fragment and its recycler's adapter may still be missing when this is called,
        // so it waits for both.
        waitUntil { page.fragments.any { it is CurrentTherapyFragment && it.view?.findViewById<RecyclerView>(R.id.therapyOverviewRec)?.adapter != null } }
        return page.fragments.first { it is CurrentTherapyFragment }.requireView()
            .findViewById<RecyclerView>(R.id.therapyOverviewRec).adapter as ListIndicatorsAdapter
    }

    /** Taps the first dose of the Active page, then the option with this label in its sheet. */
    private fun MainActivity.doseOption(label: Int) {
        // Reads measureItems and takes the first TherapyItem, passing over items of other kinds.
        val adapter = currentTherapies()
        val dose = adapter.measureItems.first { it is TherapyItem }
        // Sends CLICK through the adapter's actionHandler, the same way a tap on the row would.
        adapter.actionHandler!!.onAction(dose, Action.CLICK)
        val current = shown<TherapyFragment>().childFragmentManager.fragments.first { it is CurrentTherapyFragment }
        // The option sheet is added under tag "e" to the CurrentTherapyFragment's own child
        // manager, not to the activity's, so the lookup happens there and waits for its view.
        waitUntil { current.childFragmentManager.findFragmentByTag("e")?.view != null }
        current.childFragmentManager.findFragmentByTag("e")!!.requireView().tapText(getString(label))
    }

    /** J13: New → Therapy → for whom → medication, amounts, prescriber, condition, start, duration, even doses. */
    @Test
    fun j13AddTherapyAndItsSchedule() {
        val home = home()
        home.newTherapyForMainProfile()
        val fill = next(home, FillTherapyActivity::class.java)
        fill.foundMedication("Ibuprofen").performClick()

        // shown returns the last EditableBottomSheet that was added, so each call answers
        // whichever sheet is showing at that point; the order of these calls follows the order in
        // which the form asks.
        fill.shown<EditableBottomSheet>().inputListener!!.onDataEntered(EditableBottomSheet.TAG_MEDICATION_AVAILABLE_AMOUNT, "20")
        fill.shown<EditableBottomSheet>().inputListener!!.onDataEntered(EditableBottomSheet.TAG_PRESCRIBED, "Dr Lee")
        fill.shown<EditableBottomSheet>().inputListener!!.onDataEntered(EditableBottomSheet.TAG_MEDICAL_CONDITION, "Headache")
        // The start is set to tomorrow's date, so the whole schedule lies in the future.
        val tomorrow = Date(System.currentTimeMillis() + DAY).toOnlyDate()
        fill.shown<DateTimeBottomInput>().inputListener!!.onDataEntered(tomorrow, "08:00")
        fill.shown<ListableBottomSheet>().inputListener!!.onDataEntered(EditableBottomSheet.TAG_THERAPY_DURATION, "7")
        // Answers YES to even distribution; this leads to the frequency sheet on the next step.
        fill.optionsDialog(DialogTag.TAG_EVENLY_DISTRIBUTED_THERAPY).dialogPostDismissHandler!!
            .onDismission(OptionsSelection.YES, DialogTag.TAG_EVENLY_DISTRIBUTED_THERAPY, null)
        // A dose every 24 h over the 7 days entered above gives 7 doses, the count checked below.
        fill.shown<TherapyFrequencySelection>().inputListener!!.onDataEntered(EditableBottomSheet.TAG_MEDICATION_PERIOD, "24")
        // Sets an amount of 1 per dose.
        fill.shown<AmountInputBottomSheet>().inputListener!!.onDataEntered(0, 1f, 0)
        fill.findViewById<EditText>(R.id.edtTherapyNote).setText("after breakfast")
        // action_settings saves the therapy.
        shadowOf(fill).clickMenuItem(R.id.action_settings)

        fill.therapyCreated()
        val saved = rows("terapija").single()
        // id_leka 1 is the medication picked from the search, and kup_kolicina 20 is the available
        // amount entered first.
        assertEquals(listOf(1, 20, "Dr Lee", "Headache", "after breakfast"),
            listOf(saved["id_leka"].asInt, saved["kup_kolicina"].asInt, saved["prepisao"].asString, saved["simptomi"].asString, saved["napomena"].asString))
        assertEquals(7, rows("kalendar").size)
        val therapyId = saved["id"].asInt
        // The local database must hold the same 7 doses under the therapy's server id.
        assertEquals(7, App.db!!.kalendarDao!!.getByTherapyId(therapyId).size)
        assertEquals(1, App.db!!.terapijaDao!!.getTherapyById(therapyId).size)
        assertTrue(App.db!!.alarmDao!!.getAllKlas().isNotEmpty())
        // The stock row starts at the 20 pieces entered.
        assertEquals(20f, rows("stanje_leka1").single()["poslednje_stanje"].asFloat)
    }

    /** A drug-interaction check under way when the device turns comes back and still hands on to the amount input. */
    @Test
    fun interactionCheckBackAfterTurn() {
        // Seeds the account with a therapy of yesterday, today and tomorrow before the login.
        therapyOnServer(account(), dailyDoses(fromDays = -1, count = 3))
        val home = loggedInHome()
        home.newTherapyForMainProfile()
        // Builds the activity from the intent that home started, so the test holds its controller
        // and can recreate it.
        val screen = Robolectric.buildActivity(FillTherapyActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        screen.get().foundMedication("Ibuprofen").performClick()
        // One task at a time, so the device turns before the interaction service's answer closes the sheet.
        repeat(20) { if (screen.get().supportFragmentManager.fragments.none { it is RxcuiSheet }) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue(screen.get().supportFragmentManager.fragments.any { it is RxcuiSheet && it.view != null })
        // After the recreation, shown waits for the amount sheet on the new instance; the test
        // fails if the check's answer is lost.
        screen.recreate().get().shown<EditableBottomSheet>()
        // The interaction service is another host: the user's token is not sent to it.
        assertTrue(Backend.data().interactionAuthorizations.let { it.isNotEmpty() && it.all { auth -> auth == null } })
    }

    /** An interaction check that cannot reach the service says so in place of its spinner. */
    @Test
    fun interactionCheckFailureIsShown() {
        therapyOnServer(account(), dailyDoses(fromDays = -1, count = 3))
        val home = loggedInHome()
        home.newTherapyForMainProfile()
        val fill = next(home, FillTherapyActivity::class.java)
        val medication = fill.foundMedication("Ibuprofen")
        // The backend is stopped only after the search has listed the medication, so only the
        // interaction request fails.
        Backend.stop()
        medication.performClick()
        val sheet = fill.shown<RxcuiSheet>()
        waitUntil { sheet.requireView().findViewById<TextView>(R.id.txtTitle).text.toString() == fill.getString(R.string.network_error) }
        // The spinner is hidden once the error text takes its place.
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.loading).visibility)
    }

    /** J16: the Active page lists the missed and the next dose, low stock shows the refill icon, Completed lists the finished therapy. */
    @Test
    fun j16ActiveDosesCompletedTherapiesAndLowStock() {
        val token = account()
        // fromDays 1 starts the doses yesterday: yesterday, today, tomorrow and the day after,
        // none of them taken, with only 2 pieces in stock.
        therapyOnServer(token, dailyDoses(fromDays = 1, count = 4), stock = 2f)
        // Ten doses from 40 to 31 days ago, all taken, form a therapy that has already finished.
        therapyOnServer(token, dailyDoses(fromDays = 40, count = 10), taken = { true })
        val home = loggedInHome()

        val active = home.currentTherapies()
        val doses = active.measureItems.filterIsInstance<TherapyItem>()
        // Of the four doses, the Active page lists two: the missed one from yesterday first, then
        // the next one, which is not missed.
        assertEquals(listOf(true, false), doses.map { it.missed })
        assertTrue(doses.all { it.medicationName == "Ibuprofen" })
        val therapy = home.shown<TherapyFragment>()
        // imgInfo is the refill icon that the low stock of 2 pieces should bring up.
        waitUntil { therapy.binding.imgInfo.visibility == View.VISIBLE }

        // Page 1 of the pager holds the Completed list.
        therapy.binding.pager.currentItem = 1
        waitUntil { therapy.childFragmentManager.fragments.any { it is CompletedTherapyFragment && it.items.isNotEmpty() } }
        val completed = therapy.childFragmentManager.fragments.first { it is CompletedTherapyFragment } as CompletedTherapyFragment
        assertEquals(listOf("Ibuprofen"), completed.items.map { (it as TherapyItem).medicationName })
    }

    /** J17: Info opens the therapy; a changed note is saved with its condition, a dose removed from its schedule and a time added to a day. */
    @Test
    fun j17EditTherapyAndItsSchedule() {
        // Seeds doses for yesterday, today and tomorrow.
        val therapyId = therapyOnServer(account(), dailyDoses(fromDays = -1, count = 3))
        val home = loggedInHome()
        home.doseOption(R.string.therapy_options_therapy_info_u)
        val edit = next(home, EditTherapyActivity::class.java)
        // Waits until the seeded note "after breakfast" has loaded, so that the new text is not
        // overwritten by the load.
        waitUntil { edit.findViewById<EditText>(R.id.edtTherapyNote).text.toString() == "after breakfast" }
        edit.findViewById<EditText>(R.id.edtTherapyNote).setText("with water")
        shadowOf(edit).clickMenuItem(R.id.action_done)
        waitUntil { App.db!!.terapijaDao!!.getTherapyById(therapyId)[0].napomena == "with water" }
        // The server keeps the seeded condition "headache" next to the changed note.
        assertEquals(listOf("with water", "headache"), rows("terapija").single().let { listOf(it["napomena"].asString, it["simptomi"].asString) })

        edit.findViewById<View>(android.R.id.content).tapText(edit.getString(R.string.schedule_lable))
        val schedule = next(edit, EditTherapyScheduleActivity::class.java)
        waitUntil { schedule.adapter != null }
        // Deletes the latest dose, found by its datumvreme.
        schedule.onClick(App.db!!.kalendarDao!!.getByTherapyId(therapyId).maxBy { it.datumvreme!! }.datumvreme, Action.DELETE)
        // the first day's add button → the time row → 20:00 and 2 pieces
        schedule.onClick(App.db!!.kalendarDao!!.getByTherapyId(therapyId).minBy { it.datumvreme!! }.datumvreme, Action.CLICK)
        // Robolectric only records the started activity. The test builds NewOccurenceActivity from
        // that intent and hands its result back with receiveResult.
        val add = shadowOf(schedule).nextStartedActivityForResult
        val occurrence = Robolectric.buildActivity(NewOccurenceActivity::class.java, add.intent).setup().get()
        occurrence.findViewById<View>(R.id.relTime).performClick()
        occurrence.shown<TimeBottomInput>().inputListener!!.onDataEntered(EditableBottomSheet.TAG_STARTING_DATE_TIME_THERAPY, "20:00")
        occurrence.shown<AmountInputBottomSheet>().inputListener!!.onDataEntered(0, 2f, 0)
        shadowOf(occurrence).clickMenuItem(R.id.action_settings)
        shadowOf(schedule).receiveResult(add.intent, shadowOf(occurrence).resultCode, shadowOf(occurrence).resultIntent)
        // Saves the schedule after the deletion and the addition.
        shadowOf(schedule).clickMenuItem(R.id.action_settings)
        // 3 seeded − 1 deleted + 1 added = 3 doses, one of them with amount 2.
        waitUntil { App.db!!.kalendarDao!!.getByTherapyId(therapyId).let { it.size == 3 && it.any { c -> c.kolicina == 2f } } }
        // The backend stores the added dose as an ISO time at 20:00 with kolicina 2.
        assertEquals(listOf(3, 1), listOf(rows("kalendar").size, rows("kalendar").count { it["datumvreme"].asString.contains("T20:00") && it["kolicina"].asFloat == 2f }))
    }

    /** The schedule screen of a therapy opened through Info, as J17 opens it. */
    private fun MainActivity.scheduleOfTherapyBeingEdited(): EditTherapyScheduleActivity {
        doseOption(R.string.therapy_options_therapy_info_u)
        val edit = next(this, EditTherapyActivity::class.java)
        // A non-empty note shows that the therapy has loaded before the schedule label is tapped.
        waitUntil { edit.findViewById<EditText>(R.id.edtTherapyNote).text.isNotEmpty() }
        edit.findViewById<View>(android.R.id.content).tapText(edit.getString(R.string.schedule_lable))
        val schedule = next(edit, EditTherapyScheduleActivity::class.java)
        // The schedule's items exist only once its adapter is set.
        waitUntil { schedule.adapter != null }
        return schedule
    }

    /** Back on the schedule of a therapy being edited closes it. */
    @Test
    fun backClosesTheScheduleOfATherapyBeingEdited() {
        therapyOnServer(account(), dailyDoses(fromDays = -1, count = 3))
        val schedule = loggedInHome().scheduleOfTherapyBeingEdited()
        schedule.onBackPressed()
        // Back finishes the schedule activity itself.
        assertTrue(schedule.isFinishing)
    }

    /** A cleared schedule keeps its days, each with its add button. */
    @Test
    fun aClearedScheduleKeepsItsDaysToAddDosesTo() {
        therapyOnServer(account(), dailyDoses(fromDays = -1, count = 3))
        val schedule = loggedInHome().scheduleOfTherapyBeingEdited()
        shadowOf(schedule).clickMenuItem(R.id.action_clear)
        // Clearing removes every dose row (TYPE_INFO) but keeps the add buttons, so doses can
        // still be added to each day.
        assertTrue(schedule.items.none { it.type == ScheduleItemDC.TYPE_INFO })
        assertTrue(schedule.items.any { it.type == ScheduleItemDC.TYPE_ADD_BUTTON })
    }

    /** J18: Archive on a dose asks, then the server and the database hold the therapy as inactive, and the Active page tells that none is active. */
    @Test
    fun j18ArchiveTherapy() {
        val therapyId = therapyOnServer(account(), dailyDoses(fromDays = -1, count = 3))
        val home = loggedInHome()
        // Opens the archive option; its confirmation dialog is expected next.
        home.doseOption(R.string.therapy_options_archive_u)
        val current = home.shown<TherapyFragment>().childFragmentManager.fragments.first { it is CurrentTherapyFragment }
        // The confirmation sits in the CurrentTherapyFragment's child manager, so that manager's
        // fragments are passed to optionsDialog.
        home.optionsDialog(DialogTag.TAG_ARCHIVE_THERAPY) { current.childFragmentManager.fragments }.dialogPostDismissHandler!!
            .onDismission(OptionsSelection.YES, DialogTag.TAG_ARCHIVE_THERAPY, null)
        // Waits for the local database to mark the therapy inactive, then checks the server row.
        waitUntil { App.db!!.terapijaDao!!.getTherapyById(therapyId)[0].aktivna == 0 }
        assertEquals(0, rows("terapija").single()["aktivna"].asInt)
        // With no therapy active, the list is hidden and the empty text is shown in its place.
        waitUntil { current.requireView().findViewById<View>(R.id.therapyOverviewRec).visibility == View.GONE }
        assertEquals(View.VISIBLE, current.requireView().findViewById<View>(R.id.txtNoTherapies).visibility)
    }

    /** J19: Info → menu → Duplicate → profile → the copy starts on the chosen day and is saved as a new therapy. */
    @Test
    fun j19DuplicateTherapyForAProfile() {
        therapyOnServer(account(), dailyDoses(fromDays = -1, count = 3))
        val home = loggedInHome()
        home.doseOption(R.string.therapy_options_therapy_info_u)
        val edit = next(home, EditTherapyActivity::class.java)
        waitUntil { edit.findViewById<EditText>(R.id.edtTherapyNote).text.isNotEmpty() }
        // action_share opens the sheet that holds the Duplicate entry.
        shadowOf(edit).clickMenuItem(R.id.action_share)
        edit.dialog<SourceSelectorBottomSheet<*>>().tapText(edit.getString(R.string.therapy_edit_duplicate_therapy))
        val pick = shadowOf(edit).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(SelectProfileToCopyTo::class.java, pick.intent)
        // The calling activity is set before setup, so the picker sees edit as its caller, as it
        // would when started for a result.
        shadowOf(screen.get()).setCallingActivity(edit.componentName)
        val select = screen.setup().get()
        val profiles = select.findViewById<RecyclerView>(R.id.rec)
        waitUntil { profiles.childCount > 0 }
        profiles.tapText("ana")
        // Hands the picker's result back to edit; edit then starts CopiedTherapyActivity.
        shadowOf(edit).receiveResult(pick.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)

        val copy = next(edit, CopiedTherapyActivity::class.java)
        val inAWeek = Date(System.currentTimeMillis() + 7 * DAY).toOnlyDate()
        // Sets the copy's start to a week from now, with an empty time.
        copy.shown<DateBottomInput>().inputListener!!.onDataEntered(inAWeek, "")
        shadowOf(copy).clickMenuItem(R.id.action_settings)
        copy.therapyCreated()
        // 3 original doses + 3 copied doses = 6 rows, and the copy becomes a second terapija row.
        assertEquals(6, rows("kalendar").size)
        assertEquals(2, rows("terapija").size)
        // The copy's doses are the rows whose id_terapije matches the last terapija row.
        val copied = rows("kalendar").filter { it["id_terapije"].asInt == rows("terapija").last()["id"].asInt }
        assertEquals(3, copied.size)
        assertTrue(copied.first()["datumvreme"].asString.startsWith(inAWeek))
    }

    /** J20: taking the last dose of a month-long therapy asks to continue; yes renews it as a new therapy. */
    @Test
    fun j20RenewTherapyThatJustEnded() {
        val now = System.currentTimeMillis()
        // 31 daily doses run from 30 days ago up to now, each one a minute early, so the last one
        // is already due.
        val doses = (30 downTo 0).map { Date(now - it * DAY - 60_000) }
        // Every dose but the last is marked taken.
        therapyOnServer(account(), doses, taken = { it != doses.last() })
        val home = loggedInHome()
        val current = home.shown<TherapyFragment>().childFragmentManager.fragments.first { it is CurrentTherapyFragment } as CurrentTherapyFragment
        // Only the untaken last dose is listed.
        val last = home.currentTherapies().measureItems.filterIsInstance<TherapyItem>().single()
        // Taking the last dose ends the therapy, which should bring up the dialog asking to
        // continue it.
        current.takeMedication(last)
        home.optionsDialog(DialogTag.TAG_THERAPY_PROLONGED).dialogPostDismissHandler!!
            .onDismission(OptionsSelection.YES, DialogTag.TAG_THERAPY_PROLONGED, null)
        val renew = next(home, RefilledFillTherapyActivity::class.java)
        waitUntil { renew.findViewById<EditText>(R.id.edtTherapyNote).text.isNotEmpty() }
        // a new start, tomorrow at 08:00: the 30 days are recalculated every 24 h from it
        val tomorrow = Date(now + DAY).toOnlyDate()
        // Tapping this label opens the start date and time input that the next line answers.
        renew.findViewById<View>(android.R.id.content).tapText(renew.getString(R.string.create_therapy_duration_label))
        renew.shown<DateTimeBottomInput>().inputListener!!.onDataEntered(tomorrow, "08:00")
        shadowOf(renew).clickMenuItem(R.id.action_settings)
        // A second stock row appears once the renewal is saved, so the test waits for it.
        waitUntil { rows("stanje_leka1").size == 2 }
        assertEquals(2, rows("terapija").size)
        val start = DateTimeUtil.dateTimeToString(tomorrow, "08:00")
        assertEquals(start.toIsoString(), rows("terapija").last()["od_kad_datum_vreme"].asString)
        val renewed = rows("kalendar").filter { it["id_terapije"].asInt == rows("terapija").last()["id"].asInt }
        // 30 doses at 24 h steps from the new start: start, start + 1 day, … start + 29 days,
        // compared as sorted ISO texts.
        assertEquals((0 until 30).map { Date(start.time + it * DAY).toIsoString() }, renewed.map { it["datumvreme"].asString }.sorted())
        // The earlier doses keep their state: the first kalendar row still has popio 1.
        assertEquals(1, rows("kalendar").first()["popio"].asInt)
    }

    /** The free plan allows three active therapies: a fourth asks to upgrade instead of opening the form. */
    @Test
    fun freePlanRefusesAFourthTherapy() {
        val token = account()
        // Three active therapies on the account fill the free plan.
        repeat(3) { therapyOnServer(token, dailyDoses(fromDays = -1, count = 3)) }
        val home = loggedInHome()
        home.newTherapyForMainProfile()
        home.optionsDialog(DialogTag.TAG_MEMBERSHIP_UPGRADE)
        // Only the upgrade dialog appears; no form activity is started.
        assertNull(startedNext(home))
    }

    /** A therapy without a medication and a start is refused with a message and nothing is sent. */
    @Test
    fun therapyWithoutMedicationIsRefused() {
        val home = home()
        home.newTherapyForMainProfile()
        val fill = next(home, FillTherapyActivity::class.java)
        // Saving with nothing filled in must be refused.
        shadowOf(fill).clickMenuItem(R.id.action_settings)
        assertTrue(rows("terapija").isEmpty())
        // The form stays open, so the user can still fill it in.
        assertTrue(!fill.isFinishing)
    }
}
