/*
 * Builds a new therapy from one passed in the intent: the copy gets the current user, a fresh
 * start, and its medication rebuilt from the local database, and the form is filled from its
 * fields. A date sheet opens at once. The picked day, joined with the time of the source's first
 * calendar entry, becomes the new start. Every source calendar entry is then moved by the same
 * offset and grouped by day into the shared companion map `groups`, which the schedule screen and
 * the save path also read. Saving posts the therapy, then its calendars, then stores the result,
 * sets alarms and records the initial amount; `finish` empties `groups`.
 */
package com.calletia.healthly.home.therapy

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.core.view.get
import com.calletia.data.SystemData
import com.calletia.data.network.Networking
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.saveCalendars
import com.calletia.data.network.saveTherapy
import com.calletia.domain.http_responses.calendar.CalendarR
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Profile
import com.calletia.domain.models.Terapija
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.toDayStartTime
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateBottomInput
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.databinding.CopiedTherapyBinding
import com.calletia.healthly.home.profile.BaseProfileActivity
import com.calletia.healthly.home.profile.ProfileSelectionActivity
import com.calletia.healthly.home.therapy.scheduling.BaseTherapyScheduleActivity
import com.calletia.healthly.home.therapy.scheduling.BaseTherapyScheduleActivity.Companion.groups
import com.calletia.healthly.home.therapy.scheduling.TherapyScheduleActivity
import com.calletia.healthly.system.scheduling.AlarmUtility
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.toText
import com.calletia.healthly.utils.toWhiteColor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.KotlinNullPointerException

/**
 * Listens to the dosage switch, to options-dialog dismissals and to profile menu clicks; the last
 * does nothing here.
 */
class CopiedTherapyActivity : BaseTherapyGeneratorActivity(),
    CompoundButton.OnCheckedChangeListener,
    DialogPostDismissHandler,
    BaseMenuAdapter.ClickListener<BaseProfileActivity.SingleTextWithIconOptions> {

    /**
     * Set once in onCreate from the local medication row; no other shown code reads it.
     */
    private var med: MedicationDC? = null
    /**
     * Gates only the unchecked branch of onCheckedChanged; onDismission clears it for one
     * programmatic uncheck.
     */
    var openScheduleOnSwitchChange = true

    /**
     * Id passed to the base class, whose setContentView call is redirected below to the binding's
     * root.
     */
    override fun setLayout(): Int {
        return R.layout.copied_therapy
    }

    // The base class sets the layout by id; the binding's own inflation of it is the one shown.
    override fun setContentView(layoutResID: Int) = setContentView(binding.root)

    /**
     * Must be inflated before super.onCreate, because the base class calls setContentView, which
     * reads binding.root; otherwise the lateinit access throws.
     */
    private lateinit var binding: CopiedTherapyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = CopiedTherapyBinding.inflate(layoutInflater)

        super.onCreate(savedInstanceState)

        ///COPIED FROM ANOTHER THERAPY/////
        terapija = intent.getParcelableExtra<Terapija>("therapy")!!
        // Owner becomes the current user, and obrok_tip is reset to 0, so none of the food
        // branches below match and the food label shows not_specified.
        terapija.id_korisnika = getKorisnikId()
        terapija.obrok_tip = 0
        // Placeholder start of now; addTime replaces it once the user picks a day.
        terapija.od_kad_datumvreme = Date()

        frequency = terapija.na_koliko_sati
        // The profile selected in SystemData; it is shown as "for" and decides at save time
        // whether the child-profile path is used.
        p = SystemData.profilesSelectionList.getProfile()

        rec.isNestedScrollingEnabled = true

        // Each row opens the matching input; the results come back through onDataEntered.
        binding.relAvailableAmount.setOnClickListener {
            showAvailableAmountInput()
        }
        relAmountPerOccurence?.setOnClickListener {
            showAmountPerEachOccurence()
        }

        relEvery?.setOnClickListener {
            showEveryPicker()
        }

        binding.relSchedule.setOnClickListener { openScheduleScreen() }
        edtMedication.requestFocus()
        // Field focused and keyboard forced visible on entry.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // Toggles reach onCheckedChanged, which either warns about replacing the schedule or
        // reopens it.
        swDosage.setOnCheckedChangeListener(this)
        relPrescribed?.setOnClickListener {
            showPrescribedInput()
        }

        binding.relSelectProfile.setOnClickListener {
            ProfileSelectionActivity.startMuliProfileSelection(
                this, ProfileSelectionActivity.TYPE_SELECTION_SINGLE,
                false, ProfileSelectionActivity.ACTION_TYPE_THERAPY
            )
        }

        // Rebuilds the medication from the local DAO by the copied id_leka; a missing id, an empty
        // result or a null row throws before the form is filled.
        val lekovi = db?.lekoviDao?.getMedicationById(terapija.id_leka!!)?.get(0)
        val dc = MedicationDC()
        dc.OBLIK_DOZA = lekovi?.oblikDoza
        dc.ID = lekovi?.id
        dc.JED_MER = lekovi?.jed_mer!!
        dc.PAKOVANJE = lekovi?.pakovanje
        dc.KOLICINA_KUTIJA = lekovi?.kolicina_kutija
        dc.NAZIV = lekovi?.naziv
        med = dc
        // Runs the base selection handling, then the RXCUI check in callRxcui.
        onClick(dc)

        // If a KotlinNullPointerException is raised, it ends the rest of this fill without leaving
        // onCreate, so addTime still runs.
        try {
            binding.txtFor.text = p?.nadimak
            try {
                // A missing "duration" extra gives 0; non-numeric text leaves numberOfDays at its
                // previous value.
                numberOfDays = intent.getStringExtra("duration")?.toInt() ?: 0
            } catch (e: NumberFormatException) {

            }
            binding.txtTherapyDuration.text = numberOfDays.toString()
            txtEvery?.text = terapija.na_koliko_sati.toString()
            txtAmount?.text = "${terapija.kup_kolicina?.toText()} ${
                selectedMecication?.getJedMer(
                    this,
                    terapija.kup_kolicina
                )
            }"
            txtAmountPerOccurence?.text = "${terapija.kolicina?.toText()} ${
                selectedMecication?.getJedMer(
                    this,
                    terapija.kolicina
                )
            }"
            // Defaults to "" so simptomi is never saved as null from this field.
            medicineCondition = terapija.simptomi ?: ""
            binding.txtMedicalCondition.text = terapija.simptomi
            txtPrescribed?.text = terapija.prepisao
            binding.edtTherapyNote.setText(terapija.napomena)

            var ff = getString(R.string.not_specified)
            if (terapija.obrok_tip != null) {
                when (terapija.obrok_tip) {
                    1 -> ff = terapija.obrok_minuti.toString() + "min " + getString(
                        R.string.take_with_food_before_label
                    )
                    2 -> ff = terapija.obrok_minuti.toString() + "min " + getString(
                        R.string.take_with_food_after_label
                    )
                    3 -> ff = getString(R.string.take_with_food_unimportant_label)
                    4 -> ff = getString(R.string.take_with_food_during_label)
                }
            }
            txtFood?.text = ff
            // Tags "#2D2D2D" and "#F0F0F0" both select the "#2D2D2D" button; any other tag selects
            // its own button if one exists; a null color selects none.
            terapija.displayColor?.let {
                if (it != "#2D2D2D" && it != "#F0F0F0") {
                    findRadioButtonByTagAndSelect(it)
                } else {
                    findRadioButtonByTagAndSelect("#2D2D2D")
                }
            }

            // Replaces the plain number set earlier with the same value plus an "h" suffix.
            txtEvery?.text = terapija.na_koliko_sati.toString() + "h"
        } catch (e: KotlinNullPointerException) {

        }

        // The start date is asked for immediately; the medication field stays disabled unless
        // handleError re-enables it.
        addTime()
        edtMedication.isEnabled = false
    }

    /**
     * Opens the start-date sheet with today preselected; backing out or cancelling closes the
     * whole screen, so no copy is made without a start.
     */
    fun addTime() {

        val sdf = SimpleDateFormat(DateTimeUtil.ONLY_DATE_FORMAT)
        val currentDate = sdf.format(Date())
        val sheet = DateBottomInput.newInstance(
            2,
            currentDate,
            getString(R.string.therapy_schedule_start_time),
            getString(R.string.therapy_schedule_select_starting_date_time)
        )
        sheet.inputListener = object : DateTimeBottomInput.DateTimeInputListener {
            override fun onBackClicked() {
                currentFocus?.let { it.hideKeyboard() }
                finish()
            }

            override fun onCanceled() {
                currentFocus?.let { it.hideKeyboard() }
                finish()
            }

            // Only the picked day is used; the time of day comes from the source's first calendar
            // entry, so the copy keeps the original dose times. A missing first entry throws.
            override fun onDataEntered(day: String, time: String) {
                configured = true
                val calendar = firstCalendar?.calendar?.datumvreme?.toOnlyTime()
                terapija.od_kad_datumvreme = DateTimeUtil.dateTimeToString(day, calendar!!)
                // Shows the time above the date.
                txtDateTime?.text = "$calendar\n$day"
                createDuplicateTherapy()
                updateScheduleText(groups)
            }
        }
        sheet.show(supportFragmentManager, "")
    }

    /**
     * Queried once on first use and kept for the activity's lifetime, so every schedule rebuild
     * measures its shift from the same first entry.
     */
    private val firstCalendar by lazy {
        App.db?.kalendarDao?.getFirstCalendarForTherapy(terapija.id)
    }

    /**
     * Example: first entry 3 Mar 08:00 and new start 10 Mar 08:00 give a shift of 604,800,000 ms,
     * so an entry at 4 Mar 20:00 becomes 11 Mar 20:00. Entries at 11 Mar 08:00, 11 Mar 20:00 and
     * 12 Mar 08:00 then form two groups: 11 Mar with two entries and 12 Mar with one.
     */
    fun createDuplicateTherapy() {
        val calendars = db?.kalendarDao?.getByTherapyId(terapija.id)

        // The map is shared, so it is emptied before it is refilled; old days would otherwise
        // remain.
        BaseTherapyScheduleActivity.groups.clear()
        val theraSt = terapija.od_kad_datumvreme!!
        val calSt = firstCalendar?.calendar?.datumvreme!!
        // shift the copied schedule so that it begins at the new start date
        val shiftDur = theraSt.minus(calSt)
        // Holds the same Kalendar objects, each with its shifted datumvreme; an entry with a null
        // datumvreme throws.
        val _calendars: MutableList<Kalendar> = mutableListOf()
        calendars?.forEach { c ->
            c.datumvreme = Date(c.datumvreme?.time!! + shiftDur)
            _calendars.add(c)
        }

        // Set.add returns false for a date already seen, so the filter keeps one entry per
        // calendar day.
        var s: MutableSet<Any?> = mutableSetOf()
        val result = _calendars.filter { s.add(it.datumvreme?.let { it1 -> it1.toOnlyDate() }) }
        val dates: ArrayList<Date?> = result.map { it.datumvreme?.toDayStartTime() } as ArrayList
        dates.forEach { date ->
            val calFiltered = CopyOnWriteArrayList<Kalendar>()
            val calFil = _calendars.filter { f ->
                f.datumvreme?.toDayStartTime() == date
            }
            calFiltered.addAll(calFil)
            // Each day-start key gets every shifted entry that falls on that day.
            BaseTherapyScheduleActivity.groups[date!!] = calFiltered
        }

        updateScheduleText(groups)
    }

    /**
     * Checks the colour button with this tag and scrolls the strip to center it: (left + right -
     * width) / 2. For example, left 300, right 400 and width 200 give 250, so the view spans 250
     * to 450 and the button's center at 350 sits in the middle.
     */
    fun findRadioButtonByTagAndSelect(tag: String) {
        val radioButton: RadioButton? = binding.rgColor.findViewWithTag(tag)
        if (radioButton != null) {
            radioButton.isChecked = true
            val scoreralX: Int = radioButton.left
            val skrollX = radioButton.right
            val scrollX = skrollX + scoreralX - vgColor.width
            vgColor.smoothScrollTo(scrollX / 2, 0)
        }
    }

    /**
     * The answer comes back to onDismission under TAG_THERAPY_DISTRIBUTION_CHANGE.
     */
    fun showScheduleWillBeDeletedDialog() {
        val optionsDialog = OptionsDialog.newInstance(
            getString(R.string.refill_warning),
            getString(R.string.create_therapy_replac_custom_schedule),
            DialogTag.TAG_THERAPY_DISTRIBUTION_CHANGE
        )
        optionsDialog.dialogPostDismissHandler = this
        optionsDialog.show(supportFragmentManager, "")
    }

    override fun onClick(medicationsR: MedicationDC) {
        super.onClick(medicationsR)
        callRxcui(medicationsR)
    }

    fun callbackFromRxcui() {
        showAvailableAmountInput()
    }

    /**
     * Skipped when RXCUI is null or the literal text "null", or when the user has no active
     * therapies. Otherwise the sheet gets each active therapy's rxcui, with "" for missing ones,
     * plus the new medication's code.
     */
    fun callRxcui(medicationsR: MedicationDC) {
        if (medicationsR.RXCUI != null) {
            if (medicationsR.RXCUI != "null") {
                val howMnoyTherapyHave = db?.terapijaDao?.getActiveTherapies(getKorisnikId())?.size!!
                if (howMnoyTherapyHave > 0) {
                    RxcuiSheet(
                        db?.terapijaDao?.getActiveTherapies(getKorisnikId())?.map { it.lek?.rxcui ?: "" }!!,
                        medicationsR.RXCUI!!
                    ).show(supportFragmentManager, "")
                }
            }
        }
    }

    /**
     * Reopens the medication field that onCreate disabled.
     */
    override fun handleError(msg: String) {
        super.handleError(msg)
        edtMedication.isEnabled = true
    }

    /**
     * The medical-condition check stands apart from the else-if chain below. Each branch stores
     * its input and reveals the next section of the form.
     */
    override fun onDataEntered(tag: Int, input: String) {

        if (tag == EditableBottomSheet.TAG_MEDICAL_CONDITION) {
            medicineCondition = input
            binding.txtMedicalCondition.text = input
            binding.txtDuration.visibility = View.VISIBLE

            relDateTime?.visibility = View.VISIBLE
        }

        if (tag == EditableBottomSheet.TAG_MEDICATION_AVAILABLE_AMOUNT) {
            // Non-numeric or empty input throws here.
            terapija.kup_kolicina = input.toFloat()
            txtAmount?.text =
                "$input ${selectedMecication?.getJedMer(this, input.toFloat())}"

            binding.relAvailableAmount.visibility = View.VISIBLE

            relPrescribed?.visibility = View.VISIBLE
        } else if (tag == EditableBottomSheet.TAG_THERAPY_DURATION) {
            // Empty input becomes 1 day; other non-numeric text throws.
            numberOfDays = if (input == "") 1 else input.toInt()
            binding.txtTherapyDuration.setText(numberOfDays.toString())
            binding.txtDosageDetailsLabel.visibility = View.VISIBLE
            relDosage.visibility = View.VISIBLE
        } else if (tag == EditableBottomSheet.TAG_PRESCRIBED) {
            terapija.prepisao = input
            txtPrescribed?.text = input
            currentFocus?.let { it.hideKeyboard() }
            binding.txtFor.text = p?.nadimak
            vgFor?.visibility = View.VISIBLE
            vgFor?.setOnClickListener {
                ProfileSelectionActivity.startMuliProfileSelection(
                    this, ProfileSelectionActivity.TYPE_SELECTION_SINGLE,
                    false, ProfileSelectionActivity.ACTION_TYPE_THERAPY
                )
            }
            relMedicalCondition?.visibility = View.VISIBLE
        } else if (tag == EditableBottomSheet.TAG_MEDICATION_AMOUNT_PER_OCCURENCE) {
            txtAmountPerOccurence?.text = input
            // Empty input clears the label but keeps the previous kolicina and builds no therapy.
            if (input!="") {
                terapija.kolicina = input.toFloat()
                createTherapy(swDosage.isChecked)
            }

            // Scrolls the food row into view.
            relFood?.parent?.requestChildFocus(relFood, relFood)
        }
    }


    override fun finish() {
        super.finish()
        // Runs on every close, including back or cancel in the date sheet, so the shared map does
        // not keep this copy's schedule.
        groups.clear()
    }

    /**
     * Start is sent as epoch milliseconds (null if unset), and linear is always false from here.
     */
    override fun openScheduleScreen() {
        val intent = Intent(this, TherapyScheduleActivity::class.java)
        scheduleBundle?.let { intent.putExtras(it) }

        intent.putExtra("medication", selectedMecication)
        intent.putExtra("start", terapija.od_kad_datumvreme?.time)
        intent.putExtra("duration", numberOfDays)
        intent.putExtra("totalAmount", terapija.kup_kolicina)
        intent.putExtra("linear", false)
        startActivityForResult(intent, THERAPY_SCHEDULE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Redraws from the shared groups before branching, whatever the request or result.
        updateScheduleText(groups)
        if (requestCode == PROFILE_SELECTION_REQUEST) {
            if (resultCode == RESULT_OK) {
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
            }
        } else if (requestCode == GET_MEDICATION_FROM_BARCODE) {
            if (resultCode == RESULT_OK) {
                selectedMecication = data?.getParcelableExtra("medication")
                terapija.id_leka = selectedMecication?.ID
                // A success without a "medication" extra throws here; a non-OK result writes the
                // raw barcode text into the field.
                edtMedication.setText(selectedMecication!!.NAZIV)
            } else {
                edtMedication.setText(data?.getStringExtra("barcode"))
            }

        } else if (requestCode == THERAPY_SCHEDULE_REQUEST) {
            // The schedule and the following sections are revealed whether or not the schedule
            // screen returned OK.
            binding.relSchedule.visibility = View.VISIBLE
            relFood?.visibility = View.VISIBLE
            llInstructions?.visibility = View.VISIBLE
            vgColor.visibility = View.VISIBLE
        if(resultCode== RESULT_OK) {
            relFood?.parent?.requestChildFocus(relFood, relFood)
        }
            // Posted so that the scroll runs after the newly visible views are laid out.
            scrollView?.post { scrollView?.fullScroll(View.FOCUS_DOWN) }
            llInstructions?.requestFocus()
        }
    }

    /**
     * NO for even distribution builds a non-linear therapy and unchecks the switch with its
     * listener detached, so onCheckedChanged is not fired. Then it opens the schedule, where
     * linear reads false. YES keeps the listener attached, so a state change there shows the
     * replacement warning through onCheckedChanged.
     */
    override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
        if (tag == DialogTag.TAG_EVENLY_DISTRIBUTED_THERAPY) {
            scrollView?.post { scrollView?.fullScroll(View.FOCUS_DOWN) }
            if (option == OptionsSelection.NO) {


                createTherapy(false)
                binding.relSchedule.visibility = View.GONE
                swDosage.setOnCheckedChangeListener(null)
                swDosage.isChecked = false
                swDosage.setOnCheckedChangeListener(this)

                val intent = Intent(this, TherapyScheduleActivity::class.java)
                scheduleBundle?.let { intent.putExtras(it) }

                intent.putExtra("medication", selectedMecication)
                intent.putExtra("start", terapija.od_kad_datumvreme?.time)
                intent.putExtra("duration", numberOfDays)
                intent.putExtra("totalAmount", terapija.kup_kolicina)
                intent.putExtra("linear", swDosage.isChecked)
                startActivityForResult(intent, THERAPY_SCHEDULE_REQUEST)
            } else {
                swDosage.isChecked = true
                binding.relSchedule.visibility = View.VISIBLE
                relFood?.visibility = View.VISIBLE
                llInstructions?.visibility = View.VISIBLE
                vgColor.visibility = View.VISIBLE
                showEveryPicker()
                relEvery?.visibility = View.VISIBLE
            }
        } else if (tag == DialogTag.TAG_THERAPY_DISTRIBUTION_CHANGE) {

            if (option == OptionsSelection.NO) {
                // The flag is cleared only while the switch is unchecked here, so this uncheck
                // does not open the schedule screen and later unchecks still do.
                openScheduleOnSwitchChange = false
                swDosage.isChecked = false
                openScheduleOnSwitchChange = true
            } else if (option == OptionsSelection.YES) {
                groups
            }
        }
    }

    /**
     * Reached after the initial amount is recorded, the last step of saving.
     */
    override fun onRefilled() {
        updateLoadingScreen(getString(R.string.create_therapy_therapy_is_created))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_done, menu)

        val menuItem = menu.findItem(R.id.action_settings)

        // Shows the single action titled "Done" in white.
        menuItem.toWhiteColor("Done")
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.action_settings -> {
                // Saving stops with an error when pocetak is an empty string or no start is set.
                // Otherwise, it continues only if at least one day group has entries.
                if ((terapija.pocetak != null && terapija.pocetak == "") || terapija.od_kad_datumvreme == null) {
                    showError(getString(R.string.create_therapy_start_time_therapy_not_selected))
                    return true
                }
                groups?.size
                val nonEmptyGroups = groups.filter { ll -> ll.value.size > 0 }
                if (nonEmptyGroups.size > 0) {
                    val rgColorPosition = getRadioButtonSelectedPosition(binding.rgColor)
                    // If the selected position is out of range, boja keeps its previous value.
                    try {
                        terapija.boja =
                            (binding.rgColor[rgColorPosition] as RadioButton).tag.toString()
                    } catch (e: IndexOutOfBoundsException) {

                    }

                    val today = Calendar.getInstance()
                    today.time = terapija.od_kad_datumvreme
                    today.add(Calendar.DAY_OF_YEAR, numberOfDays)


                    terapija.simptomi = medicineCondition
                    terapija.napomena = binding.edtTherapyNote.text.toString()
                    terapija.aktivna = 1
                    try {
                        // Text that does not parse as an integer leaves na_koliko_sati unchanged.
                        terapija.na_koliko_sati = "${txtEvery?.text}".toInt()
                    } catch (e: NumberFormatException) {
                    }
                    showLoadingScreen(getString(R.string.create_therapy_therapy_is_creating))
                    // A child profile saves through sendForProfile with its id; any other or
                    // missing profile gives 0 and posts the therapy directly.
                    var forProfId =
                        if (p != null && p?.type == Profile.TYPE_CHILD) p?.id!! else 0
                    if (forProfId == 0) {
                        Networking(object : NetworkResponse<Terapija?> {
                            override fun onSuccess(data: Terapija?) {
                                // The server's id replaces the copied one, and internalId is
                                // cleared before the local insert; the calendars are then posted
                                // under that id. A null response throws.
                                terapija.id = data?.id!!
                                terapija.internalId = null
                                db?.terapijaDao?.insert(terapija)
                                sendCalendar(data?.id!!)
                            }

                            override fun onError(msg: String) {
                                HPRINT("error creating therapy")
                                updateLoadingScreen(msg)
                            }
                        }, Terapija::class.java).makePostRequest(
                            Networking.Endpoint.SAVE_THERAPY,
                            saveTherapy(terapija)
                        )
                    } else {
                        forProfId?.let { sendForProfile(it) }
                    }
                } else {
                    showInfoDialog(
                        "Error creating therapy",
                        getString(R.string.cant_create_empyt_calendar_list),
                        "OK"
                    )
                }

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showMedicationNotListedButton() {
        btnAddMedication.visibility = View.VISIBLE
    }

    override fun hideMedicationNotListedButton() {
        btnAddMedication.visibility = View.GONE
    }

    /**
     * Flattens every day group into one list, in the map's iteration order, and posts it with the
     * therapy id. On success it stores the server's returned calendars, schedules alarms for the
     * next 24 hours and records the initial amount dated now. A null profile, amount or medication
     * throws there.
     */
    override fun sendCalendar(therapyId: Int) {
        val calendars = mutableListOf<Kalendar>()
        groups.forEach { t, c ->
            calendars.addAll(c)
        }
        Networking(object : NetworkResponse<CalendarR?> {
            override fun onSuccess(data: CalendarR?) {

                db?.kalendarDao?.insertList(data?.value?.value!!)
                AlarmUtility.setAlarmsForNext24Hours()

                refillRepo?.setInitialMedicationAmount(
                    this@CopiedTherapyActivity,
                    p?.id!!,
                    therapyId,
                    Date(),
                    terapija.kup_kolicina!!,
                    selectedMecication!!
                )
            }

            override fun onError(msg: String) {
                updateLoadingScreen(msg)
            }
        }, CalendarR::class.java).makePostRequest(
            Networking.Endpoint.SAVE_CALENDAR,
            saveCalendars(therapyId, calendars)
        )
    }

    /**
     * Checking always shows the replacement warning. Unchecking opens the schedule only while the
     * flag is set and at least one day group exists.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            showScheduleWillBeDeletedDialog()
        } else {
            if (openScheduleOnSwitchChange) {
                if (groups != null && groups.size > 0) {
                    openScheduleScreen()
                    openScheduleOnSwitchChange = true
                }
            }
        }
    }

    /**
     * These overrides have empty bodies, so these events change nothing on this screen.
     */
    override fun onDismissCalled(haveSelection: Boolean) {

    }

    override fun onErrorRefilling() {

    }

    override fun onBack(tag: Int) {

    }

    override fun onClick(sourceDC: BaseProfileActivity.SingleTextWithIconOptions) {

    }

    override fun bindDidYouMean(suggestions: List<String>) {

    }

    override fun onMedicatonLow(medicationName: String, profileId: Int) {

    }
}

/**
 * Milliseconds from the argument to the receiver, positive when the receiver is later; for
 * example, 10 Mar 08:00 minus 3 Mar 08:00 gives 604,800,000.
 */
operator fun java.util.Date.minus(datumvreme: java.util.Date) = this.time - datumvreme.time
