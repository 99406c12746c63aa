/*
 * Tests the launch screen. They cover the tutorial pager and its page count, the language picked
 * from it and the texts it gives the Login and Register buttons, a page's text surviving
 * recreation, and where a stored HCP user is sent depending on the saved mode. Each test starts
 * from reset().
 */
package com.calletia.healthly.tutorial

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.hcp.HcpMainActivity
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.logIn
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.startedNext
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.Login
import com.calletia.healthly.utils.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialJobTest {

    @Before
    fun setUp() = reset()

    /** J1: the launcher shows the ten tutorial pages; the language picked there (Serbian) is kept and shown, on Login and Register too. */
    @Test
    fun tutorialPagesAndLanguageBeforeLogin() {
        val tutorial = launch()
        // Null means the launcher stayed on the tutorial and did not forward anywhere.
        assertNull(startedNext(tutorial))
        assertEquals(10, tutorial.findViewById<ViewPager2>(R.id.tutorialHolder).adapter!!.itemCount)

        tutorial.window.decorView.tapText(tutorial.getString(R.string.language_selection_systema))
        // Peeks at the request rather than taking it, so Language's result can be answered to it
        // afterwards.
        val request = shadowOf(tutorial).peekNextStartedActivityForResult().intent
        val language = next(tutorial, Language::class.java)
        language.window.decorView.tapText(language.getString(R.string.language_selection_serbian))
        // Finishing sets the result code and intent that are handed back to the tutorial below.
        language.finish()
        assertEquals("sr", App.localeManager!!.language.first)

        // Delivering Language's result makes the tutorial start a fresh TutorialActivity, which
        // next() expects.
        shadowOf(tutorial).receiveResult(request, shadowOf(language).resultCode, shadowOf(language).resultIntent)
        val reloaded = next(tutorial, TutorialActivity::class.java)
        // The reloaded screen shows its texts in Serbian.
        assertEquals("Srpski", reloaded.findViewById<TextView>(R.id.txtLang).text)
        assertEquals("Prijava", reloaded.findViewById<Button>(R.id.btnLogin).text)
        assertEquals("Registracija", reloaded.findViewById<Button>(R.id.btnRegister).text)

        reloaded.window.decorView.tapText("Prijava")
        val login = next(reloaded, Login::class.java)
        assertEquals("Prijava", login.findViewById<Button>(R.id.btnLogin).text)
        assertEquals("Registracija", login.findViewById<Button>(R.id.btnRegister).text)
    }

    /** Turning the device on a later tutorial page keeps that page's text. */
    @Test
    fun tutorialPageKeepsItsTextAfterTurning() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup()
        // Jumps without animation to position 4, the fifth page.
        tutorial.get().findViewById<ViewPager2>(R.id.tutorialHolder).setCurrentItem(4, false)
        // Lets the pager attach the fragment for that page before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        val turned = tutorial.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // FragmentStateAdapter tags its fragments "f" followed by the item id, which is the
        // position unless overridden, so "f4" is the restored page at position 4.
        assertEquals(turned.getString(R.string.FeaturesOverview_Feature04),
            turned.supportFragmentManager.findFragmentByTag("f4")!!.requireView().findViewById<TextView>(R.id.txt).text.toString())
    }

    /** A stored HCP user opens the HCP home only while the saved mode is "H", else the patient home. */
    @Test
    fun launcherForwardsStoredUserByMode() {
        // Registered with an HCP code, so the account is stored as an HCP user.
        registerOnServer("doc", "Secret12", hcpCode = "HCP-1002")
        logIn(launch(), "doc", "Secret12")

        // Each launch() reads the saved mode anew: "H" leads to the HCP home and "P" to the
        // patient home.
        PrefsHelper.putString(PrefsHelper.KeysSet.HEALTHLY_MODE_USED, "H")
        assertEquals(HcpMainActivity::class.java.name, startedNext(launch())!!.component!!.className)
        PrefsHelper.putString(PrefsHelper.KeysSet.HEALTHLY_MODE_USED, "P")
        assertEquals(MainActivity::class.java.name, startedNext(launch())!!.component!!.className)
    }
}
