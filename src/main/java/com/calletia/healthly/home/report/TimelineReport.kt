/*
 * Collects the settings for a timeline report and submits them to ReportRepo when the done action
 * is chosen. The settings are the recipient's e-mail (typed or picked from contacts), a from/to
 * date pair entered through bottom sheets, the profile, the unit system and the language. onCreate
 * wires the input rows and seeds unit and lang from getUnit() and the main profile. onResume reads
 * the chosen profile back from the shared SystemData.profilesSelectionList after
 * ProfileSelectionActivity returns. onActivityResult fills the doctor fields from the contact
 * picker. The menu action checks the fields in a fixed order and then sends everything in one
 * sendTimelineReport call.
 */
package com.calletia.healthly.home.report

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import com.calletia.data.SystemData
import com.calletia.data.repository.report.ReportRepo
import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.Profile
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateBottomInput
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.databinding.TimelineReportBinding
import com.calletia.healthly.home.contacts.ContactListActivity
import com.calletia.healthly.home.profile.ProfileSelectionActivity
import com.calletia.healthly.utils.Constants
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.RegexConstants
import com.calletia.healthly.utils.Utilss
import com.calletia.healthly.utils.checkRegex
import com.calletia.healthly.utils.hideKeyboard

import java.util.Date

import kotlin.Pair

/**
 * The report settings live in the fields below and in the text of the bound views, which the
 * submit handler reads directly.
 */
class TimelineReport : BaseActivity() {
    lateinit var binding: TimelineReportBinding

    var doctorsName: String = ""
    /**
     * Set only by onActivityResult; its ime becomes the doctor name sent with the report, or an
     * empty name when no contact was picked.
     */
    var doctor: ContactDC? = null
    var doctorsMail: String = ""
    /**
     * 0 means follow the device language; 1 to 5 are the languages cycled by the language row, in
     * the same order as the labels below.
     */
    var lang: Int? = null
    /**
     * 0 shows the metric label and any other value shows the imperial label; null is sent as 0.
     */
    var unit: Int? = null

    /**
     * Refreshed in each onResume from the shared selection list, so the profile row expects
     * onResume to have run and found a profile.
     */
    var profileSelected: Profile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TimelineReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")
        // A tap on the right-hand drawable of the e-mail field opens the contact picker
        binding.edtEmail.setOnTouchListener { view, motionEvent ->
            val DRAWABLE_RIGHT = 2;
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right
                // icon. With right at 1000 px and a 60 px wide icon, only a release at rawX 940 or
                // more opens the picker. Any other touch returns false so the field still gets
                // normal focus and typing.
                if (motionEvent.rawX >= (binding.edtEmail.right - binding.edtEmail.compoundDrawables[DRAWABLE_RIGHT].bounds.width())) {
                    val intent = Intent(this, ContactListActivity::class.java)
                    intent.putExtra(ContactListActivity.KEY_SELECTION, true)
                    // onActivityResult does not test this request code; it reacts to any OK result
                    // that carries Constants.KEY_RESULT.
                    startActivityForResult(intent, CONTACT_SELECTION_REQUEST)
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
        binding.relSelectProfile.setOnClickListener {
            val list = SystemData.profilesSelectionList
            // Stores the current profile with the current time in the shared list before the
            // selection screen opens; onResume reads the list's profile back afterwards.
            list.addNewWithReplacement(Pair(Date(), profileSelected!!))

            ProfileSelectionActivity.startMuliProfileSelection(
                this,
                ProfileSelectionActivity.TYPE_SELECTION_SINGLE,
                false,
                ProfileSelectionActivity.ACTION_TYPE_CONTACT
            )
            currentFocus?.hideKeyboard()
        }
        binding.relFrom.setOnClickListener {
            var myBottomSheet: DateBottomInput? = null
            val dateAsString = binding.fxtFrom.text.toString()
            val title = getString(R.string.report_from_label)
            val description = getString(R.string.report_from_title)
            // The field's current text is passed in so the sheet opens on the date already chosen.
            myBottomSheet = DateBottomInput.newInstance(
                3,
                dateAsString,
                title,
                description
            )
            myBottomSheet.inputListener = object : DateTimeBottomInput.DateTimeInputListener {
                override fun onDataEntered(tag: String, input: String) {
                    // The string from the sheet is written into the field unchanged, and the
                    // submit handler sends that exact text as the start date.
                    binding?.fxtFrom?.apply {
                        setText(input)
                    }
                }
                override fun onCanceled() {
                }
                override fun onBackClicked() {
                }
            }
            myBottomSheet.show(supportFragmentManager, "")
        }
        binding.relTo.setOnClickListener {
            var myBottomSheet: DateBottomInput? = null
            val dateAsString = binding.txtTo.text.toString()
            val title = getString(R.string.report_to_label)
            val description = getString(R.string.report_to_title)
            // Mirrors the "from" row but reads and writes txtTo, which is sent as the end date.
            myBottomSheet = DateBottomInput.newInstance(3, dateAsString,title,description)
            myBottomSheet.inputListener = object : DateTimeBottomInput.DateTimeInputListener {
                override fun onDataEntered(tag: String, input: String) {
                    binding?.txtTo?.apply {
                        setText(input)
                    }
                }

                override fun onCanceled() {
                }

                override fun onBackClicked() {
                }
            }
            myBottomSheet.show(supportFragmentManager, "")
        }
        binding.edtEmail.requestFocus()
        // Keeps the keyboard up for the e-mail field that just received focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.relUnit.setOnClickListener {
            // Toggles between 0 and 1; null or any value other than 0 becomes 0.
            if (unit == 0) unit = 1 else unit = 0
            if (unit == 0) {
                binding?.txtUnitSystem?.apply {
                    text = getString(R.string.unit_system_metric_label)
                }
            } else {
                binding?.txtUnitSystem?.apply {
                    text = getString(R.string.unit_system_imperial_label)
                }
            }
        }
        // Seeds the unit from getUnit() and shows the matching label before the user taps
        // anything.
        unit = getUnit()
        if (unit == 0) {
            binding?.txtUnitSystem?.apply {
                text = getString(R.string.unit_system_metric_label)
            }
        } else {
            binding?.txtUnitSystem?.apply {
                text = getString(R.string.unit_system_imperial_label)
            }
        }
        binding.relLanguage.setOnClickListener {
            // Steps through 0 to 5 and wraps back to 0; a value outside that range is left as it
            // is and its label is not changed.
            if (lang == 0) lang = 1
            else if (lang == 1) lang = 2
            else if (lang == 2) lang = 3
            else if (lang == 3) lang = 4
            else if (lang == 4) lang = 5
            else if (lang == 5) lang = 0
            if (lang == 0) {
                binding.txtLanguage.text = getString(R.string.language_selection_systema)
            } else if (lang == 1) {
                binding.txtLanguage.text = getString(R.string.language_selection_en_us)
            } else if (lang == 2) {
                binding.txtLanguage.text = getString(R.string.language_selection_espanol)
            } else if (lang == 3) {
                binding.txtLanguage.text = getString(R.string.language_selection_serbian)
            } else if (lang == 4) {
                binding.txtLanguage.text = getString(R.string.LanguageSelection_Croatian)
            } else if (lang == 5) {
                binding.txtLanguage.text = getString(R.string.LanguageSelection_Slovenian)
            }
        }
        // Falls back to 0 (device language) when there is no main profile or its jezik is null.
        lang = getMainProfile()?.jezik ?: 0
        if (lang == 0) {
            binding.txtLanguage.text = getString(R.string.language_selection_systema)
        } else if (lang == 1) {
            binding.txtLanguage.text = getString(R.string.language_selection_en_us)
        } else if (lang == 2) {
            binding.txtLanguage.text = getString(R.string.language_selection_espanol)
        } else if (lang == 3) {
            binding.txtLanguage.text = getString(R.string.language_selection_serbian)
        } else if (lang == 4) {
            binding.txtLanguage.text = getString(R.string.LanguageSelection_Croatian)
        } else if (lang == 5) {
            binding.txtLanguage.text = getString(R.string.LanguageSelection_Slovenian)
        }


    }

    override fun onResume() {
        super.onResume()
        profileSelected = SystemData.profilesSelectionList.getProfile()
        // A null profile or profile id throws inside the !! and is caught, so the picture is
        // simply not loaded.
        try {
            Utilss.loadProfilePicture(
                PrefsHelper.getPicture(
                    profileSelected?.id!!,
                    getKorisnikId()
                ),
                binding.imgProfile,
                Utilss.createRequestOption()
            )
        } catch (e: NullPointerException) {

        }
        // Shows the selected profile's nickname in the "for" row.
        binding?.txtFor?.apply {
            setText(SystemData.profilesSelectionList.getProfile()?.nadimak)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result with no data leaves the e-mail field and the doctor fields
        // as they were.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra(Constants.KEY_RESULT)) {
                doctor = data.getParcelableExtra(Constants.KEY_RESULT)
                binding.edtEmail.setText(doctor?.mail)
                // The contact's mail and ime must both be non-null, or these assignments throw.
                doctorsMail = doctor?.mail!!
                doctorsName = doctor?.ime!!
            }
        }
    }

    // Inflate menu and match it to toolbar
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        return true
    }
    // Option selection
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {

        R.id.action_settings -> {
            if (binding.edtEmail.text.toString() == "") {
                showError(getString(R.string.report_doctor_no_selected_message))
            } else if (!checkRegex(binding.edtEmail.text.toString(),RegexConstants.EMAIL)) {
                showError(getString(R.string.report_mail_not_valid_message))
            } else if (binding.fxtFrom.text.toString() == "") {
                showError(getString(R.string.report_date_must_be_selected))
            } else if (binding.txtTo.text.toString() == "") {
                showError(getString(R.string.report_date_to_not_selected))
            } else {
                // A personal-type profile is sent as id 0; any other profile is sent with its own
                // id, which must be non-null.
                val profilIdd = SystemData.profilesSelectionList.getProfile().let {
                    if (it?.type == Profile.TYPE_PERSONAL) 0
                    else it?.id!!
                }
                showLoadingScreenWithApplyButton(getString(R.string.report_sent_description))

                val imeDoktora = doctor?.ime ?: ""
                // Device language is resolved only at send time, from the first system locale. For
                // example "sr" gives 3. A language outside the five listed keeps lang at 0. The
                // field itself is overwritten by the resolved value.
                if (lang == 0) {
                    val systemLang = Resources.getSystem().configuration.locales[0].language
                    if (systemLang == "en") {
                        lang = 1
                    } else if (systemLang == "es") {
                        lang = 2
                    } else if (systemLang == "sr") {
                        lang = 3
                    } else if (systemLang == "hr") {
                        lang = 4
                    } else if (systemLang == "sl") {
                        lang = 5
                    }
                }
                // A new ReportRepo is given the activity's lifecycleScope before
                // sendTimelineReport is called.
                with(ReportRepo()) {
                    scope = lifecycleScope
                    sendTimelineReport(
                        binding.fxtFrom.text.toString(),
                        binding.txtTo.text.toString(),
                        imeDoktora,
                        binding.edtEmail.text.toString(),
                        binding.edtSendReportNote.text.toString(),
                        profilIdd,
                        getKorisnikId(),
                        unit ?: 0,
                        lang!!
                    )
                }

            }
            // Returns true even when validation fails, so the done action is always consumed here.
            true
        }
        else -> {
            // Any other item, such as the toolbar's home button, is passed to the superclass.
            super.onOptionsItemSelected(item)
        }
    }



}
