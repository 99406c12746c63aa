package com.calletia.healthly.registration

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.calletia.domain.http_responses.places.PlaceDC
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.hcp.HcpMainActivity
import com.calletia.healthly.login.AccountTestSupport.fragmentView
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.reset
import com.calletia.healthly.login.AccountTestSupport.startedNext
import com.calletia.healthly.login.AccountTestSupport.tapText
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    @Before
    fun setUp() = reset()

    /** Launcher, Register, the chosen tab, Continue: the first form of the registration. */
    private fun openForm(tab: Int): Registration {
        // The tutorial is the launcher screen, and its Register label opens Registration.
        val tutorial = launch()
        tutorial.window.decorView.tapText(tutorial.getString(R.string.login_register_label))
        val reg = next(tutorial, Registration::class.java)
        // Tab 0 leads to the patient form and tab 1 to the HCP form.
        reg.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        reg.window.decorView.tapText(reg.getString(R.string.NewUser_Continue))
        // idle commits the first form's fragment before any helper looks it up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        return reg
    }

    /**
     * Fields are found inside the fragment with the given tag, since the steps reuse the same view
     * ids.
     */
    private fun Registration.fill(tag: String, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> fragmentView<TextInputLayout>(tag, id).editText!!.setText(text) }

    /**
     * repeat defaults to pass, so only a mismatch test needs to set it.
     */
    private fun Registration.mandatory(tag: String, nick: String, mail: String, pass: String, repeat: String = pass) {
        fill(tag, R.id.edtUsername to nick, R.id.edtEmail to mail, R.id.edtPass to pass, R.id.edtRepeatPass to repeat)
        fragmentView<View>(tag, R.id.btnNext).performClick()
    }

    /**
     * The optional step appears only after the server has checked the nickname, so the test waits
     * for its view.
     */
    private fun Registration.optionalShown() = waitUntil { supportFragmentManager.findFragmentByTag("Optional")?.view != null }

    /** Taps the row of the optional form that shows [label]. */
    private fun Registration.tapRow(label: Int) = supportFragmentManager.findFragmentByTag("Optional")!!.requireView().tapText(getString(label))

    /** Each step lies over the last below the toolbar (where the step shows it): it is opaque and takes the taps on it. */
    private fun Registration.assertStepsCover(vararg tags: String) {
        val toolbar = findViewById<View>(R.id.toolbar)
        assertEquals(0, toolbar.top)
        // The toolbar may be hidden on some steps; only a shown one must end above the steps'
        // holder.
        if (toolbar.visibility == View.VISIBLE) assertTrue(findViewById<View>(R.id.fragmentsHolder).top >= toolbar.bottom)
        // A background and clickability keep taps and drawing from reaching the step below.
        tags.map { supportFragmentManager.findFragmentByTag(it)!!.requireView() }.forEach { assertTrue(it.background != null && it.isClickable) }
    }

    /** Taps a row of the optional form and answers its picker: by tapping the picker's row named [name]. */
    private fun Registration.pick(label: Int, picker: Class<out Activity>, name: String, typed: String? = null) {
        tapRow(label)
        // The request is peeked before next consumes it, because the result must be delivered with
        // that same request.
        val request = shadowOf(this).peekNextStartedActivityForResult().intent
        val screen = next(this, picker)
        typed?.let { screen.findViewById<EditText>(R.id.edtSearch).setText(it) }
        val list = screen.findViewById<RecyclerView>(R.id.rec)
        // The list loads asynchronously; the test waits until a row's city text equals name, which
        // is the row that will be tapped.
        waitUntil { (0 until list.childCount).any { (list.getChildAt(it).findViewById<TextView>(R.id.txtCity)).text == name } }
        list.tapText(name)
        // The picker's result and intent are handed back to Registration as if the picker had
        // finished.
        shadowOf(this).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    private fun Registration.submit(): Intent {
        // The terms switch must be on for Next to register.
        fragmentView<SwitchCompat>("Optional", R.id.swTerms).isChecked = true
        fragmentView<View>("Optional", R.id.btnNext).performClick()
        // Registration logs in after creating the account, so the home is started only after
        // several server answers.
        waitUntil { startedNext(this) != null }
        return startedNext(this)!!
    }

    /** J2: a patient registers (checks, country and city pickers), is logged in and sees the home. */
    @Test
    fun registerPatientAccount() {
        val reg = openForm(0)
        reg.assertStepsCover("Options", "Mandatory")
        reg.mandatory("Mandatory", "ana", "ana@mail.test", "Secret12")
        reg.optionalShown()
        reg.assertStepsCover("Optional")
        // The country is picked first, so the city picker can list that country's cities, narrowed
        // here by typing "beo".
        reg.pick(R.string.registration_page_optional_fields_country, CountrySelectionActivity::class.java, "Serbia")
        reg.pick(R.string.registration_page_optional_fields_city, CitySelectionActivity::class.java, "Beograd", typed = "beo")

        assertEquals(MainActivity::class.java.name, reg.submit().component!!.className)
        val user = App.db!!.korisniciDao!!.getByName("ana")[0]
        // The patient tab stores the user with type "P".
        assertEquals("P", user.tip_korisnika)
        // The city chosen in the picker ends up on the main profile as id_grada.
        assertEquals(11, App.db!!.profilesDao!!.getMainProfile(user.id_korisnika!!)[0].id_grada)
    }

    /** J3: a healthcare professional registers with a valid code and a specialization and lands on the HCP home. */
    @Test
    fun registerHcpAccount() {
        val reg = openForm(1)
        // A code must be given on the HCP form, and the server marks it used at registration.
        reg.fill("MandatoryHCP", R.id.edtDoctorsCodeParent to "HCP-1001")
        reg.fragmentView<View>("MandatoryHCP", R.id.txtSpecialization).performClick()
        val specRequest = shadowOf(reg).peekNextStartedActivityForResult().intent
        // The specialization picker's intent is consumed without running it, so it is not what
        // submit later finds.
        shadowOf(reg).nextStartedActivity
        // The result carries the picked specialization and its index, as the picker would return
        // them.
        shadowOf(reg).receiveResult(specRequest, Activity.RESULT_OK, Intent().putExtra("SPECIALIZATION", "Cardiology").putExtra("INDEX", 3))
        reg.mandatory("MandatoryHCP", "doc", "doc@mail.test", "Secret12")
        reg.optionalShown()
        reg.assertStepsCover("MandatoryHCP", "Optional")
        for ((row, place) in listOf(R.string.registration_page_optional_fields_country to PlaceDC(null, null, "Serbia"), R.string.registration_page_optional_fields_city to PlaceDC("1", 12, "Novi Sad"))) {
            reg.tapRow(row)
            val request = shadowOf(reg).peekNextStartedActivityForResult().intent
            // Each country and city intent is consumed in the same way, and the place is returned
            // directly under the "grad" extra.
            shadowOf(reg).nextStartedActivity
            shadowOf(reg).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("grad", place))
        }

        assertEquals(HcpMainActivity::class.java.name, reg.submit().component!!.className)
        // The HCP tab stores the user with type "H".
        assertEquals("H", App.db!!.korisniciDao!!.getByName("doc")[0].tip_korisnika)
        assertTrue(Backend.data().hcpCodesUsed["HCP-1001"]!!)
    }

    /** The nickname stored is the one the server checked, also when the field is edited while the check runs. */
    @Test
    fun mandatoryStepKeepsTheCheckedNickname() {
        registerOnServer("taken", "Secret12")
        val reg = openForm(0)
        reg.mandatory("Mandatory", "ana", "ana@mail.test", "Secret12")
        // The field changes after Next was tapped while the server check runs, so the stored
        // nickname must stay the checked one.
        reg.fill("Mandatory", R.id.edtUsername to "taken")
        reg.optionalShown()
        assertEquals("ana", reg.user.nadimak)
    }

    /** The first form refuses a repeated password that differs, a bad e-mail, and a taken nickname. */
    @Test
    fun mandatoryFieldsRefuseWrongValues() {
        registerOnServer("taken", "Secret12")
        // The count of tokens the backend issued tells whether a server check was made.
        val tokens = Backend.data().tokens.size
        val reg = openForm(0)
        val errorOf = { id: Int -> reg.fragmentView<TextInputLayout>("Mandatory", id).error?.toString() }

        reg.mandatory("Mandatory", "ana", "ana@mail.test", "Secret12", repeat = "Secret13")
        // A mismatched repeat is refused on the form itself, with the field's error set.
        assertEquals(reg.getString(R.string.password_change_passwords_doesnt_match), errorOf(R.id.edtRepeatPass))

        reg.mandatory("Mandatory", "ana", "ana@", "Secret12")
        shadowOf(Looper.getMainLooper()).idle()
        // A malformed e-mail is refused before any server call, so no new token is issued.
        assertEquals(tokens, Backend.data().tokens.size)

        reg.mandatory("Mandatory", "taken", "ana@mail.test", "Secret12")
        // A taken nickname is refused only after the server answers, so the test waits for the
        // error.
        waitUntil { errorOf(R.id.edtUsername) != null }
        assertEquals(reg.getString(R.string.registration_page_mandatory_nickname_exists), errorOf(R.id.edtUsername))
        // No optional step was added, so the user stays on the first form.
        assertNull(reg.supportFragmentManager.findFragmentByTag("Optional"))
    }
}
