/*
 * Checks a refill under Robolectric. A Paracetamol therapy with stock 2 is seeded on the test
 * server and ana logs in. The test then goes from the main screen's New button, through the option
 * sheet, to RefillTherapyActivity and its ActiveMedicationsFragment. The new amount is typed into
 * an input sheet and confirmed, and then local stock, server stock and the medication history are
 * compared. setUp resets state and registers ana first.
 */
package com.calletia.healthly.home.calendar

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.calendar.DoseTestSupport.childDialog
import com.calletia.healthly.home.calendar.DoseTestSupport.minutesFromNow
import com.calletia.healthly.home.calendar.DoseTestSupport.serverRow
import com.calletia.healthly.home.calendar.DoseTestSupport.serverRows
import com.calletia.healthly.home.calendar.DoseTestSupport.therapyOnServer
import com.calletia.healthly.home.therapy.refill.ActiveMedicationsFragment
import com.calletia.healthly.home.therapy.refill.RefillTherapyActivity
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** J22: medication stock, a refill and its history. */
@RunWith(RobolectricTestRunner::class)
class StockJobTest {

    @Before
    fun setUp() {
        reset()
        registerOnServer("ana", "Secret12")
    }

    private fun home(): MainActivity {
        logIn(launch(), "ana", "Secret12")
        return next(launch(), MainActivity::class.java)
    }

    /** "New" → Refill → the low medication → 30 → confirm: stock 30 on the server and locally, +28 in the history. */
    @Test
    fun refillFromTheNewChooser() {
        // Stock is 2 and both doses are still ahead, so no dose lowers the stock before the
        // refill.
        therapyOnServer(medication = 2, doses = listOf(minutesFromNow(60), minutesFromNow(600)), stock = 2f)
        val home = home()
        home.binding.contentMain.bmb.performClick()
        // The chooser shows its labels in upper case, so the label is upper-cased the same way
        // before the tap.
        home.dialog<SourceSelectorBottomSheet<*>>().tapText(home.getString(R.string.lbl_refill).uppercase(Locale.getDefault()))
        val refill = next(home, RefillTherapyActivity::class.java)
        val stock = refill.supportFragmentManager.fragments.filterIsInstance<ActiveMedicationsFragment>().single()
        // The list fills in the background, and a tap made before it shows two items could miss
        // the row.
        waitUntil { stock.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec)?.adapter?.itemCount == 2 }
        stock.requireView().tapText("Paracetamol")
        val input = stock.childDialog<EditableBottomSheet>()
        input.findViewById<EditText>(R.id.edtInput).setText("30")
        input.findViewById<View>(R.id.btnNext).performClick()
        stock.childDialog<OptionsDialog>().findViewById<View>(R.id.btnYes).performClick()

        // A history row appearing marks the end of the refill.
        waitUntil { App.db!!.medicationHistoryDao!!.getAllKlas().isNotEmpty() }
        assertEquals(30f, App.db!!.stanjeLekaDao!!.getAllKlas().single().poslednje_stanje)
        assertEquals(30f, serverRows("stanje_leka1").single().get("poslednje_stanje").asFloat)
        // The history records the change, not the new stock: 30 − 2 = 28.
        assertEquals(28f, App.db!!.medicationHistoryDao!!.getAllKlas().single().promena)
    }
}
