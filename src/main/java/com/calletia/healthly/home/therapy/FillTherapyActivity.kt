/*
 * Runs a step-by-step form for creating a medication therapy. Each bottom-sheet entry, dialog
 * answer or returned activity result reveals the next row, and while `configured` is false it also
 * opens the next prompt. A picked medication first goes through an interaction check before the
 * amount, prescriber, condition, duration and dosage steps. The schedule lives in the static
 * BaseTherapyScheduleActivity.groups map, which TherapyScheduleActivity fills and finish() clears.
 * Saving posts the therapy (or calls sendForProfile for child profiles), stores it locally, then
 * posts the flattened calendar entries, sets alarms and records the initial medication amount.
 */
package com.calletia.healthly.home.therapy

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import com.calletia.data.MembershipManager
import com.calletia.data.SystemData
import com.calletia.data.network.Networking
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.saveCalendars
import com.calletia.data.network.saveTherapy
import com.calletia.domain.http_responses.calendar.CalendarR
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Profile
import com.calletia.domain.models.Terapija
import com.calletia.domain.models.TerapijeLekoviCrossRef
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.databinding.FillTherapyBinding
import com.calletia.healthly.home.VipCodesDialogListener
import com.calletia.healthly.home.VipCodesForMedicationQuestion
import com.calletia.healthly.home.profile.BaseProfileActivity
import com.calletia.healthly.home.profile.ProfileSelectionActivity
import com.calletia.healthly.home.therapy.scheduling.BaseTherapyScheduleActivity
import com.calletia.healthly.home.therapy.scheduling.TherapyScheduleActivity
import com.calletia.healthly.membership.VipCodesRepo
import com.calletia.healthly.system.scheduling.AlarmUtility
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.toWhiteColor
import java.util.Calendar
import java.util.Date

/**
 * Serves as its own switch listener, dialog dismiss handler, VIP-code dialog listener and
 * profile-option click listener; the option-click and dismiss-called callbacks are empty.
 */
class FillTherapyActivity : BaseTherapyGeneratorActivity(),
    CompoundButton.OnCheckedChangeListener, VipCodesDialogListener, DialogPostDismissHandler,
    BaseMenuAdapter.ClickListener<BaseProfileActivity.SingleTextWithIconOptions> {

    /**
     * Created in onCreate before super.onCreate, because the overridden setContentView reads
     * binding.root.
     */
    private lateinit var binding: FillTherapyBinding
    override fun setLayout(): Int {
        return  R.layout.fill_therapy
    }

    // The base class sets the layout by id; the binding's own inflation of it is the one shown.
    override fun setContentView(layoutResID: Int) = setContentView(binding.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate: if the base class sets its layout during onCreate, the
        // setContentView override touches binding, and an uninitialised lateinit would throw
        // there.
        binding = FillTherapyBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // Unwraps an InsetDrawable background to its inner drawable, dropping the inset; the `!!`
        // throws if the inset wraps nothing.
        if(edtMedication.background is InsetDrawable){
            val b = edtMedication.background
            val drawable = (b as InsetDrawable).drawable!!
            edtMedication.background = drawable
        }
        // A new therapy always belongs to getKorisnikId() and starts with obrok_tip 0.
        terapija.id_korisnika = getKorisnikId()
        terapija.obrok_tip = 0

        // The profile comes from the shared selection list and may be null; onClick finishes the
        // activity in that case.
        p = SystemData.profilesSelectionList.getProfile()
        rec.isNestedScrollingEnabled = true
        binding.relAvailableAmount.setOnClickListener { showAvailableAmountInput() }

        relAmountPerOccurence?.setOnClickListener { showAmountPerEachOccurence() }
        relEvery?.setOnClickListener { showEveryPicker() }
        binding.relSchedule.setOnClickListener { openScheduleScreen() }

        // Focus plus SOFT_INPUT_STATE_VISIBLE opens the keyboard on the medication search field as
        // soon as the screen appears.
        edtMedication.requestFocus()
        getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )

        // onDismission detaches this listener around some switch changes, so those changes do not
        // re-enter onCheckedChanged.
        swDosage.setOnCheckedChangeListener(this)

        relPrescribed?.setOnClickListener{
            showPrescribedInput()
        }
    }

    /**
     * Asks whether an evenly distributed dosage may replace the custom schedule; the answer comes
     * back through onDismission under TAG_THERAPY_DISTRIBUTION_CHANGE.
     */
    fun showScheduleWillBeDeletedDialog(){
        val dialog = OptionsDialog.newInstance(getString(R.string.refill_warning),
            getString(R.string.create_therapy_replac_custom_schedule), DialogTag.TAG_THERAPY_DISTRIBUTION_CHANGE)
        dialog.dialogPostDismissHandler = this
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Rebuilds the schedule text from the shared groups map each time the screen returns, for
     * example after TherapyScheduleActivity closes.
     */
    override fun onResume() {
        super.onResume()
        updateScheduleText(BaseTherapyScheduleActivity.groups)
    }

    /**
     * Runs after the base class handles the pick; with no selected profile the screen closes,
     * otherwise both branches end in checkOnDrugInteractionsApi.
     */
    override fun onClick(medicationsR: MedicationDC) {
        super.onClick(medicationsR)

        val activeTherapies = db?.terapijaDao?.getActiveTherapies(getKorisnikId())
        if(p == null){
            finish()
            return
        }
        if(isMain(p!!)){
            checkOnDrugInteractionsApi(medicationsR)

        }else{

            // For a non-main profile, keeps the account's active therapies whose therapy id
            // matches a row stored for that profile.
            val decaTherapiesforProfile = db?.terapijaDecaDao?.getAllTherapiesForProfile(p?.id ?: -1)
            val useTherapies = arrayListOf<TerapijeLekoviCrossRef>()
            decaTherapiesforProfile?.forEach { dT ->
                val match = activeTherapies?.firstOrNull { t -> t.therapy?.id == dT.id_terapije }
                match?.apply { useTherapies.add(match) }
            }

            checkOnDrugInteractionsApi(medicationsR)
        }
    }

    /**
     * Receives the interaction check result. No interaction goes straight to the available-amount
     * prompt. An interaction with text shows a dialog. An interaction with null text does nothing.
     */
    fun callbackFromRxcui(hasInteraction: Boolean, interaction: String? = null){
        if(!hasInteraction){
            showAvailableAmountInput()
        }else{
            interaction?.let {
                showOptionsDialog("Interaction", it, getString(R.string.cancel), "OK", DialogTag.TAG_RXCUI, object : DialogPostDismissHandler{
                    override fun <T> onDismission(
                        option: OptionsSelection,
                        tag: DialogTag,
                        result: T
                    ) {
                        // YES continues to the amount prompt despite the interaction; NO clears
                        // the search field and returns the screen to medication search.
                        if(option == OptionsSelection.YES){
                            showAvailableAmountInput()
                        }else if(option == OptionsSelection.NO){
                            rec.visibility = View.VISIBLE
                            btnAddMedication.visibility = View.VISIBLE
                            txtExplanation?.visibility = View.GONE
                            edtMedication.setText("")
                            edtMedication.isFocusableInTouchMode = true
                            edtMedication.isFocusable = true
                            edtMedication.requestFocus()
                            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            // Shows the keyboard 150 ms after the focus request above instead of
                            // in the same pass.
                            edtMedication.postDelayed({
                                imm.showSoftInput(edtMedication, InputMethodManager.SHOW_IMPLICIT)
                            }, 150)
                        }
                    }
                })
            }
        }
    }

    /**
     * The check runs only when RXCUI is neither null nor the literal text "null" and the user has
     * at least one active therapy. The sheet gets the RXCUI of each active therapy (an empty
     * string where a medication has none) plus the new one. In every other case the flow goes
     * directly to the amount prompt.
     */
    private fun checkOnDrugInteractionsApi(medicationsR: MedicationDC){

        if (medicationsR.RXCUI != null && medicationsR.RXCUI != "null") {
            val medications = db?.terapijaDao?.getActiveTherapies(getKorisnikId())?.size

            // The `!!` throws when the database or its DAO is null.
            if (medications!! > 0) {
                val activeTherapies = db?.terapijaDao?.getActiveTherapies(getKorisnikId())?.map { it.lek?.rxcui ?: "" }
                val sheet = RxcuiSheet(activeTherapies!!, medicationsR.RXCUI!!)
                sheet.show(supportFragmentManager, "")
            } else {
                showAvailableAmountInput()
            }
        } else {
            showAvailableAmountInput()
        }

    }

    /**
     * Re-enables the medication field, so the user can search again after a failed request.
     */
    override fun handleError(msg: String) {
        super.handleError(msg)
        edtMedication.isEnabled = true
    }

    /**
     * Dispatches on the sheet tag. On the first pass (`configured` false) each answer opens the
     * next prompt: amount, then prescriber, then condition, then date and time. After
     * configuration, an edit only updates its own value.
     */
    override fun onDataEntered(tag: Int, input: String) {

        if (tag == EditableBottomSheet.TAG_MEDICAL_CONDITION) {
            medicineCondition = input
            binding.txtMedicalCondition.text = input
            if(!configured)
                addDateAndTime()
            binding.txtDuration.visibility = View.VISIBLE
            relDateTime?.visibility = View.VISIBLE
        }

        if (tag == EditableBottomSheet.TAG_MEDICATION_AVAILABLE_AMOUNT) {


            // toFloat throws NumberFormatException on non-numeric text; input "30" stores 30.0 and
            // shows "30" followed by the unit that getJedMer returns for 30.0.
            terapija.kup_kolicina = input.toFloat()

            txtAmount?.setText("$input ${selectedMecication?.getJedMer(this, input.toFloat())}")
            binding.relAvailableAmount.visibility = View.VISIBLE

            relPrescribed?.visibility = View.VISIBLE
            if(!configured)
                showPrescribedInput()

        } else if(tag == EditableBottomSheet.TAG_THERAPY_DURATION){

            // An empty entry counts as one day: "" gives 1 and "14" gives 14.
            numberOfDays = if (input == "") 1 else input.toInt()
            binding.txtTherapyDuration.text = numberOfDays.toString()
            binding.txtDosageDetailsLabel.visibility = View.VISIBLE
            relDosage.visibility = View.VISIBLE
            // Once configured with even distribution on, a new duration rebuilds the therapy
            // directly; otherwise the user is asked about even distribution.
            if(configured && swDosage.isChecked){
                createTherapy(swDosage.isChecked)
            }else{
                showEvenlyDistributedDialog()
            }
        }else if(tag == EditableBottomSheet.TAG_PRESCRIBED){
            terapija.prepisao = input
            txtPrescribed?.setText(input)
            currentFocus?.let { it.hideKeyboard() }
            if(!configured)
                showInputMedicalConditionDialog()
            binding.txtFor.text = p?.nadimak

            vgFor?.visibility = View.VISIBLE

            vgFor?.setOnClickListener{
                // Puts the current profile with the current time into the shared selection list
                // before opening single-profile selection. The chosen profile is read back from
                // that list in onActivityResult.
                SystemData.profilesSelectionList.addNewWithReplacement(Pair(Date(), p!!))
                ProfileSelectionActivity.startMuliProfileSelection(
                    this@FillTherapyActivity,
                    ProfileSelectionActivity.TYPE_SELECTION_SINGLE,
                    false,
                    ProfileSelectionActivity.ACTION_TYPE_THERAPY
                )
            }

            relMedicalCondition?.visibility = View.VISIBLE

        }else if(tag == EditableBottomSheet.TAG_MEDICATION_AMOUNT_PER_OCCURENCE){
            txtAmountPerOccurence?.setText(input)
            // An empty amount leaves kolicina unchanged and skips rebuilding the therapy.
            if(input != ""){
                terapija.kolicina = input.toFloat()
                createTherapy(swDosage.isChecked)
            }
            // Scrolls the food row into view once an amount is entered.
            relFood?.parent?.requestChildFocus(relFood, relFood)

        }
    }

    /**
     * The groups map is static and outlives this activity, so it is emptied here to keep the
     * schedule from carrying into the next therapy.
     */
    override fun finish() {
        super.finish()
        BaseTherapyScheduleActivity.groups.clear()
    }



    /**
     * Handles backing out of a sheet, only on the first pass. Leaving the amount prompt hides
     * every form row and returns to medication search. The other tags step back one prompt:
     * condition to prescriber, prescriber to amount, duration to the date/time row, per-occurrence
     * amount to the frequency row.
     */
    override fun onBack(tag: Int) {
        if(tag == EditableBottomSheet.TAG_MEDICATION_AVAILABLE_AMOUNT && !configured){
            binding.relAvailableAmount.visibility = View.GONE
            relPrescribed?.visibility = View.GONE
            vgFor?.visibility = View.GONE
            relMedicalCondition?.visibility = View.GONE
            binding.txtDuration.visibility = View.GONE
            relDateTime?.visibility = View.GONE
            relTherapyDuration.visibility = View.GONE
            binding.txtDosageDetailsLabel.visibility = View.GONE
            relDosage.visibility = View.GONE
            relEvery?.visibility = View.GONE
            relAmountPerOccurence?.visibility = View.GONE
            binding.relSchedule.visibility = View.GONE
            relFood?.visibility = View.GONE
            vgColor.visibility = View.GONE
            llInstructions?.visibility = View.GONE

            rec.visibility = View.VISIBLE
            btnAddMedication.visibility = View.VISIBLE
            txtExplanation?.visibility = View.GONE
            edtMedication.setSelection(edtMedication.text.toString().length)
            edtMedication.requestFocus()
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )

        }else if(tag == EditableBottomSheet.TAG_MEDICAL_CONDITION && !configured){
            showPrescribedInput()
        }else if(tag == EditableBottomSheet.TAG_PRESCRIBED && !configured){
            showAvailableAmountInput()
        }else if(tag == EditableBottomSheet.TAG_THERAPY_DURATION && !configured){
            relDateTime?.callOnClick()
        }else if(tag == EditableBottomSheet.TAG_MEDICATION_AMOUNT_PER_OCCURENCE && !configured){
            relEvery?.callOnClick()
        }
    }

    /**
     * Extras from scheduleBundle go in first, so the explicit keys below override any of the same
     * name. "start" is the start time in milliseconds, or null when unset, and "linear" is the
     * switch state.
     */
    override fun openScheduleScreen() {
        val start = Intent(this, TherapyScheduleActivity::class.java)
        scheduleBundle?.let {
            start.putExtras(it)
        }
        start.putExtra("medication", selectedMecication)
        start.putExtra("start", terapija.od_kad_datumvreme?.time)
        start.putExtra("duration", numberOfDays)
        start.putExtra("totalAmount", terapija.kup_kolicina)
        start.putExtra("linear", swDosage.isChecked)
        startActivityForResult(
            start,
            THERAPY_SCHEDULE_REQUEST
        )
    }

    /**
     * Handles three request codes: profile selection, barcode lookup and the schedule screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == PROFILE_SELECTION_REQUEST){
            if (resultCode == Activity.RESULT_OK) {
                p = SystemData.profilesSelectionList.getProfile()
                binding.relSelectProfile.visibility = View.VISIBLE
                binding.relSelectProfile.setOnClickListener {
                    ProfileSelectionActivity.startMuliProfileSelection(
                        this,
                        ProfileSelectionActivity.TYPE_SELECTION_SINGLE,
                        false,
                        ProfileSelectionActivity.ACTION_TYPE_THERAPY
                    )
                }
                binding.txtFor.text = SystemData.profilesSelectionList.getProfile()?.nadimak
                if(!configured)
                    showInputMedicalConditionDialog()
            }
        }else if(requestCode == GET_MEDICATION_FROM_BARCODE){
            if (resultCode == Activity.RESULT_OK) {

                if(data?.hasExtra("medication") == true){
                    // A barcode result carrying a medication sets the therapy's medication id,
                    // fills the search field and rebuilds the list; the `!!` throws if the
                    // "medications" extra is missing.
                    selectedMecication = data.getParcelableExtra("medication")
                    terapija.id_leka = selectedMecication?.ID

                    edtMedication.setText(data.getStringExtra("barcode"))
                    edtMedication.setSelection(edtMedication.text.toString().length)

                    val newList = data.getParcelableArrayListExtra<MedicationDC>("medications")?.toList()

                    bindDataForView(newList!!)
                }else if(data?.hasExtra("barcode") == true){
                    edtMedication.setText(data.getStringExtra("barcode"))
                }
            }
        }else if(requestCode == THERAPY_SCHEDULE_REQUEST){

            // The rows after the schedule are revealed whatever the result; only RESULT_OK also
            // scrolls the food row into view.
            binding.relSchedule.visibility = View.VISIBLE
            relFood?.visibility = View.VISIBLE
            llInstructions?.visibility = View.VISIBLE
            vgColor.visibility = View.VISIBLE

            if(resultCode == Activity.RESULT_OK){
                relFood?.parent?.requestChildFocus(relFood, relFood)
            }

            // Posted so the scroll runs after the newly visible rows are laid out.
            scrollView.post{ scrollView.fullScroll(View.FOCUS_DOWN) }
            llInstructions?.requestFocus()
        }
    }



    override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
        if(tag == DialogTag.TAG_EVENLY_DISTRIBUTED_THERAPY){
            scrollView.post{ scrollView.fullScroll(View.FOCUS_DOWN) }
            if(option == OptionsSelection.NO){
                // NO means a custom schedule. The therapy is built non-linearly and the switch is
                // cleared with its listener detached, so onCheckedChanged neither hides rows nor
                // opens the schedule. The schedule screen then opens with "linear" set to false.
                createTherapy(false)
                binding.relSchedule.visibility = View.GONE

                swDosage.setOnCheckedChangeListener(null)
                swDosage.isChecked = false
                swDosage.setOnCheckedChangeListener(this)

                val start = Intent(this, TherapyScheduleActivity::class.java)
                scheduleBundle?.let {
                    start.putExtras(it)
                }
                start.putExtra("medication", selectedMecication)
                start.putExtra("start", terapija.od_kad_datumvreme?.time)
                start.putExtra("duration", numberOfDays)
                start.putExtra("totalAmount", terapija.kup_kolicina)
                start.putExtra("linear", swDosage.isChecked)
                startActivityForResult(
                    start,
                    THERAPY_SCHEDULE_REQUEST
                )
            }else{
                // YES with no frequency yet opens the frequency picker. Checking the switch with
                // the listener attached fires onCheckedChanged, which shows the replacement
                // warning only when a frequency already exists.
                if(frequency == null){
                    HPRINT("FREQUENCY IS NULL")
                    showEveryPicker()
                }
                swDosage.isChecked = true
                binding.relSchedule.visibility = View.VISIBLE
                relFood?.visibility = View.VISIBLE
                llInstructions?.visibility = View.VISIBLE
                vgColor.visibility = View.VISIBLE
                relEvery?.visibility = View.VISIBLE
            }
        }else if(tag == DialogTag.TAG_THERAPY_DISTRIBUTION_CHANGE){
            if(option == OptionsSelection.NO){
                // The flag stops onCheckedChanged from opening the schedule screen while the
                // switch is cleared; it still hides the frequency and per-occurrence rows.
                openScheduleOnSwitchChange = false
                swDosage.isChecked = false
                openScheduleOnSwitchChange = true
            }else if(option == OptionsSelection.YES){
                BaseTherapyScheduleActivity.groups
                // Dropping `configured` makes later inputs chain their prompts again, starting
                // from the frequency picker.
                configured = false
                HPRINT("DISTRIBUTION CHANGED")
                showEveryPicker()
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        val menuItem = menu.findItem(R.id.action_settings)
        menuItem.toWhiteColor("Done")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> {
                // A start time is required; an empty pocetak or a null start date stops saving
                // with an error.
                if(terapija.pocetak == "" || terapija.od_kad_datumvreme == null){
                    showError(getString(R.string.create_therapy_start_time_therapy_not_selected))
                    return true
                }else{
                    // only days that actually have schedule entries count
                    val cleanList = BaseTherapyScheduleActivity.groups.filter { it.value.count() > 0 }

                    if(cleanList.count() > 0){
                        val rg = binding.rgColor
                        // When the position is outside the group's children, the exception is
                        // swallowed and boja keeps its previous value.
                        val selection = getRadioButtonSelectedPosition(rg)

                        try{
                            val radioButton = binding.rgColor[selection] as RadioButton
                            terapija.boja = radioButton.tag.toString()
                        }catch (e: IndexOutOfBoundsException){}

                        val cal = Calendar.getInstance()
                        cal.time = terapija.od_kad_datumvreme
                        cal.add(Calendar.DAY_OF_YEAR, numberOfDays)

                        terapija.simptomi = medicineCondition
                        terapija.napomena = binding.edtTherapyNote.text.toString()
                        terapija.aktivna = 1
                        frequency?.let {
                            terapija.na_koliko_sati = it
                        }

                        HPRINT("rrrrrr","???????????????????????")

                        showLoadingScreen(getString(R.string.create_therapy_therapy_is_creating))

                        // Child profiles pass their id to sendForProfile; every other profile uses
                        // 0 and the main save endpoint. The `!!` throws for a child profile with a
                        // null id.
                        val profileId = if(p?.type == Profile.TYPE_CHILD) p?.id!! else 0

                        if(profileId == 0){
                            Networking(object : NetworkResponse<Terapija?>{
                                override fun onSuccess(data: Terapija?) {

                                    // Takes the server's id, which throws when the response or its
                                    // id is null. The returned therapy is inserted, and the local
                                    // one is inserted instead when that insert returns null.
                                    this@FillTherapyActivity.terapija.id = data?.id!!
                                    db?.terapijaDao?.let {
                                        it.insert(data) ?: it.insert(this@FillTherapyActivity.terapija)
                                    }


                                    HPRINT("rrrrrr","??????????????????????? 11111111")

                                    // The calendar is posted only after the therapy exists on the
                                    // server, because its entries need the therapy id.
                                    sendCalendar(data.id!!)
                                }

                                override fun onError(msg: String) {
                                    updateLoadingScreen(msg)
                                }
                            },Terapija::class.java).makePostRequest(
                                Networking.Endpoint.SAVE_THERAPY,
                                saveTherapy(terapija)
                            )
                        }else{
                            sendForProfile(profileId)
                        }
                    }else{
                        showInfoDialog(
                            "Error creating therapy",
                            getString(R.string.cant_create_empyt_calendar_list), "OK"
                        )
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Checks whether the medication carries a VIP code. "No", or an error, shows the "therapy
     * created" message; any other status opens the VIP offer dialog. With a null medication id, no
     * check runs and the loading screen stays as it was.
     */
    override fun onRefilled() {
        HPRINT("rrrrrr","onRefilled")
        val repo = VipCodesRepo(
            onVipCodeForMedicationChecked = {
                HPRINT("rrrrrr","onVipCodeForMedicationChecked $it")
                if(it.vipStatus == "No"){
                    updateLoadingScreen(getString(R.string.create_therapy_therapy_is_created))
                } else{
                    VipCodesForMedicationQuestion(it).show(
                        supportFragmentManager, "CheckVipCodeForMedicationDC"
                    )
                }
            },
            onVipCodeForMedicationCheckedError = {
                HPRINT("rrrrrr","onVipCodeForMedicationCheckedError $it")
                updateLoadingScreen(getString(R.string.create_therapy_therapy_is_created))
            })
        // Ties the repo's requests to this activity's lifecycle.
        repo.scope = lifecycleScope
        terapija.id_leka?.let { repo.checkVipForMedication(it) }
    }

    /**
     * Flattens the entries of every day in the groups map, in key order, into one list; a key
     * mapped to null would throw at the `!!`.
     */
    override fun sendCalendar(therapyId: Int) {

        val iterator = BaseTherapyScheduleActivity.groups.keys.iterator()
        val list = arrayListOf<Kalendar>()
        while(iterator.hasNext()){
            val it = iterator.next()
            list.addAll(BaseTherapyScheduleActivity.groups[it]!!)
        }

        Networking(object : NetworkResponse<CalendarR?>{
            override fun onSuccess(calendarR: CalendarR?) {
                HPRINT("rrrrrr","SEND CALENDAR  >> > > > > .")
                // Stores the calendar entries as returned by the server, which throws when the
                // response has no value. Alarms for the next 24 hours are then set, and the
                // initial amount is recorded with today's date. That last step needs the profile,
                // the bought amount and the medication to be non-null.
                db?.kalendarDao?.insertList(calendarR?.value?.value!!)

                AlarmUtility.setAlarmsForNext24Hours()

                refillRepo?.setInitialMedicationAmount(
                    this@FillTherapyActivity,
                    p?.id!!,
                    therapyId,
                    Date(),
                    terapija.kup_kolicina!!,
                    selectedMecication!!)



            }

            override fun onError(msg: String) {
                updateLoadingScreen(msg)
            }
        },CalendarR::class.java).makePostRequest(Networking.Endpoint.SAVE_CALENDAR, saveCalendars(therapyId, list))
    }

    override fun onMedicatonLow(medicationName: String, profileId: Int) {
    }

    /**
     * Turning even distribution on warns about the schedule only when a frequency is already
     * chosen. Turning it off hides the frequency and per-occurrence rows and, when allowed, opens
     * the schedule screen if any days exist.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(isChecked){
            if(frequency != null){
                showScheduleWillBeDeletedDialog()
            }
        }else{
            relEvery?.visibility = View.GONE
            relAmountPerOccurence?.visibility = View.GONE
            if(openScheduleOnSwitchChange && BaseTherapyScheduleActivity.groups != null && BaseTherapyScheduleActivity.groups.size > 0){

                openScheduleScreen()
                openScheduleOnSwitchChange = true
            }
        }
    }

    /**
     * Lowered only while onDismission clears the switch, so that change does not open the schedule
     * screen.
     */
    var openScheduleOnSwitchChange: Boolean = true

    /**
     * A non-VIP user gets a code created for the medication (id 0 when none is set). The new code
     * is stored in preferences, and the success message is shown as plain text with its HTML
     * markup removed.
     */
    override fun onVipCodeOfferAccepted(successMessage: String) {
        HPRINT("rrrrrr","onVipCodeOfferAccepted ${MembershipManager.isVIP}")
        val repo = VipCodesRepo(
            onCodeCreated = {
                PrefsHelper.putString(PrefsHelper.KeysSet.HEALTHLY_VIP_CODE, it.code)
                updateLoadingScreen(
                    Html.fromHtml(
                        successMessage,
                        Html.FROM_HTML_MODE_LEGACY
                    ).toString()
                )
            },
            onCodeCreationError = {
                updateLoadingScreen(it)
            })
        HPRINT("rrrrrr","FillTherapyActivity MembershipManager.isVIP ???? ${MembershipManager.isVIP}")
        if(!MembershipManager.isVIP){
            repo.createCode(terapija.id_leka ?: 0)
        }else{
            // Users who are already VIP get no new code, only a message.
            updateLoadingScreen(getString(R.string.already_vip))
        }


    }

    /**
     * Declining the offer just finishes the flow with the "therapy created" message.
     */
    override fun onVipCodeOfferDeclined() {
        HPRINT("rrrrrr","onVipCodeOfferDeclined")
        updateLoadingScreen(getString(R.string.create_therapy_therapy_is_created))
    }

    override fun onErrorRefilling() {
    }

    override fun onDismissCalled(haveSelection: Boolean) {
    }

    override fun onClick(sourceDC: BaseProfileActivity.SingleTextWithIconOptions) {
    }
}
