/*
 * Checks items of the Settings screen and the Settings tab, each from a fresh reset state. Most
 * tests reach SettingsActivity through settings(), act on one item, and check the result where it
 * is stored. That place is the user's server row (server), the main local profile (profile),
 * preferences, or the intent the screen started. Screens that restart themselves or another screen
 * are checked through the intent they start, and that screen is then built with next to inspect
 * it.
 */
package com.calletia.healthly.home.settings

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.calletia.domain.models.Alarm
import com.calletia.domain.utils.Theme
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.InfoDialog
import com.calletia.healthly.home.HomeTestSupport.home
import com.calletia.healthly.home.HomeTestSupport.settingsTab
import com.calletia.healthly.home.HomeTestSupport.userId
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.login.AccountTestSupport.dialog
import com.calletia.healthly.login.AccountTestSupport.fragmentView
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.startedNext
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.calletia.healthly.system.sm.SecretMenu
import com.calletia.healthly.system.sm.WorkMen
import com.calletia.healthly.utils.PrefsHelper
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

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    @Before
    fun setUp() = reset()

    /** Settings tab, then its "Settings" card. */
    private fun settings(): SettingsActivity {
        // Opens the Settings tab of a home built by HomeTestSupport.
        val home = home().settingsTab()
        home.fragmentView<View>("Settings", R.id.mainSettingsLinearLayout).tapText(home.getString(R.string.additional_features_settings_title))
        return next(home, SettingsActivity::class.java)
    }

    /**
     * Reads an integer field from the current user's server row; throws if the server has no such
     * user.
     */
    private fun server(key: String) = Backend.data().users[userId()]!!.get(key).asInt
    /**
     * Takes the first main profile the local database returns for the user; throws if there is
     * none.
     */
    private fun profile() = App.db!!.profilesDao!!.getMainProfile(userId())[0]

    /** J40: Settings, Language: the choice is saved on the server and locally, and the home restarts in it. */
    @Test
    fun changeLanguage() {
        val settings = settings()
        settings.binding.llDetails.tapText(settings.getString(R.string.language))
        val language = next(settings, LanguageActivity::class.java)
        language.findViewById<View>(R.id.rootAddProfile).tapText(language.getString(R.string.language_selection_espanol))
        shadowOf(language).clickMenuItem(R.id.action_settings)
        // Confirming the language restarts the home, so the test waits for that intent.
        waitUntil { startedNext(language) != null }

        val restart = startedNext(language)!!
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart clears the task, so no screen in the old language stays behind.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The Spanish choice is stored as 2 both on the server and in the main profile.
        assertEquals(2, server("jezik"))
        assertEquals(2, profile().jezik)

        // The restarted home shows the app's own texts (values-es) in Spanish, its bottom bar too.
        val home = next(language, MainActivity::class.java).settingsTab()
        assertEquals("Calendario", home.binding.bottomNavigation.menu.findItem(R.id.blog).title.toString())
        // Tapping the card by its Spanish title shows the tab's cards are translated too.
        home.fragmentView<View>("Settings", R.id.mainSettingsLinearLayout).tapText("Ajustes")
        next(home, SettingsActivity::class.java)
    }

    /** J41: Settings, Medication database: one country is chosen; the info action explains them. */
    @Test
    fun chooseMedicationDatabase() {
        val settings = settings()
        settings.binding.llDetails.tapText(settings.getString(R.string.settings_medications_database_title))
        val databases = next(settings, MedicationDatabaseActivity::class.java)
        databases.findViewById<View>(R.id.rootAddProfile).tapText(databases.getString(R.string.croatia))
        shadowOf(databases).clickMenuItem(R.id.action_apply)
        // The apply action is confirmed by an info dialog, which the test waits for before reading
        // the stored values.
        databases.dialog<InfoDialog>()
        // Croatia is stored as 3 in both places.
        assertEquals(3, server("baza_lekova"))
        assertEquals(3, profile().bazaLekova)

        shadowOf(databases).clickMenuItem(R.id.action_info)
        next(databases, MedicationDatabaseInfoActivity::class.java)
    }

    /** J42: Settings, Unit system: imperial is saved on the server and in the main profile. */
    @Test
    fun chooseUnitSystem() {
        val settings = settings()
        settings.binding.llDetails.tapText(settings.getString(R.string.unit_system_title))
        val units = next(settings, UnitSystemActivity::class.java)
        // The option with id v0 is chosen; it is stored as 1 in both places.
        units.findViewById<View>(R.id.v0).performClick()
        shadowOf(units).clickMenuItem(R.id.action_settings)
        units.dialog<InfoDialog>()
        assertEquals(1, server("unit_system"))
        assertEquals(1, profile().unit_system)
    }

    /** J43: Settings, Theme: dark is stored, the theme screen restarts dark and Settings restarts. */
    @Test
    fun chooseTheme() {
        val settings = settings()
        settings.binding.llDetails.tapText(settings.getString(R.string.settings_theme_title))
        // Keeps the request code before next takes the intent off the queue, because the result
        // must be returned under this code later.
        val request = shadowOf(settings).peekNextStartedActivityForResult().requestCode
        val theme = next(settings, ThemeActivity::class.java)
        theme.findViewById<View>(R.id.rootAddProfile).tapText(theme.getString(R.string.theme_dark))
        // Choosing dark stores 3 under THEME_MODE (read with default 1), then the theme screen
        // finishes and starts itself again.
        assertEquals(3, PrefsHelper.getInt(PrefsHelper.KeysSet.THEME_MODE, 1))
        assertTrue(theme.isFinishing)
        next(theme, ThemeActivity::class.java)
        assertTrue(Theme.isDarkTheme)

        // The finished screen's result, handed back under the request's code (Robolectric's
        // receiveResult looks the code up by intent, which the screen's own restart has replaced).
        shadowOf(settings).callOnActivityResult(request, shadowOf(theme).resultCode, shadowOf(theme).resultIntent)
        // Receiving the theme result makes Settings finish and start a new Settings.
        assertTrue(settings.isFinishing)
        assertEquals(SettingsActivity::class.java.name, startedNext(settings)!!.component!!.className)
    }

    /** J44: About, Contact us on the Settings tab; Recommend and Rate in Settings. */
    @Test
    fun aboutContactRecommendRate() {
        val home = home().settingsTab()
        val cards = home.fragmentView<View>("Settings", R.id.mainSettingsLinearLayout)
        cards.tapText(home.getString(R.string.about))
        next(home, AboutActivity::class.java)

        cards.tapText(home.getString(R.string.additional_features_contact_us_label))
        val mail = shadowOf(home).nextStartedActivity
        // The mail intent may be wrapped in a chooser, so it is unwrapped before the recipient is
        // read.
        val send = if (mail.action == Intent.ACTION_CHOOSER) mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else mail
        assertEquals("support@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])

        cards.tapText(home.getString(R.string.additional_features_settings_title))
        val settings = next(home, SettingsActivity::class.java)
        settings.binding.llDetails.tapText(settings.getString(R.string.settings_recommend_us_to_friends))
        val share = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text must contain the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.calletia.healthly"))
        settings.binding.llDetails.tapText(settings.getString(R.string.settings_rate_us_on_google_play))
        // Rate opens a URI whose data string names the app's package.
        assertEquals("market://details?id=com.calletia.healthly", shadowOf(settings).nextStartedActivity.dataString)
    }

    /** J45: the hidden buttons tapped 1,2,1,2,1,2 open the diagnostics menu with the alarm table. */
    @Test
    fun hiddenDiagnosticsMenu() {
        val home = home().settingsTab()
        // One alarm is stored first, so the diagnostics table has exactly one row to show.
        App.db!!.alarmDao!!.insert(Alarm(dbId = 7, type = 1000, active = true, datumvreme = Date()))
        home.fragmentView<View>("Settings", R.id.mainSettingsLinearLayout).tapText(home.getString(R.string.additional_features_settings_title))
        // Built by hand rather than with next, so the controller stays available for pause and
        // resume.
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val settings = screen.get()
        val one = settings.findViewById<View>(R.id.btn1)
        val two = settings.findViewById<View>(R.id.btn2)
        // The last six of these seven taps match the sequence, yet nothing opens, because the
        // wrong first tap spoils the run.
        listOf(one, one, two, one, two, one, two).forEach { it.performClick() }
        assertNull(startedNext(settings))

        // Pausing and resuming starts a fresh run, and the exact six taps then open the menu.
        screen.pause().resume()
        listOf(one, two, one, two, one, two).forEach { it.performClick() }
        val menu = next(settings, SecretMenu::class.java)
        waitUntil { menu.findViewById<RecyclerView>(R.id.rec)?.adapter != null }
        // One item, matching the single alarm inserted above.
        assertEquals(1, menu.findViewById<RecyclerView>(R.id.rec).adapter!!.itemCount)

        // The menu's own btn2 shows the WorkMen fragment; the test waits until that fragment has a
        // view.
        menu.findViewById<View>(R.id.btn2).performClick()
        waitUntil { menu.supportFragmentManager.fragments.any { it is WorkMen && it.view != null } }
    }
}
