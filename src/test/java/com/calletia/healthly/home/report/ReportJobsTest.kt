/*
 * Runs the report journeys reached from the Settings tab's Reports row, under a given paid plan.
 * reportChooser prepares the server first: it adds a contact with an address and writes a payment
 * row for the plan. It then logs in and waits until MembershipManager reports the expected plan,
 * because the chooser's gating reads that plan. Each report screen takes an address and a date
 * span, picked through two date sheets, and sends through its action_settings menu item. A sent
 * report shows up as an 'izvestaji' row, which the tests read to check what went out, or that
 * nothing did.
 */
package com.calletia.healthly.home.report

import android.view.MotionEvent
import android.view.View
import com.calletia.data.MEMBERSHIP_FAMILY
import com.calletia.data.MEMBERSHIP_PRO
import com.calletia.data.MembershipManager
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateBottomInput
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.home.HomeTestSupport.settingsTab
import com.calletia.healthly.home.contacts.ContactListActivity
import com.calletia.healthly.home.profile.ProfilesTestSupport.contactOnServer
import com.calletia.healthly.home.profile.ProfilesTestSupport.loggedInHome
import com.calletia.healthly.home.profile.ProfilesTestSupport.openedForResult
import com.calletia.healthly.home.profile.ProfilesTestSupport.paidOnServer
import com.calletia.healthly.home.profile.ProfilesTestSupport.returnResult
import com.calletia.healthly.home.profile.ProfilesTestSupport.settingsRow
import com.calletia.healthly.home.profile.ProfilesTestSupport.showsMessage
import com.calletia.healthly.home.therapy.TherapyTestSupport.account
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.home.therapy.TherapyTestSupport.rows
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.startedNext
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {

    @Before
    fun setUp() = reset()

    /** Settings tab, then "Reports", for an account whose plan the server holds as [sub]. */
    private fun reportChooser(plan: Int, sub: Int = plan): ReportChooser {
        val token = account()
        contactOnServer(token, "Greg", "House", "house@clinic.test", category = 1)
        paidOnServer("ana", sub)
        val home = loggedInHome().get()
        waitUntil { MembershipManager.currentMembershipPlan == plan }
        home.settingsTab().settingsRow(R.string.AdditionalFeatures_Reports)
        return next(home, ReportChooser::class.java)
    }

    /** Taps the row that shows [text] on the screen. */
    private fun android.app.Activity.tap(text: String) = findViewById<View>(android.R.id.content).tapText(text)

    /** Picks both dates of the report span through their date sheets, opened by their rows' labels. */
    private fun FragmentActivity.span(from: String, to: String) {
        // Both rows are tapped before either sheet is filled, so two sheets are open together. The
        // wait counts only sheets that already have a view.
        tap(getString(R.string.report_from_label))
        tap(getString(R.string.report_to_label))
        waitUntil { supportFragmentManager.fragments.count { it is DateBottomInput && it.view != null } == 2 }
        // Takes the first sheet as the 'from' date, relying on the sheets being listed in the
        // order their rows were tapped.
        val (fromSheet, toSheet) = supportFragmentManager.fragments.filterIsInstance<DateBottomInput>()
        fromSheet.inputListener!!.onDataEntered(from, from)
        toSheet.inputListener!!.onDataEntered(to, to)
    }

    /** J31: on the pro plan, the doctor report goes to the address of a contact picked from the list; so does the timeline report. */
    @Test
    fun j31EmailADoctorReport() {
        val chooser = reportChooser(MEMBERSHIP_PRO)
        chooser.tap(chooser.getString(R.string.report_all_label))
        val report = next(chooser, SendReport::class.java)
        val email = report.binding.edtEmail
        // A single ACTION_UP at the field's right edge is enough to open the contact list for a
        // result, as the next line checks.
        email.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, email.right.toFloat(), 1f, 0))
        val (pick, contacts) = openedForResult(report, ContactListActivity::class.java)
        val adapter = contacts.findViewById<RecyclerView>(R.id.rec).adapter as ListIndicatorsAdapter
        // Selects the contact through the adapter's action handler rather than a view, finding the
        // item named Greg among measureItems.
        adapter.actionHandler!!.onAction(adapter.measureItems.filterIsInstance<CommonConvertedItem>().first { it.name == "Greg" }, Action.CLICK)
        returnResult(report, pick, contacts)
        // The picked contact's address has been copied into the email field.
        assertEquals("house@clinic.test", email.text.toString())
        report.span("2026-11-01", "2026-11-30")
        report.binding.edtSendReportNote.setText("blood pressure")
        shadowOf(report).clickMenuItem(R.id.action_settings)

        // The send is awaited by polling the table, and single then also checks that only one
        // report went out.
        waitUntil { rows("izvestaji").isNotEmpty() }
        val sent = rows("izvestaji").single()
        // All the fields the form filled are compared in one list, so a mismatch shows every value
        // at once.
        assertEquals(listOf("house@clinic.test", "Greg", "2026-11-01", "2026-11-30", "blood pressure", 0),
            listOf(sent["mail_dr"].asString, sent["ime_dr"].asString, sent["datum_od"].asString, sent["datum_do"].asString,
                sent["napomena"].asString, sent["dete_id"].asInt))

        // The timeline row is tapped by its literal English label, so this step depends on the
        // default locale.
        chooser.tap("Timeline report")
        val timeline = next(chooser, TimelineReport::class.java)
        timeline.binding.edtEmail.setText("house@clinic.test")
        timeline.span("2026-11-01", "2026-11-30")
        shadowOf(timeline).clickMenuItem(R.id.action_settings)
        waitUntil { rows("izvestaji").size == 2 }
        // The timeline report's row has no id_terapije field at all.
        assertFalse(rows("izvestaji").last().has("id_terapije"))
        assertEquals("house@clinic.test", rows("izvestaji").last()["mail_dr"].asString)
    }

    /** The family plan opens the head-to-head report (its row, by its title) only: the doctor and timeline reports ask to upgrade. */
    @Test
    fun familyPlanOpensOnlyTheHeadToHeadReport() {
        val chooser = reportChooser(MEMBERSHIP_FAMILY)
        chooser.tap(chooser.getString(R.string.report_all_label))
        chooser.tap("Timeline report")
        // Each blocked report adds its own upgrade dialog. So the two taps must leave two
        // OptionsDialogs tagged TAG_MEMBERSHIP_UPGRADE, and no screen must start.
        waitUntil { chooser.supportFragmentManager.fragments.count { it is OptionsDialog && it.dialogTag == DialogTag.TAG_MEMBERSHIP_UPGRADE } == 2 }
        assertNull(startedNext(chooser))
        chooser.tap(chooser.getString(R.string.report_head_to_head_label))
        assertEquals(H2HReport::class.java.name, startedNext(chooser)?.component?.className)
    }

    /** A head-to-head report without an indicator is refused with a message and nothing is sent. */
    @Test
    fun headToHeadReportWithoutIndicatorIsRefused() {
        val chooser = reportChooser(MEMBERSHIP_FAMILY)
        chooser.tap(chooser.getString(R.string.report_head_to_head_label))
        val report = next(chooser, H2HReport::class.java)
        report.binding.edtEmail.setText("house@clinic.test")
        report.span("2026-11-01", "2026-11-30")
        // No indicator was chosen, so the send must stop at validation and never reach the table.
        shadowOf(report).clickMenuItem(R.id.action_settings)
        report.showsMessage(report.getString(R.string.report_indicator_not_selected))
        assertTrue(rows("izvestaji").isEmpty())
    }
}
