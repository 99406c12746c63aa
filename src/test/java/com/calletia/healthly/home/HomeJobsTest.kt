/*
 * Runs the home screen journeys end to end under Robolectric against the in-process Backend, using
 * AccountTestSupport and HomeTestSupport helpers. Every test starts from `reset()`. Much of the
 * work runs off the main thread, so steps poll with `waitUntil` or `idle` instead of asserting at
 * once. State is shared through `Backend.data()`, `PrefsHelper`, the `App.db` database and
 * `MembershipManager`, and the tests read all of these to check outcomes.
 */
package com.calletia.healthly.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.Backend
import com.calletia.data.MembershipManager
import com.calletia.domain.models.Merenja
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.RemoteConfigSupport
import com.calletia.healthly.home.HomeTestSupport.home
import com.calletia.healthly.home.HomeTestSupport.idle
import com.calletia.healthly.home.HomeTestSupport.settingsTab
import com.calletia.healthly.home.hcp.HcpMainActivity
import com.calletia.healthly.login.AccountTestSupport.fragmentView
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.home.HomeTestSupport.userId
import com.calletia.healthly.home.advertise.Advert
import com.calletia.healthly.home.appointments.AppointmentsFragment
import com.calletia.healthly.home.calendar.CalendarOverview
import com.calletia.healthly.home.measurement.IndicatorsListFragment
import com.calletia.healthly.home.settings.SettingsFragment
import com.calletia.healthly.home.therapy.overview.TherapyFragment
import com.calletia.healthly.login.AccountTestSupport.dialog
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.logIn
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.calletia.healthly.system.share.EmojiReceiver
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.ReviewHelper
import com.calletia.healthly.utils.update.UpdateHelper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Before
    fun setUp() = reset()

    /** The patient home opens each tab's fragment and the "New" chooser from its button. */
    @Test
    fun patientHomeTabsAndNewChooser() {
        val home = home()
        val tabs = mapOf(R.id.examination to IndicatorsListFragment::class.java, R.id.pharmacies to AppointmentsFragment::class.java,
            R.id.blog to CalendarOverview::class.java, R.id.profile to SettingsFragment::class.java, R.id.therapy to TherapyFragment::class.java)
        tabs.forEach { (tab, fragment) ->
            home.binding.bottomNavigation.selectedItemId = tab
            // Fragments of earlier tabs can stay added, so the check looks for one of the expected
            // class that is also visible.
            waitUntil { home.supportFragmentManager.fragments.any { fragment.isInstance(it) && it.isVisible } }
        }
        home.binding.contentMain.bmb.performClick()
        waitUntil { home.supportFragmentManager.findFragmentByTag("e") is SourceSelectorBottomSheet<*> }
        // The chooser is found by its tag "e", and its item list must hold seven entries.
        assertEquals(7, (home.supportFragmentManager.findFragmentByTag("e") as SourceSelectorBottomSheet<*>).items!!.size)
    }

    /** The profile tab chosen a second time shows its one Settings screen, with the therapy tab hidden. */
    @Test
    fun profileTabAgainShowsOneSettings() {
        val home = home()
        // The pause after each switch lets each transaction finish. Reselecting the profile tab
        // must reuse the existing `SettingsFragment`, while therapy stays added but hidden.
        listOf(R.id.profile, R.id.therapy, R.id.profile).forEach { home.binding.bottomNavigation.selectedItemId = it; idle(300) }
        assertEquals(1, home.supportFragmentManager.fragments.count { it is SettingsFragment })
        assertTrue(home.supportFragmentManager.fragments.single { it is TherapyFragment }.isHidden)
    }

    /** The HCP home opens from the "HCP space" card for an HCP user, with its Calculators and Settings tabs
     *  (Medical content reads the ObjectBox store, which no test may open). */
    @Test
    fun hcpHomeTabs() {
        // The third argument registers the user as an HCP user.
        registerOnServer("doc", "Secret12", "HCP-1001")
        logIn(launch(), "doc", "Secret12")
        val home = next(launch(), MainActivity::class.java).settingsTab()
        home.fragmentView<View>("Settings", R.id.mainSettingsLinearLayout).tapText(home.getString(R.string.hcp_space))
        val hcp = next(home, HcpMainActivity::class.java)
        // Once the HCP home opens, the mode preference holds "H".
        assertEquals("H", PrefsHelper.getString(PrefsHelper.KeysSet.HEALTHLY_MODE_USED))
        listOf(R.id.calc to "Calculators", R.id.profile to "HCPSettings").forEach { (tab, tag) ->
            hcp.binding.bottomNavigation.selectedItemId = tab
            waitUntil { hcp.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true }
        }
    }

    /** J48: a free user sees the launch announcement; one dismissed with "don't show again" stays away. */
    @Test
    fun launchAnnouncementForFreeUser() {
        val home = home()
        val advert = home.dialog<Advert>()
        assertTrue(advert.findViewById<TextView>(R.id.txtContent).text.isNotEmpty())
        assertEquals(0, MembershipManager.currentMembershipPlan)
        var shown: View? = advert
        // Announcements can follow one another, so each one that still has a view is dismissed
        // with "don't show again" until none remains.
        while (shown != null) {
            shown.tapText(home.getString(R.string.don_t_show_this_again))
            idle(500)
            shown = home.supportFragmentManager.fragments.lastOrNull { it is Advert && it.view != null }?.view
        }

        val again = next(launch(), MainActivity::class.java)
        // The long pause gives any announcement time to appear before its absence is asserted.
        idle(3000)
        assertFalse(again.supportFragmentManager.fragments.any { it is Advert })
    }

    /** An announcement shown when the device turns comes back with its text and buttons, and Close still closes it. */
    @Test
    fun launchAnnouncementBackAfterTurn() {
        registerOnServer("ana", "Secret12")
        logIn(launch(), "ana", "Secret12")
        // The home is built from the intent the launcher started, so the test holds a controller
        // it can recreate.
        val screen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch()).nextStartedActivity).setup()
        screen.get().dialog<Advert>()
        val turned = screen.recreate().get()
        val advert = turned.supportFragmentManager.fragments.first { it is Advert }
        assertTrue(advert.requireView().findViewById<TextView>(R.id.txtContent).text.isNotEmpty())
        advert.requireView().tapText("Close")
        idle(100)
        // `isAdded` false means Close removed the restored announcement from its manager.
        assertFalse(advert.isAdded)
    }

    /** The paid plan the server reports shows as the plan label, with no announcement; an expired one hides it. */
    @Test
    fun paidPlanLabelThenExpiry() {
        registerOnServer("ana", "Secret12")
        val id = Backend.data().users.keys.first()
        // Each call puts a new payment under the same user id, so the second call replaces the
        // first.
        fun pay(end: String) = Backend.data().payments.put(id, JsonObject().apply {
            addProperty("id_korisnika", id); addProperty("subscription", 3); addProperty("id_placanja_android", "token-1")
            addProperty("datvreme_pocetka_subscr", "2020-01-01 00:00:00 Etc/GMT"); addProperty("datvreme_kraja_subscr", end)
        })
        pay("2999-01-01 00:00:00 Etc/GMT")
        logIn(launch(), "ana", "Secret12")
        val screen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch()).nextStartedActivity).setup()
        val home = screen.get()
        waitUntil { home.binding.txtPlan.visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.upgrade_view_family_label), home.binding.txtPlan.text.toString())
        // The server's subscription 3 with a future end shows as plan 1 and as the family label.
        assertEquals(1, MembershipManager.currentMembershipPlan)
        idle(1000)
        assertFalse(home.supportFragmentManager.fragments.any { it is Advert })

        pay("2001-01-01 00:00:00 Etc/GMT")
        // Pause and resume make the home check the membership again, now against the payment that
        // ended in 2001.
        screen.pause().resume()
        waitUntil { home.binding.txtPlan.visibility == View.GONE }
        assertEquals(0, MembershipManager.currentMembershipPlan)
    }

    /** J49: SyncService sends a measurement recorded offline and clears the buffer. */
    @Test
    fun syncServiceUploadsOfflineMeasurement() {
        home()
        val merenje = Merenja(id_korisnika = userId(), id_mere = 2, vrednost = 80.5, datumvreme = Date())
        // The inserted row id becomes `internalId`. The buffer row below marks the measurement as
        // not yet sent.
        merenje.internalId = App.db!!.merenjaDao!!.insertSingle(merenje).toInt()
        App.db!!.merenjaBuffersInsertDao!!.insertSingle(merenje.convertToBufferInsert())

        // Starts the service once with flags 0 and start id 1.
        Robolectric.buildService(SyncService::class.java).create().startCommand(0, 1)
        waitUntil { App.db!!.merenjaBuffersInsertDao!!.getAllMeasurementsForBufferInsert().isEmpty() }
        val sent = Backend.data().tables["merenja"]!!.values.single()
        assertEquals(80.5, sent.get("vrednost").asDouble, 0.0)
        // After the upload, the local measurement's id equals the id the server gave its row.
        assertEquals(listOf(sent.get("id").asInt), App.db!!.merenjaDao!!.getAllMeasurementsForUser(userId()).map { it.id })
    }

    /** J50: with Remote Config's review setting (its defaults here), the home of an app installed three days ago
     *  and never prompted asks Play for a review, then waits. */
    @Test
    fun reviewPromptThenWait() {
        // Both raw keys outlive reset(); no prompt yet reads as the install time.
        val installed = System.currentTimeMillis() - 3 * 86_400_000L
        PrefsHelper.putLong(ReviewHelper.APP_INSTALLATION_TIMESTAMP_KEY, installed)
        PrefsHelper.putLong(ReviewHelper.LAST_REVIEW_PROMPT_TIMESTAMP_KEY, installed)
        RemoteConfigSupport.start()
        waitUntil { PrefsHelper.getBoolean(PrefsHelper.KeysSet.ASK_REVIEW) }
        // A prompt stamp at or after this moment proves that `home()` itself asked for the review.
        val before = System.currentTimeMillis()
        home()
        val asked = PrefsHelper.getLong(ReviewHelper.LAST_REVIEW_PROMPT_TIMESTAMP_KEY)
        assertTrue(asked >= before)

        next(launch(), MainActivity::class.java)
        // A second launch leaves the stamp unchanged, so no new prompt was made.
        assertEquals(asked, PrefsHelper.getLong(ReviewHelper.LAST_REVIEW_PROMPT_TIMESTAMP_KEY))
    }

    /** J50: the update flow follows the server's priority of the builds up to the one offered. */
    @Test
    fun updateFlowFollowsServerPriority() {
        val activity = launch()
        fun offer(version: Int): FakeAppUpdateManager {
            val fake = FakeAppUpdateManager(activity).apply { setUpdateAvailable(version) }
            val helper = UpdateHelper(activity)
            // The private `appUpdateManager` is swapped for the fake by reflection before
            // `checkForUpdates` runs.
            UpdateHelper::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(helper, fake)
            helper.checkForUpdates()
            return fake
        }
        val medium = offer(230)
        waitUntil { medium.isConfirmationDialogVisible }
        // For build 230 the flexible confirmation shows, not the immediate flow. Build 260 below
        // gets the immediate flow.
        assertFalse(medium.isImmediateFlowVisible)
        val high = offer(260)
        waitUntil { high.isImmediateFlowVisible }
    }

    /** J51: text shared from another app reaches EmojiReceiver and shows with emoji. */
    @Test
    fun shareTextShowsEmoji() {
        val ctx = ApplicationProvider.getApplicationContext<App>()
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "128138 Aspirin 500\n9989 Taken\nx note")
        // `single()` also checks that exactly one activity handles plain-text `ACTION_SEND`.
        val target = ctx.packageManager.queryIntentActivities(share, 0).single().activityInfo
        assertEquals(EmojiReceiver::class.java.name, target.name)
        val receiver = Robolectric.buildActivity(EmojiReceiver::class.java, share).setup().get()
        // The expected output drops "500" from the first line and "x" from the third, keeping its
        // space, and ends every line with a newline.
        assertEquals("\uD83D\uDC8A Aspirin\n\u2705 Taken\n note\n", receiver.binding.txt.text.toString())
    }
}
