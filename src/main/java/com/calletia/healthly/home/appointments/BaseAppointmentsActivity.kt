/*
 * Base screen for creating or viewing an appointment; it keeps the entered values in a `pregled`
 * object and mirrors them in the layout. Subclasses supply the object, the target user, attachment
 * handling and saving through the abstract methods; initializePregled and addTargetUser run in
 * onCreate before the toolbar is set. When `edit` is true, each field opens a bottom sheet whose
 * result returns through onDataEntered, onBack or onCanceled, keyed by the sheet's tag. While
 * `configured` is false, each finished sheet opens the next one, in the order reason, date and
 * time, doctor, specialization, institution, address. The apply menu item validates the entries
 * and calls proceedWithData, and onDestroy clears the attachment buffer.
 */
package com.calletia.healthly.home.appointments

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.calletia.data.SystemData
import com.calletia.domain.models.Pregled
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.PickerBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.databinding.AddExaminationActivityBinding
import com.calletia.healthly.home.contacts.ContactListActivity
import com.calletia.healthly.home.contacts.specialization.SpecializationsActivity
import com.calletia.healthly.home.profile.ProfileSelectionActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import com.calletia.healthly.utils.hideKeyboard
import java.util.Calendar
import java.util.Date

/**
 * Top-level keys whose values equal their own names; only KEY_REFRESH is a compile-time constant.
 */
const val KEY_REFRESH = "KEY_REFRESH"

val KEY_APPOINTMENT = "KEY_APPOINTMENT"

val KEY_THERAPY = "KEY_THERAPY"

val KEY_MEDICATION = "KEY_MEDICATION"

val KEY_CALENDAR = "KEY_CALENDAR"

val KEY_PROFILE = "KEY_PROFILE"

val KEY_NOTIFICATION = "KEY_NOTIFICATION"

abstract class BaseAppointmentsActivity : BaseActivity(), EditableBottomSheet.BottomInputListener {
    /**
     * Stays false for the first 2000 ms after onCreate, which keeps the apply item hidden;
     * onPrepareOptionsMenu reads it.
     */
    private var isApplyButtonVisible = false
    /**
     * Holds what the user enters. Every write goes through a null check, so input made while it is
     * null only updates the layout.
     */
    var pregled: Pregled? = null

    protected lateinit var binding: AddExaminationActivityBinding
    /**
     * Set from the attachment lists read in onActivityResult.
     */
    var numberOfAttachments = 0
    lateinit var attachmentPurchaseItem: AttachmentPurchaseItem
    /**
     * Key for attachments buffered before the appointment has an id; the request-222 branch and
     * onDestroy read the buffer with it.
     */
    var sessionId = ""
    /**
     * When false, onCreate disables the reason field and wires no field listeners, and the apply
     * item saves without validating.
     */
    var edit = true
    /**
     * date and time hold the strings from the date-time sheet. An empty string means nothing was
     * chosen, and the apply item rejects it.
     */
    var date = ""
    var time = ""
    /**
     * When false, each completed sheet opens the next one and each back opens the previous one.
     * The address sheet sets it to true.
     */
    protected var configured = true
    protected val SHOW_ADD_ATTACHMENT_SCREEN_KEY = "showAddAttachmentScreen"
    protected val SESSION_ID_KEY = "sessionId"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated first because every later step reaches the views through binding.
        binding = AddExaminationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.relAttachments.visibility = View.VISIBLE
        binding.relAttachments.setOnClickListener { addAttachment() }
        initializePregled()
        addTargetUser()
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        window.statusBarColor = Color.parseColor("#21dfc8")
        // In edit mode the reason field gets focus with the keyboard shown. Pressing Done starts
        // the guided flow, but only if text was entered.
        if (edit) {
            binding.edtReason.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            binding.edtReason.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // With an empty reason the keyboard stays up and the date row stays hidden,
                    // yet the Done action is still consumed by returning true.
                    if (binding.edtReason.text.toString().length > 0) {
                        binding.edtReason.hideKeyboard()
                        binding.llDateTime.visibility = View.VISIBLE
                        binding.relDateTime.visibility = View.VISIBLE
                        binding.relDateTime.callOnClick()
                    }
                    return@OnEditorActionListener true
                }
                false
            })
            binding.edtReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Copies every change into naslov, so the checks in onOptionsItemSelected see
                    // the current text.
                    if (pregled != null) pregled!!.naslov = s.toString()
                }
            })
            addDateAndTime()
            binding.relSelectProfile.setOnClickListener {
                // Tells onResume to read the profile chosen in ProfileSelectionActivity.
                changeProfile = true
                ProfileSelectionActivity.startMuliProfileSelection(
                    this,
                    ProfileSelectionActivity.TYPE_SELECTION_SINGLE,
                    false,
                    ProfileSelectionActivity.ACTION_TYPE_APPOINTMENT
                )
            }
            binding.relDoctorName.setOnClickListener { addDoctor() }
            binding.relDoctorSpecialization.setOnClickListener { addDoctorSpecialization() }
            binding.relLocationName.setOnClickListener { addLocationName() }
            binding.relLocationAddress.setOnClickListener { addLocationAddress() }
        } else {
            binding.edtReason.setEnabled(false)
        }
        // After 2000 ms the flag is set, and invalidateOptionsMenu makes onPrepareOptionsMenu show
        // the apply item.
        Handler().postDelayed({
            isApplyButtonVisible = true
            invalidateOptionsMenu()
        }, 2000)
    }

    private var changeProfile = false
    override fun onResume() {
        super.onResume()
        // The selection is read only once per trip to the picker; clearing the flag keeps later
        // resumes from overwriting profileId.
        if (changeProfile) {
            changeProfile = false
            if (pregled != null) {
                val selectedProfile = SystemData.profilesSelectionList.getProfile()
                pregled!!.profileId = selectedProfile?.id
            }
        }
        try {
            // A missing profileId is looked up as -1, and the nickname falls back to an empty
            // string when no profile matches.
            val picture = PrefsHelper.getPicture(pregled?.profileId ?: -1, getKorisnikId())
            Utilss.loadProfilePicture(picture, binding.imgProfile, Utilss.createRequestOption())
        } catch (e: KotlinNullPointerException) {
        }
        binding.txtFor.text = App.db?.profilesDao?.getProfileById(pregled?.profileId ?: -1)?.nadimak ?: ""
    }

    fun addDateAndTime() {
        val c = Calendar.getInstance()
        var mYear = c[Calendar.YEAR]
        var mMonth = c[Calendar.MONTH]
        var mDay = c[Calendar.DAY_OF_MONTH]
        // Each tap opens a date-time picker preset to datumvreme, or to the current moment if that
        // is null, with the last chosen time passed in the sheet data.
        binding.relDateTime.setOnClickListener { v ->
            val defaultDate = pregled?.datumvreme ?: Date()
            callDateTimeSelection(BottomInputDC("", getString(R.string.back), getString(R.string.done), getString(R.string.new_appointment_startin_date_time_appoinment), "", time), defaultDate, object : DateTimeBottomInput.DateTimeInputListener {
                // The sheet returns the date in tag and the time in input. Both are shown on two
                // lines, and the doctor sheet opens whatever `configured` is.
                override fun onDataEntered(tag: String, input: String) {
                    date = tag
                    time = input
                    binding.txtDateTime.text = "$date\n$time"
                    addDoctor()
                    binding.llFor.visibility = View.VISIBLE
                }

                // Back from the picker hides the date row and returns to the reason field. The
                // keyboard is requested 150 ms later, after the field has taken focus.
                override fun onBackClicked() {
                    binding.llDateTime.visibility = View.GONE
                    binding.edtReason.requestFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    binding.edtReason.postDelayed({ imm.showSoftInput(binding.edtReason, InputMethodManager.SHOW_IMPLICIT) }, 150)
                }

                override fun onCanceled() {
                    // Cancelling the picker closes the whole screen.
                    finish()
                }
            })
            if (date != "") {
                mYear = date.substring(0, 4).toInt()
                mMonth = date.substring(5, 7).toInt() - 1
                mDay = date.substring(8, 10).toInt()
            }
            binding.llDateTime.visibility = View.VISIBLE
        }
    }

    abstract fun addAttachment()
    abstract fun addTargetUser()

    /**
     * Prefills the sheet with ime_lekara, or empty if null. The sheet offers ContactListActivity
     * in selection mode under request 111 and reports back through onDataEntered or onBack with
     * TAG_CONTACT.
     */
    fun addDoctor() {
        val doctor = if (pregled?.ime_lekara == null) "" else pregled?.ime_lekara!!
        val sheet = EditableBottomSheet.newInstance(EditableBottomSheet.TAG_CONTACT,
                BottomInputDC(getString(R.string.new_appointment_doctors_name), "", getString(R.string.done), getString(R.string.new_appointment_enter_doctors_name_choose_from_contacts), "",
                doctor, null, null, null,
                R.drawable.groups, Intent(this, ContactListActivity::class.java).putExtra(ContactListActivity.KEY_SELECTION, true),
                111, 100, false))
        sheet.inputListener = this
        sheet.show(supportFragmentManager, "")
        binding.llDoctor.visibility = View.VISIBLE
    }

    /**
     * Same pattern with SpecializationsActivity and SPECIALIZATION_REQUEST; the specialization row
     * becomes visible before any answer arrives.
     */
    fun addDoctorSpecialization() {
        val specialization = if (pregled?.specijalizacija == null) "" else pregled?.specijalizacija!!
        val sheet = EditableBottomSheet.newInstance(EditableBottomSheet.TAG_DOCTORS_SPECIALIZATIONS,
                BottomInputDC(getString(R.string.new_appointment_doctors_specialization), "",
                getString(R.string.done), getString(R.string.new_appointment_enter_doctors_specaility),
                "", specialization, null, null, null, R.drawable.doctor,
                Intent(this, SpecializationsActivity::class.java).putExtra(ContactListActivity.KEY_SELECTION, true),
                SPECIALIZATION_REQUEST, 150, false))
        sheet.inputListener = this
        sheet.show(supportFragmentManager, "")
        binding.llDoctor.visibility = View.VISIBLE
        binding.relDoctorSpecialization.visibility = View.VISIBLE
    }

    /**
     * The institution sheet passes no icon, picker intent or request code, so only typed text
     * comes back.
     */
    fun addLocationName() {
        val institution = if (pregled?.institucija == null) "" else pregled?.institucija!!
        val sheet = EditableBottomSheet.newInstance(EditableBottomSheet.TAG_LOCATION_NAME,
                BottomInputDC(getString(R.string.new_appointment_institution), "",
                getString(R.string.done),
                getString(R.string.new_appointment_enter_name_medical_institution),
                "", institution, null, null, null, null, null, null,
                200, false))
        sheet.inputListener = this
        sheet.show(supportFragmentManager, "")
    }

    fun addLocationAddress() {
        val address = if (pregled?.adresa_institucije == null) "" else pregled?.adresa_institucije!!
        // The address sheet's texts and options come from
        // PickerBottomSheet.selectLocationTextConfig, prefilled with adresa_institucije.
        val sheet = EditableBottomSheet.newInstance(EditableBottomSheet.TAG_LOCATION_ADDRESS, PickerBottomSheet.selectLocationTextConfig(this, address))
        sheet.inputListener = this
        sheet.show(supportFragmentManager, "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // There are three branches. While the reason field is focused in the guided flow, the item
        // acts like the keyboard's Done. In edit mode it validates and then saves. Otherwise it
        // saves with no checks.
        if (id == R.id.action_settings) {
            if (binding.edtReason.isFocused && !configured) {
                if (binding.edtReason.text.toString().length > 0) {
                    binding.edtReason.hideKeyboard()
                    binding.llDateTime.visibility = View.VISIBLE
                    binding.relDateTime.visibility = View.VISIBLE
                    binding.relDateTime.callOnClick()
                }
            } else if (edit) {
                // The checks run in the order reason, date, time, and the first failure shows its
                // message and stops. For example, a reason with no date chosen gets the date
                // message. A null pregled fails the first check.
                if (pregled?.naslov == null) {
                    showError(getString(R.string.new_appointment_appointment_reason_not_specified))
                    return true
                }
                if (pregled?.naslov.equals("")) {
                    showError(getString(R.string.new_appointment_appointment_reason_not_specified))
                    return true
                }
                if (date.equals("")) {
                    showError(getString(R.string.new_appointment_appointment_date_not_specified))
                    return true
                }
                if (time.equals("")) {
                    showError(getString(R.string.new_appointment_appointment_time_not_specified))
                    return true
                }
                // The separate date and time strings are combined into datumvreme just before
                // saving.
                if (pregled != null) pregled!!.datumvreme = DateTimeUtil.dateTimeToString(date, time)
                // The progress bar is shown before proceedWithData runs; nothing in this class
                // hides it again.
                binding.pb.visibility = View.VISIBLE
                proceedWithData()
            } else {
                binding.pb.visibility = View.VISIBLE
                proceedWithData()
            }
        }
        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item)
    }

    abstract fun initializePregled()
    abstract fun proceedWithData()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // The apply icon is wrapped so it can take a tint, tinted with submarine_white, and set
        // back on the item.
        val mDrawable = menu.findItem(R.id.action_settings).icon
        val mWrapDrawable = DrawableCompat.wrap(mDrawable!!)
        DrawableCompat.setTint(mWrapDrawable, ContextCompat.getColor(this, R.color.submarine_white))
        menu.findItem(R.id.action_settings).icon = mWrapDrawable
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Visibility follows the delayed flag, so the item appears only after the postDelayed from
        // onCreate has run.
        menu!!.findItem(R.id.action_settings).isVisible = isApplyButtonVisible
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful profile pick during the guided flow continues at the doctor sheet.
        if (requestCode == PROFILE_SELECTION_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if (!configured) addDoctor()
            }
        } else if (requestCode == 222) {
            HPRINT("attachment " + (pregled?.id ?: -1))
            if (pregled?.id != null) {
                val list = db?.attachmentsDao?.getAll(pregled?.id ?: -1)
                val displayNames = StringBuffer()
                if (list != null) {
                    if (list.size > 0) {
                        // The count changes only when the list is not empty. Each name is followed
                        // by a space, so two files give "a.pdf b.jpg ".
                        numberOfAttachments = list.size
                        for (attachment in list) {
                            displayNames.append(attachment.name + " ")
                        }
                    }
                }
                binding.txtAttachments.setText(displayNames.toString())
            } else {
                val list = db?.attachmentsBufferDao?.getAll(sessionId)
                val displayNames = StringBuffer()
                if (list != null) {
                    if (list.size > 0) {
                        numberOfAttachments = list.size
                        for (attachment in list) {
                            displayNames.append(attachment.name + " ")
                        }
                    }
                }
                binding.txtAttachments.setText(displayNames.toString())
            }
        } else if (requestCode == SPECIALIZATION_REQUEST) {
        }
    }

    /**
     * Each tag stores its answer in pregled and shows it; for specialization, institution and
     * address an empty answer shows "-". In the guided flow each answer opens the next sheet. The
     * address answer ends the flow by revealing the additional section, focusing its field and
     * setting configured.
     */
    override fun onDataEntered(tag: Int, input: String) {
        if (tag == EditableBottomSheet.TAG_CONTACT) {
            if (pregled != null) pregled!!.ime_lekara = input
            binding.txtDoctorName.text = input
            if (!configured) addDoctorSpecialization()
        } else if (tag == EditableBottomSheet.TAG_DOCTORS_SPECIALIZATIONS) {
            if (pregled != null) pregled!!.specijalizacija = input
            if (input.equals("")) binding.txtSpecialization.text = "-" else binding.txtSpecialization.text = input
            binding.relDoctorSpecialization.visibility = View.VISIBLE
            if (!configured) binding.relLocationName.callOnClick()
        } else if (tag == EditableBottomSheet.TAG_LOCATION_NAME) {
            if (pregled != null) pregled!!.institucija = input
            if (input.equals("")) binding.txtLocationName.text = "-" else binding.txtLocationName.text = input
            if (!configured) addLocationAddress()
            binding.llLocationName.visibility = View.VISIBLE
        } else if (tag == EditableBottomSheet.TAG_LOCATION_ADDRESS) {
            if (pregled != null) pregled!!.adresa_institucije = input
            if (input.equals("")) binding.txtLocationAddress.text = "-" else binding.txtLocationAddress.text = input
            binding.relLocationAddress.visibility = View.VISIBLE
            binding.relAdditional.visibility = View.VISIBLE
            binding.llAdditional.visibility = View.VISIBLE
            binding.edtAdditional.requestFocus()
            configured = true
        }
        hideKeyboard()
    }

    /**
     * Cancelling any sheet closes the screen.
     */
    override fun onCanceled(tag: Int) {
        hideKeyboard()
        finish()
    }

    /**
     * Back steps one sheet backward in the guided flow and hides the rows of the step left behind.
     * The order is doctor to date-time, specialization to doctor, institution to specialization,
     * address to institution.
     */
    override fun onBack(tag: Int) {
        hideKeyboard()
        if (tag == EditableBottomSheet.TAG_CONTACT) {
            if (edit) {
                binding.llFor.visibility = View.GONE
                binding.llDoctor.visibility = View.GONE
                if (!configured)
                    binding.relDateTime.callOnClick()
            }
        } else if (tag == EditableBottomSheet.TAG_DOCTORS_SPECIALIZATIONS) {
            if (edit) {
                binding.relDoctorSpecialization.visibility = View.GONE
                if (!configured)
                    addDoctor()
            }
        } else if (tag == EditableBottomSheet.TAG_LOCATION_NAME) {
            if (!configured)
                addDoctorSpecialization()
        } else if (tag == EditableBottomSheet.TAG_LOCATION_ADDRESS) {
            if (!configured) {
                binding.llLocationName.visibility = View.GONE
                binding.relLocationAddress.visibility = View.GONE
                addLocationName()
            }
        }
    }

    /**
     * For each attachment buffered under this session, removes its stored entry through
     * PrefsHelper.removeAttachment, then empties the buffer table with deleteAll.
     */
    override fun onDestroy() {
        super.onDestroy()
        val l = db?.attachmentsBufferDao?.getAll(sessionId)
        for (buff in l!!) {
            PrefsHelper.removeAttachment(buff.picturePath!!)
        }
        db?.attachmentsBufferDao?.deleteAll()
    }

    /**
     * Both answers close the activity; Yes first calls the subclass's addAttachment.
     */
    protected fun showAddAttachmentDialog() {
        AlertDialog.Builder(this, R.style.DialogTheme)
                .setTitle(getString(R.string.add_attachments))
                .setMessage(getString(R.string.would_you_like_to_add_documents))
                .setPositiveButton(getString(R.string.yes),
                        DialogInterface.OnClickListener { di, i ->
                            addAttachment()
                            finish()
                        }
                )
                .setNegativeButton(getString(R.string.no),
                        DialogInterface.OnClickListener { di, i ->
                            finish()
                        })
                .show()
    }
}
