package com.calletia.healthly.home.pharmacies

import android.Manifest
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R
import com.calletia.healthly.base.location.writeLocationToLocal
import com.calletia.healthly.home.HomeTestSupport.home
import com.calletia.healthly.home.HomeTestSupport.settingsTab
import com.calletia.healthly.home.HomeTestSupport.userId
import com.calletia.healthly.home.therapy.TherapyTestSupport.rows
import com.calletia.healthly.login.AccountTestSupport.fragmentView
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PharmacyJobsTest {

    @Before
    fun setUp() = reset()

    /** The pharmacy map of a user whose device last stood in central Belgrade, opened from the Settings tab. */
    private fun map(): Pharmacies {
        val home = home()
        shadowOf(home.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        writeLocationToLocal(Location("gps").apply { latitude = 44.808; longitude = 20.467 })
        home.settingsTab()
        home.fragmentView<View>("Settings", R.id.mainSettingsLinearLayout).tapText(home.getString(R.string.AdditionalFeatures_PharmacyMap))
        return next(home, Pharmacies::class.java)
    }

    private val Pharmacies.fragment get() = supportFragmentManager.fragments.first { it is PharmaciesFragment }.requireView()

    /** The list under the map, once it holds exactly these places and still does after a second more (the screen's earlier requests may still be answering). */
    private fun Pharmacies.listed(vararg names: String): RecyclerView {
        val list = fragment.findViewById<RecyclerView>(R.id.rek)
        val shows = { (list.adapter as? BottomMenuAdapter)?.menuItemDCS?.map { it.NAZIV.toString() }?.sorted() == names.sorted() }
        waitUntil(cond = shows)
        val settled = System.currentTimeMillis() + 1000
        waitUntil { System.currentTimeMillis() > settled }
        waitUntil(cond = shows)
        return list
    }

    /** The shown row of the place with this name. */
    private fun RecyclerView.row(name: String): View {
        val at = (adapter as BottomMenuAdapter).menuItemDCS.indexOfFirst { it.NAZIV == name }
        scrollToPosition(at)
        waitUntil { findViewHolderForAdapterPosition(at) != null }
        return findViewHolderForAdapterPosition(at)!!.itemView
    }

    private fun Pharmacies.started(): Intent = shadowOf(this).nextStartedActivity

    /** J34: the map around the user lists what is near (both filters start on); turning hospitals off keeps pharmacies; call, text, navigate. */
    @Test
    fun j34FindPharmacyThenCallTextAndNavigate() {
        val map = map()
        map.listed("Apoteka Centar", "Apoteka Vračar", "Klinički centar")
        map.fragment.tapText("Hospitals")
        val centar = map.listed("Apoteka Centar", "Apoteka Vračar").row("Apoteka Centar")
        assertEquals('≈', centar.findViewById<TextView>(R.id.txtDistance).text[0])

        centar.findViewById<View>(R.id.imgCall).performClick()
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:0601111111"), map.started().let { listOf(it.action, it.dataString) })
        centar.findViewById<View>(R.id.imgSms).performClick()
        assertEquals(listOf(Intent.ACTION_VIEW, "sms:0601111111"), map.started().let { listOf(it.action, it.dataString) })
        centar.tapText("Apoteka Centar")
        assertEquals("http://maps.google.com/maps?daddr=44.8176,20.4569&directionsmode=driving", map.started().dataString)

        waitUntil { rows("apoteke_count").size == 2 }
        assertEquals(setOf(listOf(userId(), 1, 0, 1), listOf(userId(), 1, 1, 0)),
            rows("apoteke_count").map { r -> listOf("id_korisnika", "id_apoteke", "sms", "poziv").map { r[it].asInt } }.toSet())
    }

    /** Turning the device brings back the one list screen; no second one is stacked over it. */
    @Test
    fun turnedScreenHoldsOneList() {
        val again = Robolectric.buildActivity(Pharmacies::class.java, map().intent).setup().recreate().get()
        assertEquals(1, again.supportFragmentManager.fragments.count { it is PharmaciesFragment })
    }

    /** Turning pharmacies off keeps hospitals; a place without a mobile number offers no SMS and is called on its landline; on again, both kinds. */
    @Test
    fun hospitalFilterAndLandlineOnly() {
        val map = map()
        map.listed("Apoteka Centar", "Apoteka Vračar", "Klinički centar")
        map.fragment.tapText(map.getString(R.string.bottom_navigation_top_title_pharmacies))
        val hospital = map.listed("Klinički centar").row("Klinički centar")
        assertEquals(View.GONE, hospital.findViewById<View>(R.id.imgSms).visibility)
        hospital.findViewById<View>(R.id.imgCall).performClick()
        assertEquals("tel:011333333", map.started().dataString)
        map.fragment.tapText(map.getString(R.string.bottom_navigation_top_title_pharmacies))
        map.listed("Apoteka Centar", "Apoteka Vračar", "Klinički centar")
    }
}
