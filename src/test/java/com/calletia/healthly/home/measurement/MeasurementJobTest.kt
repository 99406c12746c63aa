package com.calletia.healthly.home.measurement

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.home.measurement.MeasurementTestSupport.addScreen
import com.calletia.healthly.home.measurement.MeasurementTestSupport.details
import com.calletia.healthly.home.measurement.MeasurementTestSupport.enter
import com.calletia.healthly.home.measurement.MeasurementTestSupport.homeController
import com.calletia.healthly.home.measurement.MeasurementTestSupport.openIndicator
import com.calletia.healthly.home.measurement.MeasurementTestSupport.texts
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.github.mikephil.charting.charts.LineChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeasurementJobTest {

    @Before
    fun setUp() = reset()

    @After
    fun tearDown() = Backend.stop()

    /** J24: add a weight from the Measurements tab, see it in list and chart, read "about", edit it, delete it. */
    @Test
    fun addEditDeleteMeasurement() {
        val ctrl = homeController()
        val home = ctrl.get()
        home.openIndicator("Body weight")
        home.addScreen().enter("72.5")
        val sent = Backend.data().tables["merenja"]!!.values.single()
        assertEquals(5, sent.get("id_mere").asInt)
        assertEquals(159.83, sent.get("vrednost_imp").asDouble, 0.01)

        ctrl.pause().resume()
        val details = home.details()
        val rec = details.requireView().findViewById<RecyclerView>(R.id.rec)
        waitUntil { "72.5" in texts(rec) }
        assertEquals(72.5f, details.requireView().findViewById<LineChart>(R.id.chart).data.dataSets[0].entries.single().y)

        details.requireView().findViewById<View>(R.id.rootIndicatorI).performClick()
        val about = next(home, AboutIndicatorActivity::class.java)
        assertEquals("Body weight.", about.findViewById<TextView>(R.id.txtDescription).text.toString())

        rec.findViewById<View>(R.id.rootMeasure).performClick()
        next(home, AddMeasurementActivity::class.java).apply { assertEquals("72.5", binding.edt.text.toString()) }.enter("71")
        waitUntil { sent.get("vrednost").asDouble == 71.0 }

        ctrl.pause().resume()
        waitUntil { "71" in texts(rec) }
        rec.findViewById<View>(R.id.left_menu_1).performClick()
        waitUntil { Backend.data().tables["merenja"]!!.isEmpty() }
        assertTrue(App.db!!.merenjaDao!!.getAllMeasurementsForUser(sent.get("id_korisnika").asInt).isEmpty())
    }
}
