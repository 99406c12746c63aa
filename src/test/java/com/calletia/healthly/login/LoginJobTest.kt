package com.calletia.healthly.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.login.AccountTestSupport.http
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.startedNext
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Before
    fun setUp() = reset()

    /**
     * The tutorial has a button with the same Continue label as Login, so tapping that text on the
     * launcher screen is how Login is reached.
     */
    private fun openLogin(): Login {
        val tutorial = launch()
        tutorial.window.decorView.tapText(tutorial.getString(R.string.login_continue_label))
        return next(tutorial, Login::class.java)
    }

    /**
     * Both fields are set before the tap, because the Continue tap sends whatever the fields hold
     * at that moment.
     */
    private fun Login.submit(user: String, pass: String) {
        findViewById<TextInputLayout>(R.id.edtUsername).editText!!.setText(user)
        findViewById<TextInputLayout>(R.id.edtPass).editText!!.setText(pass)
        window.decorView.tapText(getString(R.string.login_continue_label))
    }

    /** J4: login restores the account (user, main and child profile) and opens the patient home. */
    @Test
    fun logInAndRestoreEverything() {
        registerOnServer("ana", "Secret12")
        // The login answer's value carries the token before its first comma; only that part is
        // sent as the bearer token.
        val token = http("loginservice/login", JSONObject().put("nick", "ana").put("user", "ana").put("password", "Secret12"))
            .getString("value").substringBefore(",")
        // The child profile is added on the server only, so finding "Kid" in App.db later shows
        // that it came through the restore.
        http("profiles/profilesadd", JSONObject().put("nadimak", "Kid").put("ime", "Kid"), token)

        val login = openLogin()
        // The form scrolls, and reads top to bottom: user name, password, then Login and Register.
        val form = listOf(R.id.edtUsername, R.id.edtPass, R.id.btnLogin, R.id.btnRegister)
            .map { login.findViewById<View>(R.id.scrollRoot).findViewById<View>(it).let { v -> IntArray(2).also { xy -> v.getLocationInWindow(xy) }[1] } }
        // Sorted y positions mean the four views appear top to bottom in the listed order.
        assertEquals(form.sorted(), form)
        // Distinct y positions rule out two of the views sharing a row, which would pass the sort
        // check above.
        assertEquals(form.size, form.toSet().size)
        login.submit("ana", "Secret12")
        // The login and restore answer on network threads, so the looper is run until Login has
        // started something.
        waitUntil { startedNext(login) != null }

        val home = startedNext(login)!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // A flag of 0 means no password change is required; the -1 default would show that the
        // extra is missing.
        assertEquals(0, home.getIntExtra("passwordFlag", -1))
        val user = App.db!!.korisniciDao!!.getByName("ana")[0]
        // The names are sorted, so the check holds whatever order the DAO returns the profiles in.
        assertEquals(listOf("Kid", "ana"), App.db!!.profilesDao!!.getAllProfilesForUser(user.id_korisnika!!).map { it.nadimak }.sortedBy { it })
    }

    /** J5: a forgotten password is requested by e-mail; the next login carries the must-change flag. */
    @Test
    fun resetForgottenPassword() {
        registerOnServer("ana", "Secret12")
        val login = openLogin()
        login.window.decorView.tapText(login.getString(R.string.forgot_password_title))
        waitUntil { login.supportFragmentManager.fragments.any { it is EditableBottomSheet } }
        val sheet = login.supportFragmentManager.fragments.first { it is EditableBottomSheet }.requireView()
        sheet.findViewById<EditText>(R.id.edtInput).setText("ana@mail.test")
        sheet.findViewById<View>(R.id.btnNext).performClick()
        // The server records the reset request asynchronously, so the test waits for it before
        // logging in again.
        waitUntil { Backend.data().passwordResets.isNotEmpty() }

        login.submit("ana", "Secret12")
        waitUntil { startedNext(login) != null }
        // After the reset, the same credentials still log in, but the home intent now carries flag
        // 1.
        assertEquals(1, startedNext(login)!!.getIntExtra("passwordFlag", -1))
    }

    /** A refused login shows the server's message, clears the form and opens nothing. */
    @Test
    fun wrongPasswordIsRefused() {
        registerOnServer("ana", "Secret12")
        val login = openLogin()
        login.submit("ana", "wrong")
        // The refusal reaches the please-wait text through the main looper, so the test waits for
        // the server's exact message.
        waitUntil { login.findViewById<TextView>(R.id.txtPleaseWait).text == "Wrong username or password." }
        assertEquals("", login.findViewById<TextInputLayout>(R.id.edtPass).editText!!.text.toString())
        // Nothing was started, so the user stays on Login.
        assertNull(startedNext(login))
    }
}
