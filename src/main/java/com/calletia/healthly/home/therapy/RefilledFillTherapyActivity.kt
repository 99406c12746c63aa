/*
 * Loads a stored therapy by the id in the intent, rebuilds its calendar entries grouped by day,
 * fills the form with the stored values, and lets the user change them before saving the therapy
 * again through the server. onCreate reads the database on a background dispatcher. Back on the
 * main thread it hands the day map to the shared groups, selects the medication through onClick
 * and fills the views. Editing then moves between bottom-sheet inputs, dialogs and the schedule
 * screen through onDataEntered, onDismission and onActivityResult. Saving posts the therapy,
 * stores it locally under the id the server returns, then sendCalendar posts every day's entries;
 * finish clears groups.
 */
package com.calletia.healthly.home.therapy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.ScrollView
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.saveCalendars
import com.calletia.data.network.saveTherapy
import com.calletia.domain.http_responses.calendar.CalendarR
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Profile
import com.calletia.domain.models.Terapija
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.domain.utils.Theme
import com.calletia.domain.utils.toDayStartTime
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.databinding.CopiedTherapyBinding
import com.calletia.healthly.di.GlobalDI
import com.calletia.healthly.home.medications.MedicationsAdapter
import com.calletia.healthly.home.profile.BaseProfileActivity
import com.calletia.healthly.home.profile.ProfileSelectionActivity
import com.calletia.healthly.home.therapy.scheduling.BaseTherapyScheduleActivity.Companion.groups
import com.calletia.healthly.home.therapy.scheduling.TherapyScheduleActivity
import com.calletia.healthly.system.scheduling.AlarmUtility
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.toText
import com.calletia.healthly.utils.toWhiteColor
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class RefilledFillTherapyActivity : BaseTherapyGeneratorActivity(), DialogPostDismissHandler,
    BaseMenuAdapter.ClickListener<BaseProfileActivity.SingleTextWithIconOptions> {
    /**
     * Every calendar entry of the loaded therapy, as read in onCreate; null until that read has
     * run or when the database is absent.
     */
    private var calendars: List<Kalendar>? = null

    private val binding by lazy { CopiedTherapyBinding.inflate(layoutInflater) }

    /**
     * Medication rebuilt from the therapy's stored medication row in the background block, then
     * passed once to onClick on the main thread.
     */
    private var med: MedicationDC? = null

    /**
     * Profile found through the first child-therapy link of the loaded therapy; its nickname fills
     * txtFor and its id goes to the refill repository after the calendar upload.
     */
    private var pr: Profile? = null

    /**
     * Cleared when the user answers NO to the distribution-change dialog.
     */
    private var openScheduleOnSwitchChange = true

    override fun setLayout(): Int {
        return R.layout.copied_therapy
    }

    // The base class sets the layout by id; the binding's own inflation of it is the one shown.
    override fun setContentView(layoutResID: Int) = setContentView(binding.root)

    /**
     * Blocks the UI, loads and shows the therapy in a coroutine, then registers the click
     * listeners at once, so listeners exist before the coroutine has finished loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Input stays blocked until the coroutine below reaches unblockUI on the main thread,
        // after the form is filled or loading has stopped.
        blockUI()

        lifecycleScope.launch {
            // groups lives on BaseTherapyScheduleActivity's companion and is shared with the
            // schedule screen. The days are gathered in a map of their own and replace groups on
            // the main thread once filled, so onResume never reads groups while it is filled and
            // days from an earlier therapy never mix into this one (finish also clears it).
            val filled = LinkedHashMap<Date, CopyOnWriteArrayList<Kalendar>>()
            // All database reads run on the default dispatcher. An exception anywhere in this
            // block is caught, so med and pr keep whatever was set before it, and the main-thread
            // part below still runs.
            withContext(GlobalDI.DISPATCHER_DEFAULT) {
                try {
                    // A missing extra gives therapy id 0.
                    val therapyId = intent.getIntExtra("therapyId", 0)
                    val t = db?.terapijaDao?.getTherapyById(therapyId)
                    // The DAO returns a list; only its first element becomes terapija.
                    if(t != null && t.size > 0)
                    {
                        terapija = t[0]
                    }
                    else
                    {
                        // With no matching therapy the rest of the load is skipped, and filled
                        // stays empty, so groups becomes an empty map.
                        unblockUI()
                        return@withContext
                    }

                    calendars = db?.kalendarDao?.getByTherapyId(terapija.id)
                    // one key per day on which the therapy has calendar entries
                    val gs = calendars?.associateBy { kalendar ->
                        kalendar.datumvreme?.toDayStartTime()
                    }

                    if(calendars != null) {
                        gs?.keys?.forEach {
                            val list = CopyOnWriteArrayList<Kalendar>()
                            // Each day rescans every entry. For example, three entries on day 1
                            // and two on day 2 give filled[day1] three items and filled[day2] two.
                            val l =
                                calendars!!.filter { p ->
                                    DateTimeUtil.checkIfDatesAreSameDay(
                                        it!!,
                                        p.datumvreme!!
                                    )
                                }
                            list.addAll(l)

                            // filled is a LinkedHashMap and associateBy keeps first-appearance
                            // order, so days follow the order in which their first entry appears
                            // in calendars.
                            filled[it!!] = list

                        }

                    }

                    // The profile id comes from the first link row; with no rows the profile
                    // lookup uses id 0.
                    val therapies = db?.terapijaDecaDao?.getAllTherapiesByTherapyId(terapija.id)

                    val id = if(therapies != null && therapies.size > 0) therapies[0].id_deteta!! else 0

                    pr = db?.profilesDao?.getProfileById(id)

                    // Copies the stored medication's fields into a MedicationDC, the type that
                    // onClick and the save path work with.
                    val lek = db?.lekoviDao?.getMedicationById(terapija.id_leka!!)?.get(0)
                    val med = MedicationDC()
                    med.OBLIK_DOZA = lek?.oblikDoza
                    med.ID = lek?.id
                    med.JED_MER = lek?.jed_mer!!
                    med.KOLICINA_KUTIJA = lek.kolicina_kutija
                    med.NAZIV = lek.naziv

                    this@RefilledFillTherapyActivity.med = med
                } catch (e: Exception) {

                }
            }
            // Assigned on the main thread once withContext returns, replacing the shared map in
            // one step.
            groups = filled

            // Runs the base class's medication selection with the rebuilt medication; skipped when
            // loading stopped before med was set.
            med?.let {
                onClick(it)
            }


            try{
                binding.txtFor.text = pr?.nadimak
                // The duration comes from the intent extra, not from the therapy row; a missing
                // extra gives 0 days.
                numberOfDays =
                    intent.getLongExtra("duration", 0)
                        .toInt()
                binding.txtTherapyDuration.text = numberOfDays.toString()
                txtEvery?.setText(terapija.na_koliko_sati.toString())
                // The shown interval is also the one a new start recalculates the doses with.
                frequency = terapija.na_koliko_sati

                txtAmount?.setText(terapija.kup_kolicina?.toText())
                txtAmountPerOccurence?.setText(terapija.kolicina?.toText())
                binding.txtMedicalCondition.text = terapija.simptomi
                txtPrescribed?.text = terapija.prepisao
                binding.edtTherapyNote.setText(terapija.napomena)
                // The two neutral colors are swapped for the one that suits the current theme. For
                // example, a stored "#2D2D2D" selects the "#F0F0F0" button in dark theme. Any
                // other color selects the button tagged with the stored value.
                if (terapija.displayColor != null) {
                    if (terapija.displayColor != null) {
                        if (terapija.displayColor.equals("#2D2D2D", false) || terapija.displayColor.equals("#F0F0F0", false)) {
                            if (Theme.isDarkTheme) {
                                findRadioButtonByTagAndSelect("#F0F0F0")
                            } else {
                                findRadioButtonByTagAndSelect("#2D2D2D")
                            }
                        } else {
                            terapija.displayColor?.let {
                                findRadioButtonByTagAndSelect(
                                    it
                                )
                            }
                        }
                    }
                }
                txtEvery?.setText(terapija.na_koliko_sati.toString())

                try {
                    // Shows the stored start time above the date of the first calendar entry. With
                    // no entries, get(0) throws IndexOutOfBoundsException, which is caught so the
                    // schedule summary below is still filled.
                    txtDateTime?.text = "${terapija.pocetak}\n${calendars?.get(0)?.datumvreme?.toOnlyDate()}"
                }
                catch (e: IndexOutOfBoundsException)
                {

                }

                // Any other exception while filling the form shows the generic error; the progress
                // bar is hidden and the UI unblocked either way.
                updateScheduleText(groups)
            }
            catch (e: Exception)
            {
                showError(getString(R.string.error))
            }
            pb.visibility = View.GONE
            unblockUI()
        }

        rec.isNestedScrollingEnabled = true

        binding.relAvailableAmount.setOnClickListener { showAvailableAmountInput() }
        relAmountPerOccurence?.setOnClickListener { showAmountPerEachOccurence() }
        relEvery?.setOnClickListener { showEveryPicker() }
        binding.relSchedule.setOnClickListener { openScheduleScreen() }
        relTherapyDuration.setOnClickListener { showTherapyDuration() }
        // Tapping the start field first shows the therapy's current start time and date, then
        // opens the picker at that moment.
        relDateTime?.setOnClickListener {
            if(txtDateTime != null)
            {
                txtDateTime?.text = "${terapija.od_kad_datumvreme!!.toOnlyTime()}\n${terapija.od_kad_datumvreme!!.toOnlyDate()}"
            }
            callDateTimeSelection(terapija.od_kad_datumvreme!!, object:
                DateTimeBottomInput.DateTimeInputListener{
                override fun onDataEntered(day: String, time: String) {
                    // A chosen day and time overwrite both the start date-time and pocetak, and
                    // createTherapy(true) recalculates the doses from the new start.
                    terapija.od_kad_datumvreme = DateTimeUtil.dateTimeToString(day, time)
                    terapija.pocetak = time
                    txtDateTime?.text = "$time\n$day"

                    createTherapy(true)
                }

                override fun onCanceled() {
                    currentFocus?.hideKeyboard()
                    // Cancelling the picker closes the whole screen, not just the picker.
                    finish()
                }

                override fun onBackClicked() {

                }

            })
        }
    }

    /**
     * Finds the radio button in rgColor whose tag equals the color string, checks it, and scrolls
     * vgColor horizontally to that button's right edge. The tag has to match a RadioButton in the
     * group.
     */
    fun findRadioButtonByTagAndSelect(tag: String) {
        var child = binding.rgColor.findViewWithTag(tag) as RadioButton
        child.isChecked = true
        vgColor.smoothScrollTo(child.right, 0)
    }

    /**
     * Refreshes the schedule summary from the shared groups each time the screen returns, for
     * example after the schedule screen has changed it.
     */
    override fun onResume() {
        super.onResume()
        updateScheduleText(groups)
    }

    override fun onClick(medicationsR: MedicationDC) {
        super.onClick(medicationsR)
    }

    override fun onErrorRefilling() {

    }

    override fun onMedicatonLow(medicationName: String, profileId: Int) {

    }

    override fun onRefilled() {

    }



    /**
     * Shows medication search results. Icon names are collected in the same order as the
     * medications, so the adapter pairs item i with icon i. The old adapter is dropped first, and
     * the search field is enabled again.
     */
    override fun bindDataForView(medications: List<MedicationDC>) {
        rec.adapter = null
        val list = arrayListOf<String>()
        medications.forEach { list.add(it.getIconName()) }
        val adapter = MedicationsAdapter(medications, list)
        adapter.setClickListener(this)
        rec.adapter = adapter
        rec.visibility = View.VISIBLE
        edtMedication.hideKeyboard()
        edtMedication.isEnabled = true
    }

    override fun bindDidYouMean(suggestions: List<String>)
    {

    }

    override fun onClick(sourceDC: BaseProfileActivity.SingleTextWithIconOptions) {

    }

    override fun onBack(tag: Int) {

    }

    /**
     * Re-enables the medication field once the base handler has reported the error.
     */
    override fun handleError(msg: String){
        super.handleError(msg)
        edtMedication.isEnabled = true
    }

    /**
     * Dispatches bottom-sheet input by tag. The first two branches chain to the next step:
     * available amount leads to the prescriber input, and duration leads to the evenly-distributed
     * dialog.
     */
    override fun onDataEntered(tag: Int, input: String) {
        if (tag == EditableBottomSheet.TAG_MEDICATION_AVAILABLE_AMOUNT) {
            terapija.kup_kolicina = input.toFloat()
            txtAmount?.text = input
            binding.relAvailableAmount.visibility = View.VISIBLE

            relPrescribed?.visibility = View.VISIBLE

            showPrescribedInput()
        } else if (tag == EditableBottomSheet.TAG_THERAPY_DURATION) {
            // Empty input counts as one day.
            if(input == "")
            {
                numberOfDays = 1
            }
            else
            {
                numberOfDays = input.toInt()
            }

            binding.txtTherapyDuration.text = numberOfDays.toString()
            binding.txtDosageDetailsLabel.visibility = View.VISIBLE
            relDosage.visibility = View.VISIBLE

            showEvenlyDistributedDialog()
        }
        else if(tag == EditableBottomSheet.TAG_PRESCRIBED)
        {
            terapija.prepisao = input
            txtPrescribed?.text = input
            currentFocus?.hideKeyboard()
            // Entering the prescriber moves on to single-profile selection, whose result arrives
            // in onActivityResult under PROFILE_SELECTION_REQUEST.
            ProfileSelectionActivity.startMuliProfileSelection(this,
                ProfileSelectionActivity.TYPE_SELECTION_SINGLE,
                false)
            vgFor?.visibility = View.VISIBLE
        }
        else if(tag == EditableBottomSheet.TAG_MEDICATION_AMOUNT_PER_OCCURENCE){
            txtAmountPerOccurence?.text = input

            // An empty amount changes only the text. A value updates kolicina and regenerates the
            // doses, evenly spread when swDosage is checked.
            if(input != "")
            {
                terapija.kolicina = input.toFloat()
                createTherapy(swDosage.isChecked)
            }

            // Scrolls the food section into view.
            relFood?.parent?.requestChildFocus(relFood, relFood)
        }
    }

    /**
     * Cancelling the prescriber input still opens profile selection, so the flow goes on without a
     * prescriber. Any cancel shows the available-amount row again.
     */
    override fun onCanceled(tag: Int) {
        if (tag == EditableBottomSheet.TAG_PRESCRIBED) {
            ProfileSelectionActivity.startMuliProfileSelection(
                this,
                ProfileSelectionActivity.TYPE_SELECTION_SINGLE,
                false)
            currentFocus?.hideKeyboard()
            vgFor?.visibility = View.VISIBLE
        }
        binding.relAvailableAmount.visibility = View.VISIBLE
        currentFocus?.hideKeyboard()
    }

    /**
     * Empties the shared day map as this screen closes.
     */
    override fun finish() {
        super.finish()
        groups.clear()
    }

    override fun onDismissCalled(haveSelection: Boolean) {

    }

    /**
     * Passes the schedule screen the current start, duration, total amount and dosing mode; linear
     * is false when swDosage is null. The result comes back under THERAPY_SCHEDULE_REQUEST.
     */
    override fun openScheduleScreen() {
        val intent = Intent(this, TherapyScheduleActivity::class.java)
        scheduleBundle?.let { intent.putExtras(it) }
        intent.putExtra("medication", selectedMecication)
        intent.putExtra("start", terapija.od_kad_datumvreme?.time)
        intent.putExtra("duration", numberOfDays)

        intent.putExtra("totalAmount", terapija.kup_kolicina)
        intent.putExtra("linear", swDosage?.isChecked ?: false)


        startActivityForResult(intent, THERAPY_SCHEDULE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PROFILE_SELECTION_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                binding.relSelectProfile.visibility = View.VISIBLE
                binding.relSelectProfile.setOnClickListener {
                    ProfileSelectionActivity.startMuliProfileSelection(this,
                        ProfileSelectionActivity.TYPE_SELECTION_SINGLE,
                        false
                    )
                }

                // Shows the nickname of the profile picked on the selection screen, then asks for
                // the medical condition.
                binding.txtFor.text = SystemData.profilesSelectionList.getProfile()?.nadimak

                showInputMedicalConditionDialog()
            }
        } else if (requestCode == GET_MEDICATION_FROM_BARCODE) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the scan is expected to return a medication, which the non-null
                // assertion two lines down relies on.
                selectedMecication = data?.getParcelableExtra<MedicationDC>("medication")
                terapija.id_leka = selectedMecication?.ID
                edtMedication.setText(selectedMecication!!.NAZIV)
            }
        }
        else if(requestCode == THERAPY_SCHEDULE_REQUEST)
        {
            // The schedule sections are shown whatever result the schedule screen returns; only
            // RESULT_OK also moves focus to the food section.
            binding.relSchedule.visibility = View.VISIBLE
            relFood?.visibility = View.VISIBLE
            llInstructions?.visibility = View.VISIBLE
            vgColor.visibility = View.VISIBLE
            if(resultCode == Activity.RESULT_OK)
            {
                relFood?.parent?.requestChildFocus(relFood, relFood)
            }

            // post defers the scroll until the newly visible views have been laid out, so it
            // reaches the real bottom.
            scrollView.post { scrollView.fullScroll(ScrollView.FOCUS_DOWN) }

            llInstructions?.requestFocus()
        }
    }

    override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
        if (tag == DialogTag.TAG_ADD_MEDICAL_CONDITION) {
            if (option == OptionsSelection.YES) {
                medicineCondition = result as String
                binding.txtMedicalCondition.text = result
            }

            // Date and time entry follows whether or not a condition was entered.
            addDateAndTime()

            binding.txtDuration.visibility = View.VISIBLE
            relDateTime?.visibility = View.VISIBLE
        }
        else if(tag == DialogTag.TAG_EVENLY_DISTRIBUTED_THERAPY){

            scrollView.post { scrollView.fullScroll(ScrollView.FOCUS_DOWN) }

            // NO turns even dosing off and opens the schedule screen directly, with the same
            // extras as openScheduleScreen and linear false. YES turns it on and asks for the
            // interval between doses.
            if(option == OptionsSelection.NO)
            {
                binding.relSchedule.visibility = View.GONE
                swDosage.isChecked = false

                val intent = Intent(this, TherapyScheduleActivity::class.java)
                scheduleBundle?.let { intent.putExtras(it) }
                intent.putExtra("medication", selectedMecication)
                intent.putExtra("start", terapija.od_kad_datumvreme?.time)
                intent.putExtra("duration", numberOfDays)
                intent.putExtra("totalAmount", terapija.kup_kolicina)
                intent.putExtra("linear", swDosage.isChecked)


                startActivityForResult(intent, THERAPY_SCHEDULE_REQUEST)
            }
            else
            {
                swDosage.isChecked = true
                binding.relSchedule.visibility = View.VISIBLE
                relFood?.visibility = View.VISIBLE
                llInstructions?.visibility = View.VISIBLE
                vgColor.visibility = View.VISIBLE
                showEveryPicker()

                relEvery?.visibility = View.VISIBLE

            }

        }
        else if(tag == DialogTag.TAG_THERAPY_DISTRIBUTION_CHANGE){
            if(option == OptionsSelection.NO)
            {
                swDosage.isChecked = false
                openScheduleOnSwitchChange = false
            }
            else if(option == OptionsSelection.YES)
            {
                groups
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
                // && binds before ||, so saving stops when pocetak is an empty string or when no
                // start date is set. A null pocetak with a start date set passes.
                if (terapija.pocetak != null && terapija.pocetak.equals("") || terapija.od_kad_datumvreme == null) {
                    showError(getString(R.string.create_therapy_start_time_therapy_not_selected))
                    return true
                }

                if(groups != null)
                {
                    val size = groups.size
                }
                // Only days holding at least one entry count. With none, an info dialog is shown
                // instead of saving.
                val gr = groups
                    .filter { it.value.size > 0 }

                if(gr.isNotEmpty())
                {
                    try {
                        // Stores the tag of the checked color button as boja. If the position is
                        // outside the group, the IndexOutOfBoundsException is caught and boja
                        // keeps its previous value.
                        terapija.boja =
                            (binding.rgColor[getRadioButtonSelectedPosition(binding.rgColor)]
                                    as RadioButton
                                    ).tag.toString()
                    }
                    catch (e: IndexOutOfBoundsException)
                    {

                    }



                    val calendar = Calendar.getInstance()
                    calendar.time = terapija.od_kad_datumvreme
                    calendar.add(Calendar.DAY_OF_YEAR, numberOfDays)


                    // Symptoms come from medicineCondition, not from the text shown in
                    // txtMedicalCondition.
                    terapija.simptomi = medicineCondition
                    terapija.napomena = binding.edtTherapyNote.text.toString()
                    terapija.aktivna = 1

                    // The interval and total amount are read back from their text fields; text
                    // that does not parse leaves the previous value.
                    try {
                        terapija.na_koliko_sati = txtEvery?.text.toString().toInt()
                    } catch (e: NumberFormatException) {

                    }

                    try {
                        terapija.kup_kolicina = txtAmount?.text.toString().toFloat()
                    } catch (e: NumberFormatException) {

                    }
                    showLoadingScreen(getString(R.string.create_therapy_therapy_is_creating))



                    // Only a selected child profile gives a non-zero id. Then the save goes
                    // through sendForProfile; otherwise the therapy is posted directly here.
                    val selectedProfile = SystemData.profilesSelectionList.getProfile()
                    var profileId = 0
                    if(selectedProfile != null && selectedProfile!!.type == Profile.TYPE_CHILD)
                    {
                        profileId = selectedProfile.id!!
                    }
                    if(profileId == 0)
                    {
                        // On success the server's id replaces the local one before the row is
                        // inserted, and the calendar is then posted under that id. Errors are
                        // shown on the loading screen.
                        Networking(object: NetworkResponse<Terapija?> {
                            override fun onSuccess(data: Terapija?) {
                                terapija.id = data?.id!!
                                db?.terapijaDao?.insert(terapija)
                                sendCalendar(data?.id!!)
                            }

                            override fun onError(msg: String) {
                                updateLoadingScreen(msg)
                            }
                        }, Terapija::class.java).makePostRequest(Networking.Endpoint.SAVE_THERAPY, saveTherapy(terapija))
                    }
                    else{
                        sendForProfile(profileId)
                    }
                }
                else
                {
                    showInfoDialog("Error creating therapy",
                        getString(R.string.cant_create_empyt_calendar_list), "OK")
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Flattens groups in key order into one list and posts it with the therapy id. On success the
     * returned entries are stored, alarms are set for the next 24 hours, and the starting
     * medication amount is recorded.
     */
    override fun sendCalendar(therapyId: Int)
    {
        val gs = mutableListOf<Kalendar>()
        groups.keys.forEach {
            val ks =  groups[it]
            gs.addAll(ks!!)
        }

        Networking(object: NetworkResponse<CalendarR?>{
            override fun onSuccess(data: CalendarR?) {
                db?.kalendarDao?.insertList(data?.value?.value!!)

                updateLoadingScreen(getString(R.string.create_therapy_therapy_is_created))
                AlarmUtility.setAlarmsForNext24Hours()
                if(refillRepo != null )
                {
                    // Records the starting stock as the therapy's full kup_kolicina at the current
                    // time, under the id of the profile loaded in onCreate.
                    refillRepo!!.setInitialMedicationAmount(this@RefilledFillTherapyActivity, this@RefilledFillTherapyActivity.pr?.id!!,  therapyId, Date(), terapija.kup_kolicina!!, selectedMecication!!)
                }
            }

            override fun onError(msg: String) {
                updateLoadingScreen(msg)
            }

        }, CalendarR::class.java).makePostRequest(Networking.Endpoint.SAVE_CALENDAR,  saveCalendars(therapyId, gs))
    }
}
