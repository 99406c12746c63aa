/*
 * Collects the inputs for a health report and passes them to ReportRepo to send: a recipient
 * email, a date range, a profile, a therapy, an indicator, a unit system and a language. Contacts,
 * therapies and indicators come back through onActivityResult. Profiles are picked through
 * SystemData.profilesSelectionList, which onResume reads each time the screen returns.
 * Bottom-sheet pickers write dates straight into their labels, and the unit and language rows
 * cycle fields that onCreate seeds first. A measurement JSON asset parsed at startup supplies the
 * unit text for the chosen indicator, and the action_settings menu item validates every input in
 * order before sending.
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
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.calletia.data.SystemData
import com.calletia.data.network.JSONParser
import com.calletia.data.repository.report.ReportRepo
import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.MeasureR
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.UNIT_IMPERIAL
import com.calletia.domain.utils.UNIT_METRIC
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateBottomInput
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.databinding.SendReportBinding
import com.calletia.healthly.home.contacts.ContactListActivity
import com.calletia.healthly.home.measurement.SelectionIndicators
import com.calletia.healthly.home.profile.ProfileSelectionActivity
import com.calletia.healthly.home.therapy.SelectionTherapies
import com.calletia.healthly.utils.Constants
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.RegexConstants
import com.calletia.healthly.utils.Utilss
import com.calletia.healthly.utils.checkRegex
import com.calletia.healthly.utils.hideKeyboard
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Open activity holding the report form state between its pickers and the send action.
 */
open class SendReport : BaseActivity() {

    lateinit var binding : SendReportBinding
    /**
     * Mirrors the profile last read from SystemData in onResume; comparing against it is how
     * onResume detects that a different profile was chosen.
     */
    private var profileSelected : Profile? = null
    /**
     * Zero means no indicator chosen; otherwise it holds the "id" extra returned by
     * SelectionIndicators.
     */
    private var selectedIndicator =0
    /**
     * Zero means no therapy chosen; otherwise it holds the "id" extra returned by
     * SelectionTherapies.
     */
    private var selectedTherapyId =0

    private var doctorsName =""
    private var doctorsMail =""
    /**
     * Unit text for the selected indicator in the current unit system, sent with the report; stays
     * empty until an indicator is chosen and the measurement data has loaded.
     */
    private var jedMer =""

    /**
     * Parsed measurement list from the asset, null until the coroutine in onCreate finishes, so
     * lookups made before then fall back to an empty unit.
     */
    var m : MeasureR? = null

    var lang : Int? = null

    var unit : Int? = null

    /**
     * Only the value 2 makes the send action require an indicator and a therapy.
     */
    var reportType =1

    /**
     * Contact returned by the contact picker; its ime is sent as the doctor name, or an empty name
     * if no contact was picked.
     */
    var doctor : ContactDC? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SendReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        getWindow().statusBarColor = Color.parseColor("#21dfc8")

        lifecycleScope.launch {
            // Reads the whole asset as UTF-8 text; the !! below throws if the asset stream could
            // not be opened.
            val jsonString = App.Instance.assets?.open("measurement_.json")
                ?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            m = JSONParser(MeasureR::class.java,jsonString!!).convert() as MeasureR
        }

        // Tapping the right-hand drawable opens the contact picker
        binding.edtEmail.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index into compoundDrawables, which is ordered left, top, right, bottom.
                val DRAWABLE_RIGHT = 2
                // Treats a touch as hitting the icon when it falls within the right drawable's
                // width of the view's right edge; this throws if no right drawable is set.
                if (event!!.rawX >= (view.right - binding.edtEmail.compoundDrawables[DRAWABLE_RIGHT]!!.bounds.width())) {
                    val intent = Intent(this, ContactListActivity::class.java)
                    intent.putExtra(ContactListActivity.KEY_SELECTION,true)
                    startActivityForResult(intent, CONTACT_SELECTION_REQUEST)
                    // Consumes the release so the field does not also handle it as a normal tap.
                    return@setOnTouchListener true
                }
            }
            false
        }

        binding.relSelectProfile.setOnClickListener {
            // Stores the current profile with a timestamp before opening the picker; relies on
            // onResume having already set profileSelected, since !! throws on null.
            SystemData.profilesSelectionList.addNewWithReplacement(Pair(Date(),profileSelected!!))
            ProfileSelectionActivity.startMuliProfileSelection(
                this,
                ProfileSelectionActivity.TYPE_SELECTION_SINGLE,false,
                ProfileSelectionActivity.ACTION_TYPE_REPORT)
            currentFocus?.hideKeyboard()
        }

        binding.relFrom.setOnClickListener {
            // Pre-fills the picker with the date already shown, so reopening it edits the current
            // value.
            val dtbI = DateBottomInput.newInstance(
                3,
                binding.fxtFrom.text.toString(),
                getString(R.string.report_from_label),
                getString(R.string.report_from_title)
            )
            dtbI.inputListener = object : DateTimeBottomInput.DateTimeInputListener {
                override fun onDataEntered(tag: String, input: String) {
                    // The picked text is stored only in the label; the send action reads it back
                    // from there.
                    binding.fxtFrom.text = input
                }

                override fun onBackClicked() { }

                override fun onCanceled() { }

            }
            // Opened with the same pre-fill and write-back pattern as the from-date picker above.
            dtbI.show(supportFragmentManager,"")
        }

        binding.relTo.setOnClickListener {
            val dtbI = DateBottomInput.newInstance(
                3,
                binding.txtTo.text.toString(),
                getString(R.string.report_to_label),
                getString(R.string.report_to_title)
            )
            dtbI.inputListener = object : DateTimeBottomInput.DateTimeInputListener {
                override fun onDataEntered(tag: String, input: String) {
                    binding.txtTo.text = input
                }

                override fun onBackClicked() { }

                override fun onCanceled() { }

            }
            dtbI.show(supportFragmentManager,"")
        }

        binding.relTherapies.setOnClickListener {
            startActivityForResult(Intent(this,SelectionTherapies::class.java),
                THERAPIES_SELECTION_REQUEST)
        }

        binding.relIndicators.setOnClickListener {
            startActivityForResult(Intent(this,SelectionIndicators::class.java),
                INDICATOR_SELECTION_REQUEST
            )
        }



        binding.edtEmail.requestFocus()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )


        binding.edtEmail.requestFocus()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )


        binding.relUnit.setOnClickListener {
            // Toggles between the two systems: null or imperial becomes metric, and metric becomes
            // imperial.
            unit = if (unit ==null || unit!=UNIT_METRIC)
                UNIT_METRIC
            else
                UNIT_IMPERIAL


            // Any value other than metric, including null, is shown as imperial.
            if (unit == null || unit != UNIT_METRIC) {
                binding.txtUnitSystem.text = getString(R.string.unit_system_imperial_label)

            }else {
                binding.txtUnitSystem.text = getString(R.string.unit_system_metric_label)

            }
            // With no indicator chosen there is no unit text to refresh.
            if (selectedIndicator == 0)
                return@setOnClickListener

                // The chosen id must exist in the parsed list, because first throws when nothing
                // matches; a null m or measure list gives an empty unit.
                if(unit == null || unit != UNIT_METRIC)
                    jedMer = m?.measure?.first { it.id == selectedIndicator }?.jedinica_mere_imperial ?: ""
                else
                    jedMer = m?.measure?.first { it.id == selectedIndicator }?.jedinicaMere ?: ""

            HPRINT("jedinica mere is ${jedMer}")


        }


        // Seeds the unit from getUnit before any toggle, so the first tap flips away from this
        // starting value.
        unit = getUnit();
        if (unit == null || unit != UNIT_METRIC) {
            binding.txtUnitSystem.text = getString(R.string.unit_system_imperial_label)

        }else {
            binding.txtUnitSystem.text = getString(R.string.unit_system_metric_label)

        }


        binding.relLanguage.setOnClickListener {
            // Cycles system, English, Spanish, Serbian, Croatian, Slovenian, then back to system;
            // for example LANG_RS becomes LANG_CR, and an unknown value stays as it is.
            lang = when(lang) {
                LANG_SYS-> LANG_EN
                LANG_EN-> LANG_ES
                LANG_ES-> LANG_RS
                LANG_RS-> LANG_CR
                LANG_CR-> LANG_SL
                LANG_SL-> LANG_SYS
                else -> lang
            }

            // Only the six known values update the label, so an unknown lang leaves the previous
            // text.
            when(lang) {
                LANG_SYS-> binding.txtLanguage.text = getString(R.string.language_selection_systema)
                LANG_EN-> binding.txtLanguage.text = getString(R.string.language_selection_en_us)
                LANG_ES-> binding.txtLanguage.text = getString(R.string.language_selection_espanol)
                LANG_RS->binding.txtLanguage.text = getString(R.string.language_selection_serbian)
                LANG_CR->binding.txtLanguage.text = getString(R.string.LanguageSelection_Croatian)
                LANG_SL->binding.txtLanguage.text = getString(R.string.LanguageSelection_Slovenian)
            }
        }

        // Starts from the main profile's language, falling back to the system option when there is
        // no main profile or its jezik is null.
        lang = getMainProfile()?.jezik ?: LANG_SYS
        when(lang) {
            LANG_SYS-> binding.txtLanguage.text = getString(R.string.language_selection_systema)
            LANG_EN-> binding.txtLanguage.text = getString(R.string.language_selection_en_us)
            LANG_ES-> binding.txtLanguage.text = getString(R.string.language_selection_espanol)
            LANG_RS->binding.txtLanguage.text = getString(R.string.language_selection_serbian)
            LANG_CR->binding.txtLanguage.text = getString(R.string.LanguageSelection_Croatian)
            LANG_SL->binding.txtLanguage.text = getString(R.string.LanguageSelection_Slovenian)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show too, because profileSelected starts null; after that the block runs
        // only when the shared selection holds a different profile.
        if(profileSelected != SystemData.profilesSelectionList.getProfile()) {
            profileSelected = SystemData.profilesSelectionList.getProfile()
            // The !! on a null profile or id throws NullPointerException, which is caught so the
            // picture simply isn't loaded.
            try {
                Utilss.loadProfilePicture(
                    PrefsHelper.getPicture(profileSelected?.id!!, getKorisnikId()),
                    binding.imgProfile,
                    Utilss.createRequestOption()
                )
            }catch (e: NullPointerException) {}
            binding.txtFor.text = SystemData.profilesSelectionList.getProfile()?.nadimak
            // Clears both choices so that picks made for the previous profile are not sent for the
            // new one; jedMer is not cleared here.
            selectedIndicator=0
            selectedTherapyId=0

        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == THERAPIES_SELECTION_REQUEST) {
            if(resultCode == Activity.RESULT_OK) {
                // Both selection screens return their label under the same extra key, with the
                // numeric id under "id" defaulting to 0.
                binding.txtTherapies.text = data?.getStringExtra("new_appointment_doctor_name")
                selectedTherapyId = data!!.getIntExtra("id",0)
            }
            return
        }

        if(requestCode == INDICATOR_SELECTION_REQUEST) {
            if(resultCode == Activity.RESULT_OK) {
                binding.txtIndicators.text = data?.getStringExtra("new_appointment_doctor_name")
                selectedIndicator= data!!.getIntExtra("id",0)

                if(unit == null || unit != UNIT_METRIC)
                    // Looks up the unit for the new indicator with the same rules as the unit
                    // toggle, including the throw when the id has no match.
                    jedMer = m?.measure?.first { it.id == selectedIndicator }?.jedinica_mere_imperial ?: ""
                else
                    jedMer = m?.measure?.first { it.id == selectedIndicator }?.jedinicaMere ?: ""
                HPRINT("jed mere je ${jedMer}")
            }
            return
        }

        // Every other request code that ends with RESULT_OK and carries KEY_RESULT is treated as a
        // contact pick; the !! calls throw if that contact has no mail or ime.
        if (resultCode == RESULT_OK) {
            if (data != null && data.hasExtra(Constants.KEY_RESULT)) {
                doctor = data.getParcelableExtra(Constants.KEY_RESULT)
                binding.edtEmail.setText(doctor?.mail)
                doctorsMail = doctor?.mail!!
                doctorsName = doctor?.ime!!

            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_done, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            R.id.action_settings -> {
                // The regex check runs first, so the emptiness check below is reached only by text
                // that passes the regex.
                if(!binding.edtEmail.text?.toString()!!.checkRegex(RegexConstants.EMAIL)) {
                    showError(getString(R.string.report_mail_not_valid_message))
                    return true
                }

                if(binding.edtEmail.text?.toString() == "") {
                    showError(getString(R.string.report_doctor_no_selected_message))

                    return true
                }

                if(binding.fxtFrom.text?.toString() == "") {
                    showError(getString(R.string.report_date_must_be_selected))

                    return true
                }

                if(binding.txtTo.text?.toString() == "") {
                    showError(getString(R.string.report_date_to_not_selected))
                    return true
                }

                // The indicator and therapy checks apply only when reportType is 2.
                if(reportType == 2 && selectedIndicator == 0) {
                    showError(getString(R.string.report_indicator_not_selected))
                    return true
                }

                if(reportType == 2 && selectedTherapyId == 0) {
                    showError(getString(R.string.report_therapy_not_selected))
                    return true
                }

                // A personal-type profile is sent as 0, and any other profile by its id; the !!
                // throws if no profile is selected.
                val profile = if (SystemData.profilesSelectionList.getProfile()?.type == Profile.TYPE_PERSONAL)
                    0
                else
                    SystemData.profilesSelectionList.getProfile()?.id!!

                showLoadingScreenWithApplyButton(getString(R.string.report_sent_description))

                val doknadimka = doctor?.ime ?:""
                // Resolves the system option to a concrete language from the device locale; an
                // unmatched language code leaves lang as LANG_SYS, and a match overwrites the
                // field for later sends.
                if(lang == LANG_SYS) {
                    when(Resources.getSystem().configuration.locales[0].language) {
                        "en"->lang = LANG_EN
                        "es"->lang = LANG_ES
                        "sr"->lang = LANG_RS
                        "hr"-> lang = LANG_CR
                        "sl"->lang = LANG_SL
                    }
                }


                // Sending runs in lifecycleScope, so it is tied to this activity's lifecycle; the
                // loading screen shown above gives the user feedback meanwhile.
                ReportRepo().apply {
                    scope = lifecycleScope
                    sendReport(
                        dateFrom =   binding.fxtFrom.text.toString(),
                        dateTo= binding.txtTo.text.toString(),
                        doctor= doknadimka,
                        mailTo = binding.edtEmail.text.toString(),
                        note =  binding.edtSendReportNote.text.toString(),
                            profile,
                                                 getKorisnikId(),
                                                 unit?:UNIT_METRIC,
                                                 jedMer,
                                                 selectedTherapyId,
                                                 selectedIndicator,
                        lang!!
                    )
                }

                // Returns true after starting the send so the menu click counts as handled.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


}
