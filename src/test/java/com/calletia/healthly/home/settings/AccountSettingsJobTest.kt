/*
 * Covers two account-level journeys, each starting from an account registered on the server. The
 * backup journey adds a child on the server outside the app, syncs, and checks that the local
 * database received it. It then removes the account and checks that it is gone from server and
 * device, with the tutorial started. The HCP journey submits the code form twice, first a refused
 * code and then an accepted one, and follows the user type from 'P' to 'H' in the local database,
 * the server row and the mode preference, then back to patient mode.
 */
package com.calletia.healthly.home.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.InfoDialog
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.hcp.HcpMainActivity
import com.calletia.healthly.login.AccountTestSupport.dialog
import com.calletia.healthly.login.AccountTestSupport.fragmentView
import com.calletia.healthly.login.AccountTestSupport.http
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.settingsTab
import com.calletia.healthly.login.AccountTestSupport.startedNext
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.calletia.healthly.tutorial.TutorialActivity
import com.calletia.healthly.utils.PrefsHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountSettingsJobTest {

    @Before
    fun setUp() {
        reset()
        // The account exists only on the server after setup; each test logs in itself through
        // settingsTab.
        registerOnServer("ana", "Secret12")
    }

    /** J9: Settings, Backup: sync now brings what the server holds; removing deletes the account. */
    @Test
    fun syncNowThenRemoveAccount() {
        val home = settingsTab("ana", "Secret12")
        home.fragmentView<View>("Settings", R.id.mainSettingsLinearLayout).tapText(home.getString(R.string.additional_features_settings_title))
        val settings = next(home, SettingsActivity::class.java)
        settings.window.decorView.tapText(settings.getString(R.string.settings_data_backup_title))
        val backup = next(settings, BackupActivity::class.java)

        // Uses the token saved in preferences at login. The child is added directly on the server,
        // so only the sync can bring it to the device.
        http("profiles/profilesadd", JSONObject().put("nadimak", "Kid"), PrefsHelper.getString(PrefsHelper.KeysSet.TOKEN))
        backup.window.decorView.tapText(backup.getString(R.string.data_backup_sync_now))
        // Dismisses the dialog shown after the sync with its No button.
        backup.dialog<InfoDialog>().findViewById<View>(R.id.btnNo).performClick()
        // User id 1 is taken to be this account's id, as users[1] is in the HCP test.
        assertTrue(App.db!!.profilesDao!!.getAllProfilesForUser(1).any { it.nadimak == "Kid" })

        backup.window.decorView.tapText(backup.getString(R.string.data_backup_remove_data))
        backup.dialog<OptionsDialog>().findViewById<View>(R.id.btnYes).performClick()
        // Removal ends by starting another screen. The test waits for that intent before checking
        // its class.
        waitUntil { startedNext(backup) != null }
        assertEquals(TutorialActivity::class.java.name, startedNext(backup)!!.component!!.className)
        assertTrue(Backend.data().users.isEmpty())
        assertTrue(App.db!!.korisniciDao!!.getByName("ana").isEmpty())
    }

    /**
     * Fills the code boxes one character each, answers the specialization picker with a prepared
     * result, then submits the form.
     */
    private fun HcpRegistration.enterCode(code: String): View {
        val form = fragmentView<ViewGroup>("HcpRegCode", R.id.rootAddProfile)
        val boxes = form.findViewById<OneCharEditText>(R.id.edtDoctorsCodeParent)
        // Collects every EditText under the boxes depth-first, so characters land in layout order.
        // zip stops at the shorter side, so surplus characters or boxes are ignored.
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList()
        edits(boxes).zip(code.toList()).forEach { (box, c) -> box.setText(c.toString()) }
        form.findViewById<View>(R.id.txtSpecialization).performClick()
        // Peek leaves the for-result entry in place, while nextStartedActivity removes the
        // picker's plain intent. Later startedNext calls then see only what submitting starts.
        val request = shadowOf(this).peekNextStartedActivityForResult().intent
        shadowOf(this).nextStartedActivity
        // Hands back the specialization result without opening the picker: Cardiology at index 3.
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("SPECIALIZATION", "Cardiology").putExtra("INDEX", 3))
        form.findViewById<View>(R.id.btnSubscribe).performClick()
        return form
    }

    /** J10: a patient enters an HCP code on the HCP space card, becomes an HCP user, and switches back to patient mode. */
    @Test
    fun enterHcpCodeFromPatientAccount() {
        val home = settingsTab("ana", "Secret12")
        home.fragmentView<View>("Settings", R.id.mainSettingsLinearLayout).tapText(home.getString(R.string.hcp_space))
        val hcp = next(home, HcpRegistration::class.java)

        val form = hcp.enterCode("HCP-9999")
        // The refused code shows an error text, and the user stays type 'P'.
        waitUntil { form.findViewById<TextView>(R.id.txtError).text.isNotEmpty() }
        assertEquals("P", App.db!!.korisniciDao!!.getByName("ana")[0].tip_korisnika)

        hcp.enterCode("HCP-1001")
        waitUntil { startedNext(hcp) != null }
        val hcpHome = next(hcp, HcpMainActivity::class.java)
        assertEquals("H", App.db!!.korisniciDao!!.getByName("ana")[0].tip_korisnika)
        // users[1] is the server's row for this account, which must now be type 'H' too.
        assertEquals("H", Backend.data().users[1]!!.get("tip_korisnika").asString)
        assertEquals("H", PrefsHelper.getString(PrefsHelper.KeysSet.HEALTHLY_MODE_USED))

        // Switching to the profile item shows the HCPSettings fragment, whose view must exist
        // before its rows can be tapped.
        hcpHome.binding.bottomNavigation.selectedItemId = R.id.profile
        waitUntil { hcpHome.supportFragmentManager.findFragmentByTag("HCPSettings")?.view != null }
        hcpHome.fragmentView<View>("HCPSettings", R.id.mainSettingsLinearLayout).tapText(hcpHome.getString(R.string.healthly_for_patients))
        next(hcpHome, MainActivity::class.java)
        assertEquals("P", PrefsHelper.getString(PrefsHelper.KeysSet.HEALTHLY_MODE_USED))
    }
}
