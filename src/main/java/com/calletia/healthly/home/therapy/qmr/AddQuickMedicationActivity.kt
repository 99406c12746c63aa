/*
 * Records a single intake of a medication that the user has actually taken. The user picks a
 * medication from the list the base class delivers to bindDataForView, from a barcode scan, or
 * from the recent-medications screen. onClick then checks whether the current profile already
 * takes that medication in an active therapy; if so, RxcuiSheet checks it for interactions, and
 * otherwise the profile picker opens. The user then chooses a date and time and the amount taken.
 * Entering an amount reveals the save menu item, which posts a therapy flagged qmr = 1 and aktivna
 * = 0, stores it locally, and posts one calendar entry marked as taken. The methods share state
 * through terapija, selectedMecication, p, time, profileAsked and isApplyButtonVisible.
 */
package com.calletia.healthly.home.therapy.qmr

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.saveQMRCalendars
import com.calletia.data.network.saveTherapy
import com.calletia.data.repository.refill.RefillRepo
import com.calletia.domain.http_responses.calendar.CalendarR
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Profile
import com.calletia.domain.models.Terapija
import com.calletia.domain.models.TerapijeLekoviCrossRef
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.ui_components.bottom_input.AmountInputBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.databinding.QmrBinding
import com.calletia.healthly.home.medications.MedicationsAdapter
import com.calletia.healthly.home.profile.ProfileSelectionActivity
import com.calletia.healthly.home.therapy.BaseTherapyGeneratorActivity
import com.calletia.healthly.home.therapy.RxcuiSheet
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.showKeyboard
import com.calletia.healthly.utils.toText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AddQuickMedicationActivity : BaseTherapyGeneratorActivity() {

    private lateinit var binding: QmrBinding

    override fun setLayout(): Int {
        return R.layout.qmr
    }

    /**
     * Set to true only after a profile is chosen successfully. onClick reads it so that it does
     * not reopen the profile picker by itself, but the interaction dialog's OK path opens the
     * picker regardless.
     */
    var profileAsked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = QmrBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // The base class shows its own inflation of R.layout.qmr, so the binding is moved onto it.
        binding = QmrBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        window.statusBarColor = Color.parseColor("#21dfc8")

        // p is the profile the intake is recorded for; it is read again from the shared selection
        // after the picker returns and just before saving.
        p = SystemData.profilesSelectionList?.getProfile()
        // The therapy owner is always the logged-in user, even for a child profile; child profiles
        // are handled at save time through sendForProfile.
        terapija.id_korisnika = getKorisnikId()

        relDateTime?.setOnClickListener {
            showDateTime()
        }

        // Request code 22 is handled in onActivityResult as a medication picked from the recent
        // list.
        binding.btnHistory.setOnClickListener {
            startActivityForResult(
                    Intent(this, RecentMedicationsActivity::class.java),
                    22
            )
        }

        binding.relAmount.setOnClickListener { showAmountTaken() }

        binding.relSelectProfile.setOnClickListener {
            // Stores the current profile with the current time in the shared selection list before
            // the picker opens; this requires p to be non-null here.
            SystemData.profilesSelectionList.addNewWithReplacement(Pair(Date(), p!!))
            ProfileSelectionActivity.startMuliProfileSelection(
                this,
                ProfileSelectionActivity.TYPE_SELECTION_SINGLE,
                false,
                ProfileSelectionActivity.ACTION_TYPE_QMR
            )
        }

        // The medication field gets focus with the keyboard shown, so typing a name is the first
        // step.
        edtMedication.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun hideLoading() {
        super.hideLoading()
        btnAddMedicaiton?.visibility = View.VISIBLE
        binding.btnHistory.visibility = View.VISIBLE
    }

    override fun bindDataForView(medications: List<MedicationDC>) {
        rec?.adapter = null
        // The second list holds one key per medication, taken from the first ';'-separated part of
        // OBLIK_DOZA; a value of the form "a;b" yields MedicationDC.getKey("a").
        val adapter = MedicationsAdapter(medications, ArrayList(medications.map {
            MedicationDC.getKey(it.OBLIK_DOZA?.split(";")?.get(0)!!)
        }))
        adapter.setClickListener(this)
        rec?.adapter = adapter
        rec?.visibility = View.VISIBLE
        edtMedication?.hideKeyboard()
        edtMedication?.showKeyboard()
        txtExplanation?.visibility = View.GONE
        edtMedication?.isEnabled = true
        // Removing the explanation from its parent only happens on the first call, because later
        // calls find no parent; after that, visibility changes to txtExplanation affect a detached
        // view.
        if (txtExplanation?.parent != null) {
            (txtExplanation?.parent as ViewGroup).removeView(txtExplanation)
        }
    }

    override fun handleError(msg: String) {
        super.handleError(msg)
        // After an error, the add and history buttons are hidden until hideLoading shows them
        // again.
        btnAddMedicaiton?.visibility = View.GONE
        binding.btnHistory.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // The picker result replaces the first click listener with one that skips the
            // addNewWithReplacement step. It then adopts the chosen profile, shows its nickname
            // and moves straight on to the date/time step.
            requestCode == PROFILE_SELECTION_REQUEST -> {
                if (resultCode == RESULT_OK) {
                    binding.relSelectProfile.visibility = View.VISIBLE
                    binding.relSelectProfile.setOnClickListener {
                        ProfileSelectionActivity.startMuliProfileSelection(
                            this,
                            ProfileSelectionActivity.TYPE_SELECTION_SINGLE,
                            false,
                            ProfileSelectionActivity.ACTION_TYPE_QMR
                        )
                    }
                    this.p = SystemData.profilesSelectionList.getProfile()
                    binding.txtFor.text = SystemData.profilesSelectionList.getProfile()?.nadimak ?: ""
                    showDateTime()
                    profileAsked = true
                }
            }
            // A scan that returns a "medication" extra selects it and binds the accompanying
            // "medications" list. Without that extra, only the raw "barcode" string is put into
            // the search field.
            requestCode == GET_MEDICATION_FROM_BARCODE -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (data.hasExtra("medication")) {
                            selectedMecication =
                                data.getParcelableExtra("medication") as MedicationDC?
                            selectedMecication?.let {
                                terapija.id_leka = it.ID ?: -1
                                edtMedication.setText(it.NAZIV ?: "")
                            } ?: showError(getString(R.string.error))
                            edtMedication.setSelection(edtMedication.text.toString().length)

                            val medications =
                                data.getParcelableArrayListExtra<MedicationDC>("medications")
                                    ?.toList()
                            bindDataForView(medications!!)
                        }
                    }
                    if (data?.hasExtra("medication") != true) {
                        edtMedication.setText(data?.getStringExtra("barcode") ?: "")
                    }
                }
            }
            // A medication from the recent list goes through onClick as if it had been tapped, so
            // the same profile and interaction checks run.
            requestCode == 22
                    && resultCode == RESULT_OK -> {
                selectedMecication = data?.getParcelableExtra("medication")
                selectedMecication?.let {
                    terapija.id_leka = it.ID ?: -1
                    edtMedication.setText(it.NAZIV ?: "")
                    onClick(it)
                } ?: showError(getString(R.string.error))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.action_settings -> {

                // od_kad_datumvreme is only set when a date/time is confirmed in showDateTime, so
                // saving is refused until then.
                if (terapija.od_kad_datumvreme == null) {
                    showError(getString(R.string.qmr_date_not_selected_error_message))
                    return true
                }

                showLoadingScreen(
                    getString(R.string.create_therapy_therapy_is_creating)
                )

                // Flags the therapy as a quick record (qmr = 1) that is not active (aktivna = 0).
                terapija.qmr = 1
                terapija.aktivna = 0
                terapija.napomena = binding.edtTherapyNote.text.toString()

                // The profile is read again here because the picker may have changed the shared
                // selection since onCreate.
                this.p = SystemData.profilesSelectionList?.getProfile()

                // Only a child profile gets its own id. For example, a child profile with id 7
                // goes to sendForProfile(7), while any other profile type yields 0 and posts the
                // therapy as the user's own.
                val profileId = if (p?.type == Profile.TYPE_CHILD) p?.id!! else 0

                if (profileId == 0) {
                    // On success, the server id is written into terapija before the local insert,
                    // so the stored row and the calendar entry both use that id.
                    Networking(object : NetworkResponse<Terapija?> {
                        override fun onSuccess(data: Terapija?) {
                            terapija.id = data?.id!!
                            db?.terapijaDao?.insert(terapija)
                            db?.lekoviDao?.insert(
                                selectedMecication!!.lek(this@AddQuickMedicationActivity)
                            )
                            sendCalendar(data.id!!)
                        }

                        override fun onError(msg: String) {
                            updateLoadingScreen(getString(R.string.error))
                        }
                    }, Terapija::class.java).makePostRequest(
                        Networking.Endpoint.SAVE_THERAPY,
                        saveTherapy(terapija)
                    )
                } else {
                    sendForProfile(profileId)
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Posts one calendar entry whose planned and action times are both the chosen intake time,
     * with popio = 1 and the entered amount. On success, it stores the returned entries and
     * updates the medication amount through RefillRepo, using profile id 0 when p is null. It
     * relies on kolicina and selectedMecication already being set.
     */
    override fun sendCalendar(therapyId: Int) {
        Networking(object : NetworkResponse<CalendarR?> {
            override fun onSuccess(data: CalendarR?) {
                db?.kalendarDao?.insertList(data?.value?.value)
                RefillRepo().updateMedicationAmount(
                    this@AddQuickMedicationActivity,
                    p?.id ?: 0, therapyId, terapija.od_kad_datumvreme!!, terapija.kolicina!!, selectedMecication!!, 2
                )
                updateLoadingScreen(getString(R.string.create_therapy_therapy_is_created))
            }

            override fun onError(msg: String) {
                updateLoadingScreen(msg)
            }
        }, CalendarR::class.java).makePostRequest(
            Networking.Endpoint.SAVE_CALENDAR, saveQMRCalendars(therapyId,
                listOf(
                    Kalendar(
                        datumvreme = terapija.od_kad_datumvreme,
                        datumvreme_akcije = terapija.od_kad_datumvreme,
                        id_terapije = therapyId,
                        id_korisnika = getKorisnikId(),
                        popio = 1,
                        kolicina = terapija.kolicina
                    )
                )
            )
        )
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // isApplyButtonVisible only becomes true once an amount has been entered, so the save item
        // stays hidden until then.
        menu.findItem(R.id.action_settings).isVisible = isApplyButtonVisible
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        // The save icon is wrapped before tinting so that the tint is applied to the wrapped
        // drawable, which then replaces the item's icon.
        var drawable = menu.findItem(R.id.action_settings).icon
        drawable = DrawableCompat.wrap(drawable!!);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.submarine_white));
        menu.findItem(R.id.action_settings).icon = drawable

        return true
    }


    /**
     * Reveals the date, amount and instruction rows and opens the date/time sheet. The sheet is
     * prefilled with the previous choice, or with the current time formatted as year-month-day
     * hour:minute. Calendar.MONTH counts from 0, hence the +1; an hour of 9 and a minute of 7
     * become "09:07".
     */
    fun showDateTime() {
        relDateTime?.visibility = View.VISIBLE
        binding.relAmount.visibility = View.VISIBLE
        llInstructions?.visibility = View.VISIBLE
        val dateAsString = SimpleDateFormat(DateTimeUtil.ONLY_DATE_FORMAT).format(Date())
        time = if (time == "") {
            with(Calendar.getInstance()) {
                "${get(Calendar.YEAR)}-${String.format("%02d", (get(Calendar.MONTH) + 1))}-${String.format(
                    "%02d",
                    get(Calendar.DAY_OF_MONTH)
                )} " +
                        "${String.format("%02d", get(Calendar.HOUR_OF_DAY))}:" +
                        String.format("%02d", get(Calendar.MINUTE))
            }
        } else time
        callDateTimeSelection(
            BottomInputDC(
                dateAsString,
                getString(R.string.back),
                getString(R.string.done),
                getString(R.string.qmr_date_and_time_message),
                "",
                time
            ),
            Date()
            , object : DateTimeBottomInput.DateTimeInputListener {
                // tag carries the date and input the time. They are joined into time so that
                // reopening the sheet shows the last choice, and converted by DateTimeUtil into
                // od_kad_datumvreme, which saving requires.
                override fun onDataEntered(tag: String, input: String) {
                    time = "$tag $input"
                    terapija.pocetak = input
                    txtDateTime?.text = "$tag\n$input"
                    terapija.od_kad_datumvreme = DateTimeUtil.dateTimeToString(tag, input)
                    showAmountTaken()
                }

                // Cancelling the date still moves on to the amount sheet, but leaves
                // od_kad_datumvreme unchanged.
                override fun onCanceled() {
                    showAmountTaken()
                }

                override fun onBackClicked() {}
            }, false)
    }

    fun showAmountTaken() {
        // The sheet starts at the current amount, or 0 when none is set, and labels it with the
        // medication's unit for that amount.
        val amountInput = AmountInputBottomSheet.newInstance(
            terapija.kolicina?.toFloat() ?: 0F,
            selectedMecication?.getJedMer(this, terapija.kolicina ?: 0F) ?: "",
            getString(R.string.qmr_quantity_taken_label)
        )
        amountInput.inputListener = object : AmountInputBottomSheet.BottomInputListener {
            override fun onDataEntered(tag: Int, input: Float, selection: Int) {
                txtAmount?.let {
                    it.text =
                        "${input.toText()} ${selectedMecication?.getJedMer(this@AddQuickMedicationActivity, input)}" ?: ""
                }
                try {
                    // Storing the amount makes the save item visible; invalidateOptionsMenu makes
                    // onPrepareOptionsMenu run again and apply it.
                    terapija.kolicina = input
                    isApplyButtonVisible = true
                    invalidateOptionsMenu()
                } catch (nfe: NumberFormatException) {
                }
            }

            override fun onCanceled() {}
        }
        amountInput.show(supportFragmentManager, "aibs")
    }

    /**
     * Decides what follows a medication choice. If the current profile already has an active
     * therapy whose medication name equals NAZIV exactly, the interaction check runs. Otherwise
     * the "for" section is shown and the profile picker opens, unless a profile was already
     * chosen. With p null, nothing happens beyond the base handling.
     */
    override fun onClick(medicationsR: MedicationDC) {
        super.onClick(medicationsR)
        // Checking main profile has such medication in active therapy
        if(p != null && isMain(p!!)) {
            // For the main profile, only the user's own active therapies are searched.
            val activeTherapies = db?.terapijaDao?.getActiveTherapies(getKorisnikId())
            var mainUserTherapy = activeTherapies?.find {
                it.lek?.naziv?.let { naziv -> naziv == medicationsR.NAZIV } == true
            }

            if(mainUserTherapy != null)
                callRxcui(medicationsR)
            else {
                // Main profile has no such medication
                binding.btnHistory.visibility = View.GONE
                vgFor?.visibility = View.VISIBLE
                if(!profileAsked) binding.relSelectProfile.callOnClick()
            }
        } else if (p != null){
            // Checking child profile has such medication in active therapy
            val childTherapies =
                db?.terapijaDecaDao?.getAllTherapiesForProfile(p?.id ?: -1) ?: listOf()
            val activeTherapies = db?.terapijaDao?.getActiveTherapies(getKorisnikId())
            val childTherapiesInfo = mutableListOf<TerapijeLekoviCrossRef>()
            childTherapies.forEach { therapyChild ->
                activeTherapies?.find { it.therapy?.id == therapyChild.id_terapije }?.let {
                    childTherapiesInfo.add(it)
                }
            }

            var medicationInActiveTherapy =
                childTherapiesInfo.findLast {
                    it.lek?.naziv?.let { lek -> lek == medicationsR.NAZIV } == true
                }

            // Proceed to in depth rxcui check
            if (medicationInActiveTherapy != null) {
                callRxcui(medicationsR)
            } else {
                // Child has no such medication
                binding.btnHistory.visibility = View.GONE
                vgFor?.visibility = View.VISIBLE
                if(!profileAsked) binding.relSelectProfile.callOnClick()
            }
        }
    }

    /**
     * Without an interaction, the flow moves on to showAvailableAmountInput. With an interaction,
     * a dialog is shown: OK continues to the profile picker, and Cancel clears the medication and
     * reopens the search. If hasInteraction is true but interaction is null, nothing is shown.
     */
    fun callbackFromRxcui(hasInteraction: Boolean, interaction: String? = null) {
        if (!hasInteraction) {
            showAvailableAmountInput()
        } else {
            interaction?.let {
                showOptionsDialog(
                    "Interaction", it,
                    getString(R.string.cancel),
                    "OK",
                    DialogTag.TAG_RXCUI,
                    object : DialogPostDismissHandler {
                        override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
                            if (option == OptionsSelection.YES) {
                                binding.btnHistory.visibility = View.GONE
                                vgFor?.visibility = View.VISIBLE
                                binding.relSelectProfile.callOnClick()
                            } else if (option == OptionsSelection.NO) { //Cancel
                                rec?.visibility = View.VISIBLE
                                btnAddMedication.visibility = View.VISIBLE
                                txtExplanation?.visibility = View.GONE
                                edtMedication?.setText("")
                                edtMedication?.isFocusableInTouchMode = true
                                edtMedication?.isFocusable = true
                                edtMedication?.requestFocus()

                                val manager =
                                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                // The keyboard request is posted 150 ms later, so it runs after
                                // the focus request above has been handled.
                                edtMedication.postDelayed({
                                    manager.showSoftInput(edtMedication, InputMethodManager.SHOW_IMPLICIT)
                                }, 150)
                            }
                        }
                    })
            }
        }
    }

    fun callRxcui(medicationsR: MedicationDC) {
        // A missing RXCUI, whether null or the literal text "null", skips the interaction check
        // and goes straight to profile selection.
        if(medicationsR.RXCUI == null || medicationsR.RXCUI?.equals("null") == true) {
            binding.relSelectProfile.callOnClick()
            return
        }

        var activeTherapies = db?.terapijaDao?.getActiveTherapies(getKorisnikId())

        // When the user has at least one active therapy, RxcuiSheet receives each therapy's rxcui,
        // with an empty string where it is missing, plus the chosen medication's RXCUI. With none,
        // the flow goes straight to profile selection.
        if(activeTherapies?.size!! > 0) {
            val interactions = db?.terapijaDao?.getActiveTherapies(getKorisnikId())?.map { it.lek?.rxcui ?: "" }
            RxcuiSheet(
                interactions!!,
                medicationsR.RXCUI!!
            ).show(supportFragmentManager, "")
        } else
            binding.relSelectProfile.callOnClick()
    }

    /**
     * The refill callbacks from the base class take no action on this screen.
     */
    override fun onErrorRefilling() {

    }

    override fun onMedicatonLow(medicationName: String, profileId: Int) {

    }

    override fun onRefilled() {

    }
}
