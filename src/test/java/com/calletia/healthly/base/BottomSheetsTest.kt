/*
 * Opens each input bottom sheet in a Robolectric AppCompatActivity and records every listener
 * callback as a short label in the `calls` list. Each test then checks the exact sequence of
 * labels after a tap or cancel. `shown()` and `tap()` both idle the main looper after acting, so
 * the fragment transaction, any dismissal and the callbacks have all run before an assertion reads
 * `calls`. Tests that try several sheets in a row clear `calls` between them, because one list
 * serves the whole test.
 */
package com.calletia.healthly.base

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.bottom_input.AmountInputBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.FoodInputBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.ListableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.RenameBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.base.ui_components.bottom_input.date_time.TimeBottomInput
import com.calletia.healthly.home.profile.BaseProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** How the input sheets report their outcome: each close reaches the listener exactly once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetsTest {

    /**
     * The theme is set on the activity before `setup()` runs `onCreate`, so the sheets' layouts
     * inflate under the app theme.
     */
    private val screen: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    /**
     * Comparing the whole list catches a duplicate report as an extra entry. It also catches a
     * wrong callback as a different label.
     */
    private val calls = mutableListOf<String>()

    /**
     * `show()` commits asynchronously, and idling the looper makes the sheet's view exist before
     * `tap` calls `requireView`.
     */
    private fun <F : DialogFragment> F.shown(): F {
        show(screen.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /**
     * `requireView` throws if the sheet has no view yet. The idle afterwards runs the dismissal
     * and any posted listener call.
     */
    private fun DialogFragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Shared by the rename and list sheets. The tag is ignored and only the outcome is recorded.
     */
    private val editable = object : EditableBottomSheet.BottomInputListener {
        override fun onDataEntered(tag: Int, input: String) { calls += "data $input" }
        override fun onCanceled(tag: Int) { calls += "cancel" }
        override fun onBack(tag: Int) { calls += "back" }
    }

    /**
     * Every sheet gets the same labels. Only `onlyTime` and the prefilled text vary between tests.
     */
    private fun input(onlyTime: Boolean = false, text: String? = null) =
        BottomInputDC("Title", "Back", "Done", "Subtitle", "", text, onlyTime = onlyTime)

    @Test
    fun cancelButtonsReportOneCancel() {
        val dateTime = object : DateTimeBottomInput.DateTimeInputListener {
            override fun onDataEntered(day: String, time: String) { calls += "data" }
            override fun onCanceled() { calls += "cancel" }
            override fun onBackClicked() { calls += "back" }
        }
        // The cancel button must reach `onCanceled` only, not `onBackClicked`, so the list holds
        // one "cancel".
        DateTimeBottomInput.newInstance(Date(), input()).apply { inputListener = dateTime }.shown().tap(R.id.btnCancelCreation)
        assertEquals(listOf("cancel"), calls)

        calls.clear()
        // a value that starts with a date, which the time sheet reads without crashing
        TimeBottomInput.newInstance(0, input(text = "2024-01-05 08:30")).apply {
            inputListener = object : TimeBottomInput.DateTimeInputListener {
                override fun onDataEntered(tag: Int, input: String) { calls += "data" }
                override fun onCanceled() { calls += "cancel" }
            }
        }.shown().tap(R.id.btnBack)
        assertEquals(listOf("cancel"), calls)

        calls.clear()
        // The prefilled "x" must not be delivered as data when the sheet is cancelled.
        RenameBottomSheet.newInstance(0, input(text = "x")).apply { inputListener = editable }.shown().tap(R.id.btnCancelCreation)
        assertEquals(listOf("cancel"), calls)

        calls.clear()
        FoodInputBottomSheet.newInstance(30, 1).apply {
            inputListener = object : FoodInputBottomSheet.BottomInputListener {
                override fun onDataEntered(tag: Int, input: String, selection: Int) { calls += "data" }
                override fun onCanceled() { calls += "cancel" }
            }
        }.shown().tap(R.id.btnBack)
        assertEquals(listOf("cancel"), calls)
    }

    @Test
    fun timeOnlyPickerConfirmsWithNext() {
        // With `onlyTime` true, a single Next must confirm the sheet, unlike the two taps needed
        // in the rotation test below.
        val sheet = DateTimeBottomInput.newInstance(Date(), input(onlyTime = true)).apply {
            inputListener = object : DateTimeBottomInput.DateTimeInputListener {
                override fun onDataEntered(day: String, time: String) { calls += "data" }
                override fun onCanceled() { calls += "cancel" }
                override fun onBackClicked() { calls += "back" }
            }
        }.shown()
        sheet.tap(R.id.btnNext)
        assertEquals(listOf("data"), calls)
        // An empty fragment list shows that the sheet also dismissed itself after delivering.
        assertEquals(emptyList<Any>(), screen.supportFragmentManager.fragments)
    }

    @Test
    fun dateTimePickerComesBackAfterTurningTheDevice() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The tag "picker" is how the sheet is found again after the activity is recreated.
        // `Date(0)` fixes the value it starts with.
        DateTimeBottomInput.newInstance(Date(0), input()).show(host.get().supportFragmentManager, "picker")
        shadowOf(Looper.getMainLooper()).idle()
        // `recreate` destroys the activity and restores the sheet from saved state as a new
        // fragment instance, so the listener is attached again below.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.get().supportFragmentManager.findFragmentByTag("picker") as DateTimeBottomInput
        sheet.inputListener = object : DateTimeBottomInput.DateTimeInputListener {
            override fun onDataEntered(day: String, time: String) { calls += "$day $time" }
            override fun onCanceled() { calls += "cancel" }
            override fun onBackClicked() { calls += "back" }
        }
        sheet.tap(R.id.btnNext)
        // The first Next adds nothing to `calls`, otherwise the list would hold two entries. Only
        // the second Next delivers the day and time.
        sheet.tap(R.id.btnNext)
        // Both parts are formatted from the same `Date(0)`, so the test passes only if the
        // restored sheet kept its initial date rather than the current time.
        assertEquals(listOf("${Date(0).toOnlyDate()} ${Date(0).toOnlyTime()}"), calls)
    }

    @Test
    fun listSheetClosedByBackIsRemovedAndReportsOnce() {
        val sheet = ListableBottomSheet.newInstance<BaseProfileActivity.SingleTextOptions>(
            EditableBottomSheet.TAG_THERAPY_DURATION, input()).apply { inputListener = editable }.shown()
        // `cancel()` on the dialog acts like a back press or an outside tap. It must report once
        // and remove the fragment.
        sheet.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancel"), calls)
        assertEquals(emptyList<Any>(), screen.supportFragmentManager.fragments)

        calls.clear()
        ListableBottomSheet.newInstance<BaseProfileActivity.SingleTextOptions>(
            EditableBottomSheet.TAG_THERAPY_DURATION, input()).apply { inputListener = editable }.shown().tap(R.id.btnNext)
        assertEquals(listOf("data "), calls)
    }

    @Test
    fun amountSheetTakesAFractionAfterALoneSeparator() {
        val sheet = AmountInputBottomSheet.newInstance(0f, "mg").apply {
            inputListener = object : AmountInputBottomSheet.BottomInputListener {
                override fun onDataEntered(tag: Int, input: Float, selection: Int) { calls += "data $input" }
                override fun onCanceled() { calls += "cancel" }
            }
        }.shown()
        val field = sheet.requireView().findViewById<EditText>(R.id.edtInput)
        field.setText(".")
        // A lone separator is not a number, so Next must neither deliver nor close.
        sheet.tap(R.id.btnNext)
        assertEquals(emptyList<String>(), calls)
        // After this key the field reads "0.5", so a leading zero is supplied before the fraction.
        sheet.tap(R.id.txt3)
        assertEquals("0.5", field.text.toString())
        sheet.tap(R.id.btnNext)
        // Float 0.5 renders as "0.5" in the label.
        assertEquals(listOf("data 0.5"), calls)
    }
}
