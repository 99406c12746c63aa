package com.calletia.healthly.home.account

import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.InfoDialog
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateBottomInput
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.login.AccountTestSupport.dialog
import com.calletia.healthly.login.AccountTestSupport.fragmentView
import com.calletia.healthly.login.AccountTestSupport.http
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.settingsTab
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.startedNext
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.calletia.healthly.login.Login
import com.calletia.healthly.tutorial.TutorialActivity
import com.calletia.healthly.utils.PrefsHelper
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountJobTest {

    @Before
    fun setUp() {
        reset()
        registerOnServer("ana", "Secret12")
    }

    /** Settings tab of the patient home, then the profile header, as a logged-in user opens it. */
    private fun openAccount(nick: String = "ana"): EditAccountActivity {
        val home = settingsTab(nick, "Secret12")
        home.fragmentView<View>("Settings", R.id.rlProfile).performClick()
        return next(home, EditAccountActivity::class.java)
    }

    private fun FragmentActivity.newPassword(pass: String) {
        val sheet = dialog<PasswordChangeDialog>()
        // The sheet's window is transparent: its own layout is opaque and takes the taps; its close button shows.
        assertTrue(sheet.background != null && sheet.isClickable)
        assertTrue(sheet.findViewById<ImageView>(R.id.imgCancel).drawable != null)
        sheet.findViewById<EditText>(R.id.newPass).setText(pass)
        sheet.findViewById<EditText>(R.id.newPassRepeated).setText(pass)
        sheet.tapText(getString(R.string.password_change_action_label))
        dialog<InfoDialog>().findViewById<View>(R.id.btnNo).performClick()
    }

    private fun assertLoggedOut(from: FragmentActivity) {
        waitUntil { startedNext(from) != null }
        assertEquals(TutorialActivity::class.java.name, startedNext(from)!!.component!!.className)
        assertTrue(App.db!!.korisniciDao!!.getByName("ana").isEmpty())
        assertFalse(PrefsHelper.keyExists(PrefsHelper.KeysSet.TOKEN))
    }

    /** J6 by choice: account screen, change password, server stores it, the user is logged out. */
    @Test
    fun changePasswordFromAccount() {
        val account = openAccount()
        account.window.decorView.tapText(account.getString(R.string.password_change))
        account.newPassword("Better345")
        assertLoggedOut(account)
        assertEquals("Better345", Backend.data().passwords[1])
    }

    /** J6 with a turn of the device: the password sheet comes back, and its close button still closes it. */
    @Test
    fun passwordSheetBackAfterTurn() {
        val home = settingsTab("ana", "Secret12")
        home.fragmentView<View>("Settings", R.id.rlProfile).performClick()
        val account = Robolectric.buildActivity(EditAccountActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        account.get().window.decorView.tapText(account.get().getString(R.string.password_change))
        account.get().dialog<PasswordChangeDialog>()
        val turned = account.recreate().get()
        turned.dialog<PasswordChangeDialog>().findViewById<View>(R.id.imgCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(turned.supportFragmentManager.fragments.any { it is PasswordChangeDialog })
    }

    /** J6 forced: after a password reset the login's flag makes the home screen ask for a new one. */
    @Test
    fun changePasswordForcedAfterReset() {
        http("changepwd/changepwdreq", JSONObject().put("mail", "ana@mail.test"))
        val tutorial = launch()
        tutorial.window.decorView.tapText(tutorial.getString(R.string.login_continue_label))
        val login = next(tutorial, Login::class.java)
        login.findViewById<TextInputLayout>(R.id.edtUsername).editText!!.setText("ana")
        login.findViewById<TextInputLayout>(R.id.edtPass).editText!!.setText("Secret12")
        login.window.decorView.tapText(login.getString(R.string.login_continue_label))
        waitUntil { startedNext(login) != null }

        val home = next(login, MainActivity::class.java)
        home.newPassword("Better345")
        assertLoggedOut(home)
        assertEquals("Better345", Backend.data().passwords[1])
    }

    /** J7: the account's name is edited and saved on the server and in the local profile. */
    @Test
    fun editOwnAccount() {
        val account = openAccount()
        // The form stands in the scroll view the code scrolls.
        assertTrue(account.findViewById<View>(R.id.sv).findViewById<View>(R.id.relLogout) != null)
        account.window.decorView.tapText(account.getString(R.string.account_full_name_title))
        val sheet = account.dialog<EditableBottomSheet>()
        sheet.findViewById<EditText>(R.id.edtInput).setText("Ana Horvat")
        sheet.findViewById<View>(R.id.btnNext).performClick()
        account.findViewById<View>(R.id.btnAddProfile).performClick()
        waitUntil { account.isFinishing }

        assertEquals("Ana Horvat", Backend.data().users[1]!!.get("ime").asString)
        assertEquals("Ana Horvat", App.db!!.profilesDao!!.getMainProfile(1)[0].ime)
    }

    /** J7 for a user registered without a birthday: the account screen opens and saves the date picked. */
    @Test
    fun birthDateOfAccountRegisteredWithoutOne() {
        registerOnServer("ben", "Secret12", birthday = "")
        val account = openAccount("ben")
        account.window.decorView.tapText(account.getString(R.string.account_born_date_label))
        val picker = account.dialog<DateBottomInput>()
        picker.findViewById<DatePicker>(R.id.datePickerr).updateDate(1990, 3, 2)
        picker.findViewById<View>(R.id.btnNext).performClick()
        account.findViewById<View>(R.id.btnAddProfile).performClick()
        waitUntil { account.isFinishing }
        assertEquals("1990-04-02", Backend.data().users[2]!!.get("datum_rodjenja").asString)
    }

    /** J8: logging out after confirming wipes the local data and returns to the tutorial. */
    @Test
    fun logOut() {
        val account = openAccount()
        account.window.decorView.tapText(account.getString(R.string.logout_title))
        account.dialog<OptionsDialog>().findViewById<View>(R.id.btnYes).performClick()
        assertLoggedOut(account)
    }

    /** J8 for an account with a disease: logging out also wipes the disease its login restored. */
    @Test
    fun logOutWipesRestoredDisease() {
        Backend.data().tables.getOrPut("korisnici_oboljenja") { LinkedHashMap() }[900] =
            JsonObject().apply { addProperty("id", 900); addProperty("id_korisnika", 1); addProperty("id_oboljenja", 1)
                addProperty("sifra_oboljenja", "E11"); addProperty("datum_dijagnostikovanja", "") }
        val account = openAccount()
        assertEquals(1, App.db!!.deseasesDao!!.getAllProfiles().size)
        account.window.decorView.tapText(account.getString(R.string.logout_title))
        account.dialog<OptionsDialog>().findViewById<View>(R.id.btnYes).performClick()
        assertLoggedOut(account)
        assertTrue(App.db!!.deseasesDao!!.getAllProfiles().isEmpty())
    }
}
