/*
 * End-to-end Robolectric tests of the measurement journeys. Each test registers and logs in
 * through the support helpers, then drives the real home, details, add and about screens. It
 * checks the results in two places: the local server's "merenja" table through Backend.data() and
 * the app's local tables through App.db. Pausing and resuming the home controller makes the
 * details screen load its values again. The test only reads the values after that reload.
 */
package com.calletia.healthly.home.measurement

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.SyncService
import com.calletia.healthly.home.measurement.MeasurementTestSupport.addScreen
import com.calletia.healthly.home.measurement.MeasurementTestSupport.details
import com.calletia.healthly.home.measurement.MeasurementTestSupport.enter
import com.calletia.healthly.home.measurement.MeasurementTestSupport.homeController
import com.calletia.healthly.home.measurement.MeasurementTestSupport.openIndicator
import com.calletia.healthly.home.measurement.MeasurementTestSupport.texts
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.github.mikephil.charting.charts.LineChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MeasurementJobTest {

    /**
     * Every test starts from the state that reset() leaves, and the backend that the test talks to
     * is stopped after each one at 42.
     */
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
        // The test keeps this row object. The waits at 68 and 74 read the same reference, so they
        // see the edit only if the edit changes this object.
        val sent = Backend.data().tables["merenja"]!!.values.single()
        // Indicator 5 is the one the list shows as "Body weight". The imperial field is 72.5 times
        // about 2.2046, the ratio that metricImperialConversion checks with 70 → 154.32, which
        // gives 159.83 within 0.01.
        assertEquals(5, sent.get("id_mere").asInt)
        assertEquals(159.83, sent.get("vrednost_imp").asDouble, 0.01)

        // The list and chart are read only after this reload. details() waits until the progress
        // bar is gone.
        ctrl.pause().resume()
        val details = home.details()
        val rec = details.requireView().findViewById<RecyclerView>(R.id.rec)
        waitUntil { "72.5" in texts(rec) }
        // The chart holds a single data set with exactly one entry, and its y value is the entered
        // 72.5 as a float.
        assertEquals(72.5f, details.requireView().findViewById<LineChart>(R.id.chart).data.dataSets[0].entries.single().y)

        details.requireView().findViewById<View>(R.id.rootIndicatorI).performClick()
        val about = next(home, AboutIndicatorActivity::class.java)
        assertEquals("Body weight.", about.findViewById<TextView>(R.id.txtDescription).text.toString())

        // Tapping an existing row opens the add screen prefilled with that value, so entering 71
        // edits the row instead of adding a new one.
        rec.tapText("72.5")
        next(home, AddMeasurementActivity::class.java).apply { assertEquals("72.5", binding.edt.text.toString()) }.enter("71")
        waitUntil { sent.get("vrednost").asDouble == 71.0 }

        ctrl.pause().resume()
        waitUntil { "71" in texts(rec) }
        // The list has one row, so findViewById reaches that row's left_menu_1 action, which
        // deletes it.
        rec.findViewById<View>(R.id.left_menu_1).performClick()
        waitUntil { Backend.data().tables["merenja"]!!.isEmpty() }
        // The deletion must also empty the local table for the same user, whose id is taken from
        // the server row.
        assertTrue(App.db!!.merenjaDao!!.getAllMeasurementsForUser(sent.get("id_korisnika").asInt).isEmpty())
    }

    /** J49: two weights added online; offline one added, one edited, one deleted; back online the home opened
     *  again starts SyncService, which uploads the changes and empties the queues. */
    @Test
    fun offlineChangesUploadedWhenHomeOpensAgain() {
        val ctrl = homeController()
        val home = ctrl.get()
        home.openIndicator("Body weight")
        home.addScreen().enter("70")
        home.addScreen().enter("80")
        // This is a lambda so that each call reads the table as it is at that moment.
        val server = { Backend.data().tables["merenja"]!!.values }
        waitUntil { server().size == 2 }
        // The date of the 70 reading is saved so that 112 can check that editing it offline keeps
        // its original time.
        val taken = server().single { it.get("vrednost").asDouble == 70.0 }.get("datumvreme").asString
        val cm = home.getSystemService(ConnectivityManager::class.java)
        val online = cm.getNetworkCapabilities(cm.activeNetwork)
        // Empty network capabilities make the app treat the device as offline. The saved online
        // capabilities are put back at 102.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        home.addScreen().enter("90")
        ctrl.pause().resume()
        val rec = home.details().requireView().findViewById<RecyclerView>(R.id.rec)
        // row waits for the text and then returns the one visible row that contains it. single
        // fails if no row or two rows contain it.
        val row = { v: String -> waitUntil { v in texts(rec) }; (0 until rec.childCount).map(rec::getChildAt).single { v in texts(it) } }
        row("70").tapText("70")
        next(home, AddMeasurementActivity::class.java).enter("71")
        row("80").findViewById<View>(R.id.left_menu_1).performClick()
        val db = App.db!!
        // This waits for the offline deletion of 80 to reach the delete queue before going back
        // online.
        waitUntil { db.merenjaBuffersDeleteDao!!.getAllMeasurementsForBufferDelete().isNotEmpty() }

        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        // Clearing the recorded services makes nextStartedService at 105 the service started by
        // the new home.
        shadowOf(home.application).clearStartedServices()
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch()).nextStartedActivity).setup()
        val started = shadowOf(home.application).nextStartedService
        assertEquals(SyncService::class.java.name, started.component!!.className)
        // Robolectric only records started services, so the test creates SyncService and runs its
        // start command itself.
        Robolectric.buildService(SyncService::class.java, started).create().startCommand(0, 1)
        waitUntil { db.merenjaBuffersInsertDao!!.getAllMeasurementsForBufferInsert().isEmpty() &&
            db.merenjaBuffersUpdateDao!!.getAllMeasurementsForBufferDelete().isEmpty() &&
            db.merenjaBuffersDeleteDao!!.getAllMeasurementsForBufferDelete().isEmpty() }
        // 70 was edited to 71, 80 was deleted and 90 was added offline, so the server ends with
        // [71, 90].
        assertEquals(listOf(71.0, 90.0), server().map { it.get("vrednost").asDouble }.sorted())
        assertEquals(taken, server().single { it.get("vrednost").asDouble == 71.0 }.get("datumvreme").asString)
    }
}
