/*
 * Robolectric tests of the rules around single measurements: range colours, blood pressure
 * display, undated rows, refused input, unit conversion, free plan limits and offline queues. Most
 * tests seed the local database through stored(), which bypasses the add screen and the server.
 * They then read the results from the home's Measurements tab or the details screen. The
 * conversion test calls IndicatorsRepo directly and needs no screen.
 */
package com.calletia.healthly.home.measurement

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.calletia.domain.models.Merenja
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.home.HomeTestSupport.userId
import com.calletia.healthly.home.measurement.MeasurementTestSupport.addScreen
import com.calletia.healthly.home.measurement.MeasurementTestSupport.enter
import com.calletia.healthly.home.measurement.MeasurementTestSupport.homeController
import com.calletia.healthly.home.measurement.MeasurementTestSupport.indicatorRow
import com.calletia.healthly.home.measurement.MeasurementTestSupport.openIndicator
import com.calletia.healthly.login.AccountTestSupport.dialog
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.startedNext
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MeasurementRulesTest {

    @Before
    fun setUp() = reset()

    @After
    fun tearDown() = Backend.stop()

    /** A measurement of the main profile (id 0), stored as the add screen stores one. */
    private fun stored(indicator: Int, value: Double, value2: Double? = null, date: Date = Date(), id: Int? = null) =
        App.db!!.merenjaDao!!.insertSingle(Merenja(id = id, id_korisnika = userId(), id_mere = indicator, vrednost = value,
            vrednost2 = value2, id_deteta = 0, datumvreme = date))

    /** The list flags values out of their range in red (weight never), shows both blood pressure values, and the
     *  details screen shows blood pressure's two limit pairs. */
    @Test
    fun rangesAndBloodPressure() {
        val home = homeController().get()
        // The names checked below show that indicator 1 is "Blood sugar", 5 is "Body weight" and 2
        // is "Blood pressure". 7.0 for sugar is shown in red, while 200 for weight keeps the
        // normal colour.
        stored(1, 7.0); stored(5, 200.0); stored(2, 140.0, 90.0)
        val value = { name: String -> home.indicatorRow(name).findViewById<TextView>(R.id.txtValue) }
        assertEquals(Color.parseColor("#D0021B"), value("Blood sugar").currentTextColor)
        assertEquals(Color.parseColor("#21dfc8"), value("Body weight").currentTextColor)
        // For blood pressure the list joins value and value2 with "/".
        assertEquals("140/90", value("Blood pressure").text.toString())
        val details = home.openIndicator("Blood pressure").requireView()
        // The details screen shows the low pair and the high pair of limits, each written as
        // "first/second".
        assertEquals("90/60", details.findViewById<TextView>(R.id.txtLow).text.toString())
        assertEquals("129/84", details.findViewById<TextView>(R.id.txtHigh).text.toString())
    }

    /** A reading kept without a date still lets the list show its indicator. */
    @Test
    fun undatedReadingKeepsTheList() {
        val home = homeController().get()
        // The row has no datumvreme. The test passes if indicatorRow still finds the sugar row
        // without throwing.
        App.db!!.merenjaDao!!.insertSingle(Merenja(id_korisnika = userId(), id_mere = 1, vrednost = 5.0, id_deteta = 0))
        home.indicatorRow("Blood sugar")
    }

    /** A blood pressure whose second value is a lone "." is refused: the screen stays open and nothing is stored. */
    @Test
    fun bloodPressureWithPartialSecondValueIsRefused() {
        val home = homeController().get()
        home.openIndicator("Blood pressure")
        val add = home.addScreen()
        add.binding.edt.setText("120")
        add.binding.edt2.setText(".")
        add.binding.btnApply.performClick()
        // Running the main looper lets any work posted by the click finish before the screen and
        // the table are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!add.isFinishing && App.db!!.merenjaDao!!.getAllMeasurementsForUser(userId()).isEmpty())
    }

    @Test
    fun metricImperialConversion() {
        // Worked examples: 5.5 × 18 = 99, 37 × 9/5 + 32 = 98.6, 70 × 2.2046 ≈ 154.32 and 180 /
        // 2.54 ≈ 70.87. Indicator 2 comes back unchanged, with zero tolerance.
        assertEquals(99f, IndicatorsRepo.convertFromMetricToImperial(1, 5.5f), 0.01f)
        assertEquals(98.6f, IndicatorsRepo.convertFromMetricToImperial(4, 37f), 0.01f)
        assertEquals(154.32f, IndicatorsRepo.convertFromMetricToImperial(5, 70f), 0.01f)
        assertEquals(70.87f, IndicatorsRepo.convertFromMetricToImperial(31, 180f), 0.01f)
        assertEquals(37f, IndicatorsRepo.convertFromImperialToMetric(4, 98.6f), 0.01f)
        assertEquals(70f, IndicatorsRepo.convertFromImperialToMetric(5, 154.32f), 0.01f)
        assertEquals(120f, IndicatorsRepo.convertFromMetricToImperial(2, 120f), 0f)
    }

    /** Free plan: a fourth indicator within 30 days opens the upgrade dialog, a counted one may be added;
     *  the details screen lists the last 15 values only. */
    @Test
    fun freePlanLimits() {
        val home = homeController().get()
        // The 16 sugar readings are one minute apart, so all of them are recent. One reading more
        // than the 15 shown proves that the list is trimmed.
        repeat(16) { stored(1, 5.0, date = Date(System.currentTimeMillis() - it * 60000L)) }
        stored(4, 36.6); stored(93, 80.0)
        // Sugar, 4 and 93 make three indicators within 30 days. The weight reading is 40 days old,
        // so adding weight would be a fourth indicator.
        stored(5, 70.0, date = Date(System.currentTimeMillis() - 40L * 24 * 3600 * 1000))
        home.openIndicator("Body weight")
        home.binding.contentMain.bmb.performClick()
        home.dialog<OptionsDialog>()
        // The dialog opens instead of the add screen, so no activity is started.
        assertNull(startedNext(home))
        val sugar = home.openIndicator("Blood sugar")
        assertEquals(15, sugar.adapter!!.itemCount)
        // Sugar is already counted, so its add screen opens despite the limit.
        home.addScreen()
    }

    /** Without a connection an added measurement is kept and queued for the upload, and so is a deletion. */
    @Test
    fun offlineChangesGoToBuffers() {
        val home = homeController().get()
        // The fixed id 500 lets 246 recognise this row in the delete queue.
        stored(4, 36.6, id = 500)
        home.openIndicator("Body weight")
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        home.addScreen().enter("80")
        val local = App.db!!.merenjaDao!!.getAllMeasurementsForUser(userId()).single { it.id_mere == 5 }
        // The insert queue refers to the new row by its local internalId, not by a server id.
        assertEquals(local.internalId, App.db!!.merenjaBuffersInsertDao!!.getAllMeasurementsForBufferInsert().single().id)
        // The table may not exist at all, so both null and empty count as nothing uploaded.
        assertTrue(Backend.data().tables["merenja"].isNullOrEmpty())
        home.openIndicator("Body temperature").requireView().findViewById<RecyclerView>(R.id.rec)
            .findViewById<View>(R.id.left_menu_1).performClick()
        waitUntil { App.db!!.merenjaBuffersDeleteDao!!.getAllMeasurementsForBufferDelete().isNotEmpty() }
        assertEquals(500, App.db!!.merenjaBuffersDeleteDao!!.getAllMeasurementsForBufferDelete().single().id)
    }
}
