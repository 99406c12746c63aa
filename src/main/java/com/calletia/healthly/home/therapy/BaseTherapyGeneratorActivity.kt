/*
 * Runs a therapy creation screen that starts with a medication search and then walks the user
 * through a chain of bottom sheets to fill in `terapija`. Search results and "did you mean"
 * suggestions arrive through the repository view callbacks. Tapping a result stores the medication
 * and resets `configured`. While `configured` is false, several sheets open the next step on
 * success and the previous step on back. Once the amount per occurrence is entered, `configured`
 * becomes true and later edits only call `createTherapy`. `createTherapy` publishes a per-day
 * grouping of doses into the shared `BaseTherapyScheduleActivity.groups`. Saving for a profile
 * chains a POST, then a GET by id, local database inserts and the `sendCalendar` hook.
 */
package com.calletia.healthly.home.therapy

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calletia.healthly.R
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.saveTherapyForProfile
import com.calletia.data.repository.medications.IMedicationView
import com.calletia.data.repository.medications.MedicationRepo
import com.calletia.data.repository.refill.IRefillView
import com.calletia.data.repository.refill.RefillRepo
import com.calletia.domain.http_responses.TerapijaDecaR
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Profile
import com.calletia.domain.models.Terapija
import com.calletia.domain.models.TerapijaDeca
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.toDayStartTime
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.TherapyFrequencySelection
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.base.ui_components.bottom_input.AmountInputBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.FoodInputBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.INPUT_TYPE
import com.calletia.healthly.base.ui_components.bottom_input.ListableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.PickerBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.home.ScannerActivity
import com.calletia.healthly.home.contacts.ContactListActivity
import com.calletia.healthly.home.profile.BaseProfileActivity
import com.calletia.healthly.home.medications.DidYouMeanAdapter
import com.calletia.healthly.home.medications.MedicationsAdapter
import com.calletia.healthly.home.medications.NewMedicationActivity
import com.calletia.healthly.home.therapy.scheduling.BaseTherapyScheduleActivity
import com.calletia.healthly.home.therapy.scheduling.EditTherapyScheduleActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.showKeyboard
import com.calletia.healthly.utils.toText

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Subclasses supply the layout through `setLayout`. Every sheet created with `inputListener =
 * this` reports back through this class's `onDataEntered`, `onBack` and `onCanceled`, so all of
 * those sheets share one routing point keyed by tag.
 */
abstract class BaseTherapyGeneratorActivity : BaseActivity(), IMedicationView, IRefillView,
    MedicationsAdapter.ClickHandler, EditableBottomSheet.BottomInputListener {
    /**
     * All views are looked up lazily on first access, so none may be read before `onCreate` has
     * called `setContentView`. The `as?` lookups give null when a subclass layout lacks the id,
     * while the plain `as` lookups throw. This one resolves the same id as `btnAddMedication` and
     * is toggled only by the show/hide medication-not-listed callbacks.
     */
    protected val btnAddMedicaiton by lazy {
        findViewById<View>(R.id.btnAddMedication) as? AppCompatButton
    }
    protected var medicationRepo: MedicationRepo? = null
    var adapter: MedicationsAdapter? = null
    protected val llDidYouMean by lazy {
        findViewById<View>(R.id.llDidYouMean) as? ViewGroup
    }
    protected val recDidYouMean by lazy {
        findViewById<View>(R.id.recDidYouMean) as? RecyclerView
    }
    protected val vgFor by lazy {
        findViewById<View>(R.id.vgFor) as? ViewGroup
    }
    protected val txtPrescribed by lazy {
        findViewById<View>(R.id.txtPrescribed) as? TextView
    }
    protected val txtDidYouMeanLabel by lazy {
        findViewById<View>(R.id.txtDidYouMeanLabel) as? TextView
    }
    protected val relPrescribed by lazy {
        findViewById<View>(R.id.relPrescribed) as? RelativeLayout
    }
    protected val txtDateTime by lazy {
        findViewById<View>(R.id.txtDateTime) as? TextView
    }
    protected val relDateTime by lazy {
        findViewById<View>(R.id.relDateTime) as ViewGroup
    }
    protected val txtAmount by lazy {
        findViewById<View>(R.id.txtAmount) as TextView
    }
    protected val llInstructions by lazy {
        findViewById<View>(R.id.llInstructions) as LinearLayout
    }
    protected val txtFood by lazy {
        findViewById<View>(R.id.txtFood) as? TextView
    }
    protected val vgColor by lazy {
        findViewById<View>(R.id.vgColor) as HorizontalScrollView
    }
    protected val scrollView by lazy {
        findViewById<View>(R.id.scrollView) as NestedScrollView
    }
    protected val relTherapyDuration by lazy {
        findViewById<View>(R.id.relTherapyDuration) as RelativeLayout
    }
    protected val swDosage by lazy {
        findViewById<View>(R.id.swDosage) as SwitchCompat
    }
    protected val relDosage by lazy {
        findViewById<View>(R.id.relDosage) as RelativeLayout
    }
    protected val txtEvery by lazy {
        findViewById<View>(R.id.txtEvery) as? TextView
    }
    protected val relMedicalCondition by lazy {
        findViewById<View>(R.id.relMedicalCondition) as? RelativeLayout
    }
    protected val relEvery by lazy {
        findViewById<View>(R.id.relEvery) as? RelativeLayout
    }
    protected val pb by lazy {
        findViewById<View>(R.id.pb) as ProgressBar
    }
    protected val relFood by lazy {
        findViewById<View>(R.id.relFood) as? RelativeLayout
    }
    protected val relAmountPerOccurence by lazy {
        findViewById<View>(R.id.relAmountPerOccurence) as? RelativeLayout
    }
    protected val txtAmountPerOccurence by lazy {
        findViewById<View>(R.id.txtAmountPerOccurence) as? TextView
    }
    protected val edtMedication by lazy {
        findViewById<View>(R.id.edtMedication) as EditText
    }
    protected val rec by lazy {
        findViewById<View>(R.id.rec) as RecyclerView
    }
    protected val btnAddMedication by lazy {
        findViewById<View>(R.id.btnAddMedication) as AppCompatButton
    }
    protected val txtExplanation by lazy {
        findViewById<View>(R.id.txtExplanation) as? TextView
    }
    protected val toolbar by lazy {
        findViewById<View>(R.id.toolbar) as Toolbar
    }
    protected val txtSchedule by lazy {
        findViewById<View>(R.id.txtSchedule) as TextView
    }

    /**
     * Passed to the calculator as the day count and to the schedule screen as "duration".
     */
    protected var numberOfDays = 0;
    protected var p: Profile? = null
    protected var refillRepo: RefillRepo? = null
    /**
     * Set when a search result is tapped and cleared when the typed text no longer matches its
     * NAZIV or BARCODE. The every, amount and available-amount pickers dereference it with `!!` or
     * read its unit, so a medication must be chosen before they open.
     */
    protected var selectedMecication: MedicationDC? = null
    protected var isApplyButtonVisible = false;
    /**
     * Hours between doses, taken from the every picker. It stays null until then and is passed to
     * the calculator as is.
     */
    protected var frequency: Int? = null
    /**
     * Accumulates every value the sheets collect. It is later sent to the server, passed to the
     * schedule screen and used by `createTherapy`.
     */
    protected var terapija = Terapija();
    protected var medicineCondition: String = ""
    /**
     * Copied into the schedule intent before the explicit extras, so any explicit extra with the
     * same key overrides it.
     */
    protected var scheduleBundle: Bundle? = null
    protected var time: String = ""
    protected var everyFrequencyHourOrDaySelected: Int = 1
    protected var medDetailsOpened: Boolean = false
    /**
     * False during the first guided pass and true after an amount per occurrence is entered. It
     * decides whether a sheet chains to the next step or just recomputes, and sheets show their
     * cancel option only while it is false.
     */
    protected var configured = false
    abstract fun setLayout(): Int;

    /**
     * `setContentView` must run before any lazy view is touched, which is why it comes right after
     * `super.onCreate`. Both repositories get `lifecycleScope`, so their coroutines are tied to
     * this activity's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayout())
        setSupportActionBar(toolbar);
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setHomeButtonEnabled(true);
        this.window.statusBarColor = Color.parseColor("#21dfc8")
        medicationRepo = MedicationRepo().also {
            it.scope = this.lifecycleScope
            it.medicationView = this
            it.prepareDidYouMeanSearch(this)
        }
        llDidYouMean?.visibility = View.GONE
        refillRepo = RefillRepo().also { it.scope = this.lifecycleScope }
        refillRepo?.refillView = this
        // Index 2 of `compoundDrawables` is the end-side drawable. A finger lift whose x is within
        // that drawable's width of the view's right edge launches the scanner for a result and
        // consumes the event. For example, with right edge 1000 and drawable width 64, x ≥ 936
        // counts. All other touches fall through to normal editing.
        edtMedication.setOnTouchListener(View.OnTouchListener { v, event ->
            val DRAWABLE_RIGHT = 2
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.rawX >= (v.right - edtMedication.compoundDrawables[DRAWABLE_RIGHT].bounds.width())) {
                    startActivityForResult(
                        Intent(
                            this@BaseTherapyGeneratorActivity,
                            ScannerActivity::class.java
                        ), GET_MEDICATION_FROM_BARCODE
                    )
                    return@OnTouchListener true
                }
            }
            return@OnTouchListener false
        })
        // Empty text is ignored. Text equal to the selected medication's name or barcode is also
        // skipped, so the `setText` in `onClick` does not trigger a new search. Any other text
        // drops the selection and searches again.
        edtMedication.addTextChangedListener(
            DebouncingQueryTextListener(
                this.lifecycle
            ) { query ->
                query?.let {
                    if (it.isEmpty()) return@DebouncingQueryTextListener
                    llDidYouMean?.visibility = View.GONE
                    if (it == selectedMecication?.NAZIV || it == selectedMecication?.BARCODE) return@DebouncingQueryTextListener
                    selectedMecication = null
                        getMedications(it)

                }
            }
        )
        relMedicalCondition?.setOnClickListener {
            showInputMedicalConditionDialog()
        }

        // Hands the current search text to the new-medication screen so it can be prefilled.
        btnAddMedication.setOnClickListener {
            startActivity(
                Intent(
                    this@BaseTherapyGeneratorActivity,
                    NewMedicationActivity::class.java
                ).apply {
                    putExtra("KEY_MEDICATION_SEARCH", edtMedication.text.toString())
                });
        }
        rec.layoutManager = LinearLayoutManager(this);
        recDidYouMean?.layoutManager = LinearLayoutManager(this);
        // Clearing the background removes any highlight on the row. Null meal type and minutes
        // open the sheet with 0.
        relFood?.setOnClickListener {
            it.background = null;
            var mealTimeValue = 0;
            if (terapija.obrok_tip != null) mealTimeValue = terapija.obrok_tip!!
            var mealTimeMinutes = 0
            if (terapija.obrok_minuti != null) mealTimeMinutes = terapija.obrok_minuti!!
            val m = FoodInputBottomSheet.newInstance(
                mealTimeMinutes, mealTimeValue
            )
            m.inputListener = object :
                FoodInputBottomSheet.BottomInputListener {
                override fun onCanceled() {

                }

                // If the minutes are not numeric, the previous `obrok_minuti` is kept. For the
                // label, type 1 with 30 minutes gives "30min " plus the before-food string and
                // type 2 uses the after-food string. Types 3 and 4 give fixed labels without
                // minutes, and any other type keeps "not specified".
                override fun onDataEntered(tag: Int, input: String, selection: Int) {
                    try {
                        terapija.obrok_minuti = input.toInt()
                    }catch (nfe:NumberFormatException){}
                    terapija.obrok_tip = selection;//1 pre 2 posle 3 nebitno 4 tokom
                    var foodLabelText: String = getString(R.string.not_specified)
                    if (terapija.obrok_tip != null) {
                        if (terapija.obrok_tip == 1) foodLabelText =
                            "${terapija.obrok_minuti.toString()}min ${
                                getString(R.string.take_with_food_before_label)
                            }" else if (terapija.obrok_tip == 2) foodLabelText =
                            "${terapija.obrok_minuti.toString()}min ${
                                getString(R.string.take_with_food_after_label)
                            }" else if (terapija.obrok_tip == 3) foodLabelText =
                            getString(R.string.take_with_food_unimportant_label) else if (terapija.obrok_tip == 4) foodLabelText =
                            getString(R.string.take_with_food_during_label)
                    }
                    txtFood?.text = (foodLabelText)
                }

            }
            m.show(supportFragmentManager, "")

        }

        relPrescribed?.setOnClickListener { showPrescribedInput() }
    }

    fun getMedications(keyword: String) {
        medicationRepo?.searchMedicationsByKeyword(keyword)
    }

    /**
     * A new adapter is built for every result set, with one icon name per medication in the same
     * order. All configuration rows are hidden so the form returns to its search state, and the
     * result list is shown only when the list is non-empty.
     */
    override fun bindDataForView(medications: List<MedicationDC>) {

        rec.adapter = null
        val icons = ArrayList<String>()
        for (med in medications) {
            icons.add(med.getIconName())
        }

        adapter = MedicationsAdapter(medications, icons);
        adapter!!.setClickListener(this@BaseTherapyGeneratorActivity)
        rec.adapter = adapter
        relPrescribed?.visibility = View.GONE
        vgFor?.visibility = View.GONE
        relMedicalCondition?.visibility = View.GONE
        relDateTime?.visibility = View.GONE
        relTherapyDuration.visibility = View.GONE
        relDosage.visibility = View.GONE
        relEvery?.visibility = View.GONE
        relAmountPerOccurence?.visibility = View.GONE
        relFood?.visibility = View.GONE
        vgColor.visibility = View.GONE
        llInstructions?.visibility = View.GONE
        if (medications.size > 0) {
            rec.visibility = View.VISIBLE;
        } else {
            rec.visibility = View.GONE
        }
        hideKeyboard();
        edtMedication.showKeyboard()
        edtMedication.isEnabled = true;
        llDidYouMean?.visibility = View.GONE
    }

    /**
     * Hides the results list and explanation and shows the suggestion panel. Tapping a suggestion
     * puts it into the search field with the cursor at the end, which fires the text listener and
     * runs a new search.
     */
    override fun bindDidYouMean(suggestions: List<String>) {
        recDidYouMean?.adapter = null
        txtExplanation?.visibility = View.GONE
        rec.visibility = View.GONE
        recDidYouMean?.adapter = DidYouMeanAdapter(
            suggestions,
            object : DidYouMeanAdapter.DidYouMeanClickHandler {
                override fun onClick(suggestion: String) {
                    edtMedication.setText(suggestion);
                    edtMedication.setSelection(suggestion.length);
                }

            })
        // The label embeds whatever is currently typed into the search field.
        val didYouMeanLabel = String.format(
            getString(R.string.medication_search_did_you_mean),
            edtMedication.text.toString()
        )
        txtDidYouMeanLabel?.text = didYouMeanLabel
        edtMedication.isEnabled = true;
        llDidYouMean?.visibility = View.VISIBLE
    }

    override fun showLoading() {
        pb.visibility = View.VISIBLE;
    }

    /**
     * `hideLoading` and `handleError` toggle the add button and the explanation in opposite ways.
     * The error message itself is not displayed.
     */
    override fun hideLoading() {
        btnAddMedication.visibility = View.VISIBLE
        txtExplanation?.visibility = View.GONE;
        pb.visibility = View.GONE
    }

    override fun handleError(msg: String) {
        txtExplanation?.visibility = View.VISIBLE
        btnAddMedication.visibility = View.GONE
    }

    /**
     * Hook run after a saved therapy and its link have been written locally, receiving the server
     * therapy id. It does nothing here.
     */
    open fun sendCalendar(therapyId: Int) {

    }

    /**
     * The casts to `Parcelable` and `Serializable` select the matching `putExtra` overloads. The
     * result returns under `THERAPY_SCHEDULE_REQUEST`.
     */
    open fun openScheduleScreen() {
        val intent = Intent(
            this@BaseTherapyGeneratorActivity,
            EditTherapyScheduleActivity::class.java
        )
        if (scheduleBundle != null) intent.putExtras(scheduleBundle!!)
        intent.putExtra("medication", selectedMecication as Parcelable?);
        intent.putExtra("start", terapija.pocetak)
        intent.putExtra("duration", numberOfDays);
        intent.putExtra("therapy", terapija as Parcelable);
        intent.putExtra("totalAmount", terapija.kup_kolicina as Serializable?)
        intent.putExtra("therapyId", terapija.id);
        intent.putExtra("editoaaa", true);
        startActivityForResult(intent, THERAPY_SCHEDULE_REQUEST);
    }

    /**
     * Stores the chosen medication id in `terapija` and sets the field text, which the text
     * listener then skips because it matches NAZIV. Resetting `configured` makes the setup sheets
     * chain again for the new medication.
     */
    override fun onClick(medicationsR: MedicationDC) {
        terapija.id_leka = medicationsR.ID
        selectedMecication = medicationsR
        this.edtMedication.setText(medicationsR.NAZIV)
        this.edtMedication.isEnabled = true;
        this.rec.visibility = View.GONE;
        this.btnAddMedication.visibility = View.GONE;
        this.txtExplanation?.visibility = View.VISIBLE

        this.configured = false;
    }

    /**
     * Fetches the therapy by id. On success it inserts the therapy, sets the link's `id_terapije`
     * before inserting the link, inserts the selected medication, and only then calls
     * `sendCalendar`. If `db` is null the inserts are skipped but `sendCalendar` still runs. Any
     * error just updates the loading screen text.
     */
    fun getTherapyId(therapyId: Int, td: TerapijaDeca) {
        Networking(object : NetworkResponse<Terapija?> {
            override fun onSuccess(data: Terapija?) {
                db?.terapijaDao?.insert(data!!)
                td.id_terapije = data?.id
                db?.terapijaDecaDao?.insert(td)
                db?.lekoviDao?.insert(selectedMecication?.lek(this@BaseTherapyGeneratorActivity)!!)
                sendCalendar(data?.id!!)

            }

            override fun onError(msg: String) {
                updateLoadingScreen(getString(R.string.error))
            }

        }, Terapija::class.java)
            .makeGetRequest(Networking.Endpoint.GET_THERAPY_ID, therapyId.toString())

    }

    @Synchronized
    fun updateScheduleText(linearGroups: LinkedHashMap<Date, CopyOnWriteArrayList<Kalendar>>) {
        var result = "";
        for (k in linearGroups.keys) {
            for (kk in linearGroups[k]!!) {
                result += "${kk.datumvreme?.let { it.toOnlyTime() }} "
            }
        }
        txtSchedule.text = (result)

    }

    /**
     * Posts the therapy built for the given profile. The response id is used both as the therapy
     * to fetch and as the therapy field of the new `TerapijaDeca`, whose last argument is the
     * response's `id_deteta`.
     */
    fun sendForProfile(profileId: Int) {
        Networking(object :
            NetworkResponse<TerapijaDecaR?> {
            override fun onSuccess(data: TerapijaDecaR?) {
                getTherapyId(
                    data?.id!!, TerapijaDeca(
                        null,
                        data?.id, null, data?.id_deteta
                    )
                );
            }

            override fun onError(msg: String) {
                updateLoadingScreen(getString(R.string.error))
            }

        }, TerapijaDecaR::class.java)
            .makePostRequest(
                Networking.Endpoint.SAVE_TERHAPY_FOR_PROFILE, saveTherapyForProfile(
                    terapija,
                    profileId
                )
            )
    }

    /**
     * Returns the child index of the checked button. When nothing is checked, the id lookup finds
     * no view and the result is 0, the same as selecting the first child. The index counts all
     * children, including any non-button views.
     */
    fun getRadioButtonSelectedPosition(group: RadioGroup): Int {
        val checkedRadioButtonId = group.checkedRadioButtonId
        val radioButton = group.findViewById<View>(checkedRadioButtonId)
        return if (radioButton != null) group.indexOfChild(radioButton) else 0
    }

    /**
     * The field is prefilled with the current `prepisao` or empty. The reader intent opens the
     * contact list in selection mode under request code 111.
     */
    fun showPrescribedInput() {
        val initialText: String = if (terapija.prepisao != null) terapija.prepisao!! else ""
            val action = Intent(this, ContactListActivity::class.java)
            action.apply { putExtra(ContactListActivity.KEY_SELECTION, true) }
            val entity = EditableBottomSheet.newInstance(
                EditableBottomSheet.TAG_PRESCRIBED, BottomInputDC(
                    "${getString(R.string.create_therapy_prescribed_by)}",
                    getString(R.string.back),
                    getString(R.string.done),
                    getString(R.string.create_therapy_enter_who_prescribed_label),
                    "",
                    "" + initialText,
                    readerIntent = action,
                    hintIcon = R.drawable.ic_contacts,
                    readerIntentRequestCode = 111,
                    cancelVisible = !configured
                )
            )
            entity.inputListener = this;
            entity.show(
                supportFragmentManager,
                ""
            )

    }

    /**
     * Every picker results are whole hours. The label gets an "h" suffix and `frequency` is parsed
     * from the input, so the input is expected to be an integer string. During the first pass the
     * result opens the amount sheet and back reopens the evenly-distributed question. Afterwards
     * the result only recomputes the schedule.
     */
    fun showEveryPicker() {
        val config = PickerBottomSheet.everyPickerConfig(
            this,
            txtEvery?.text.toString(),
            selectedMecication?.getJedMer(this)!!
        )
        val p = TherapyFrequencySelection.newInstance(
            EditableBottomSheet.TAG_MEDICATION_PERIOD,
            config
        )
        p.inputListener = object : EditableBottomSheet.BottomInputListener {
            override fun onDataEntered(tag: Int, input: String) {
                txtEvery?.text = "${input}h"
                frequency = input.toInt()
                everyFrequencyHourOrDaySelected = 1
                HPRINT("is configured on every picker result ${configured}")
                if (!configured) showAmountPerEachOccurence() else createTherapy(swDosage.isChecked)
            }

            override fun onBack(tag: Int) {
                if (!configured) showEvenlyDistributedDialog()
            }

            override fun onCanceled(tag: Int) {
                finish()
            }

        };
        p.show(
            supportFragmentManager,
            ""
        )

    }

    /**
     * In this class only the prescribed tag updates state; other tags routed here change nothing.
     * The keyboard is hidden from whichever view has focus, if any.
     */
    override fun onDataEntered(tag: Int, input: String) {
        if (tag == EditableBottomSheet.TAG_PRESCRIBED) {
            terapija.prepisao = input
            txtPrescribed?.text = input

            if (currentFocus == null) return;
            currentFocus!!.hideKeyboard()
        }
    }

    override fun onBack(tag: Int) {}

    /**
     * Cancelling any sheet routed to this listener closes the whole screen.
     */
    override fun onCanceled(tag: Int) {
        finish();
    }

    /**
     * Prefills with the current `kolicina` or 0. During the first pass, cancel steps back to the
     * every picker. The label uses the unit form matching the entered amount.
     */
    fun showAmountPerEachOccurence() {
        var default = 0f
        if (terapija.kolicina != null) default = terapija.kolicina!!.toFloat()

        val dialog = AmountInputBottomSheet.newInstance(default, selectedMecication?.getJedMer(this)!!)
        dialog.inputListener = object :
            AmountInputBottomSheet.BottomInputListener {
            override fun onCanceled() {
                if (!configured) showEveryPicker()
            }

            override fun onDataEntered(tag: Int, input: Float, selection: Int) {
                txtAmountPerOccurence?.text = "${input.toText()} ${selectedMecication?.getJedMer(this@BaseTherapyGeneratorActivity, input)}"
                // Stores the dose, recomputes the schedule, then marks the setup as configured, so
                // later sheets only recompute.
                if (!input.equals("")) {
                    terapija.kolicina = input
                    createTherapy(swDosage.isChecked)
                    configured = true;
                }
                // Asks the parent chain to bring the food row into view as the next field.
                relFood?.parent?.requestChildFocus(relFood, relFood)
            }

        }
        dialog.show(supportFragmentManager, "aibs")
        relAmountPerOccurence?.visibility = View.VISIBLE
    }

    /**
     * The user's answer is handled through `dialogPostDismissHandler` on this activity. The
     * medical condition row is made visible at the same time.
     */
    fun showEvenlyDistributedDialog() {
        HPRINT("showEvenlyDistributedDialog")
        OptionsDialog.newInstance(
            getString(
                R.string.create_therapy_evenly_distributed_title
            ),
            getString(
                R.string.create_therapy_evenly_distributed_question
            ),
            DialogTag.TAG_EVENLY_DISTRIBUTED_THERAPY,
            getString(R.string.no), getString(R.string.yes)
        ).apply {
            dialogPostDismissHandler = this@BaseTherapyGeneratorActivity
        }.show(supportFragmentManager, "")
        relMedicalCondition?.visibility = View.VISIBLE
    }

    /**
     * Prefilled with `medicineCondition`. The row's click listener is set again so it reopens this
     * same dialog.
     */
    fun showInputMedicalConditionDialog() {
        val entity = EditableBottomSheet.newInstance(
            EditableBottomSheet.TAG_MEDICAL_CONDITION,
            PickerBottomSheet.medicalConditionTextConfig(
                this@BaseTherapyGeneratorActivity,
                this.medicineCondition, !configured
            )
        )
        entity.inputListener = this;
        entity.show(
            supportFragmentManager,
            ""
        )
        relMedicalCondition?.visibility = View.VISIBLE
        relMedicalCondition?.setOnClickListener {
            showInputMedicalConditionDialog()
        }

    }

    /**
     * The selected duration returns through this activity's listener under `TAG_THERAPY_DURATION`,
     * and the row is wired to reopen the list.
     */
    fun showTherapyDuration() {
        ListableBottomSheet.newInstance<BaseProfileActivity.SingleTextOptions>(
            EditableBottomSheet.TAG_THERAPY_DURATION,

            PickerBottomSheet.therapyDurationTextConfig(this@BaseTherapyGeneratorActivity, !configured)
        ).apply {
            inputListener = this@BaseTherapyGeneratorActivity;
        }.show(supportFragmentManager, "")
        relTherapyDuration.visibility = View.VISIBLE
        relTherapyDuration.setOnClickListener {
            showTherapyDuration()
        }
    }

    /**
     * Without a profile, the picture lookup gets -1 as the id, and a `KotlinNullPointerException`
     * from it is ignored.
     */
    override fun onResume() {
        super.onResume()
        medDetailsOpened = false;
        try {
            PrefsHelper.getPicture(p?.id ?: -1, getKorisnikId())
        }catch (knpe:KotlinNullPointerException){}

    }

    /**
     * Clears the shared groups first, then runs the calculator with the total amount and dose
     * (null becomes 0.0), the start date, `frequency` and `numberOfDays`. The start date uses
     * `!!`, so `addDateAndTime` must have run first.
     */
    fun createTherapy(isLinearTherapy: Boolean) {
        BaseTherapyScheduleActivity.groups.clear()
        val linearGroups = LinkedHashMap<Date, CopyOnWriteArrayList<Kalendar>>()
        val c = Calendar.getInstance()
        c.setTime(terapija.od_kad_datumvreme)
        val days = numberOfDays;
        val termins = ArrayList<Date>()
        TherapyCalculator(
            terapija.kup_kolicina?.toDouble() ?: 0.0,
            terapija.kolicina?.toDouble() ?: 0.0, terapija.od_kad_datumvreme!!,
            frequency, days
        ).calculate(object : TherapyCalculator.TherapyCalculationResult {
            override fun terminsCreatedSuccessfully(result: List<Date>) {
                termins.addAll(result);
                // In linear mode each computed date becomes a calendar entry with the user id and
                // dose, grouped under its day start. For example, Monday 08:00, Monday 20:00 and
                // Tuesday 08:00 give two keys holding 2 and 1 entries. In the other mode only the
                // day keys are created, each with an empty list.
                if (isLinearTherapy) {
                    for (t in termins) {
                        var dateOnly = t.toDayStartTime()
                        val kalendar = Kalendar()
                        kalendar.id_korisnika = getKorisnikId()
                        kalendar.datumvreme = t
                        kalendar.kolicina = terapija.kolicina
                        // A fresh list is created when the day is missing or its list is empty;
                        // otherwise the entry is appended to the existing list.
                        if (linearGroups.get(dateOnly) == null || linearGroups.get(dateOnly)?.size == 0) {
                            val k = CopyOnWriteArrayList<Kalendar>()
                            k.add(kalendar);
                            linearGroups[dateOnly] = k
                        } else linearGroups.get(dateOnly)?.add(kalendar)
                    }
                } else{

                    for (t in termins) {
                        var dateOnly = t.toDayStartTime()
                        if (linearGroups.get(dateOnly) == null || linearGroups.get(dateOnly)?.size == 0) {
                            val k = CopyOnWriteArrayList<Kalendar>()
                            linearGroups[dateOnly] = k
                        }
                    }
                }

                updateScheduleText(linearGroups);
                // Publishes the map through a static field on the schedule activity, so it is
                // shared with that screen rather than passed in the intent.
                BaseTherapyScheduleActivity.groups = linearGroups
            }

            // Cause 1 and cause 2 each map to a specific message. Any other cause shows the dialog
            // with an empty message.
            override fun errorCreatingTermins(cause: Int) {
                var message = ""
                when (cause) {
                    1 -> message = getString(R.string.medication_lower_then_total_quantity)
                    2 -> message = getString(R.string.medication_nto_sufficient_for_therapy)
                }
                showInfoDialog(
                    getString(R.string.create_therapy_error_creating_therapy_message),
                    message,
                    "OK"
                )
            }

        })
    }

    override fun showMedicationNotListedButton() {
        btnAddMedicaiton?.visibility = View.VISIBLE
    }

    override fun hideMedicationNotListedButton() {
        btnAddMedicaiton?.visibility = View.GONE
    }

    /**
     * Each call overwrites `kup_kolicina` with the selected medication's amount, replacing any
     * earlier entry. The default shows only the integer part, so 12.5 appears as "12". The unit
     * hint is based on `KOLICINA_KUTIJA`.
     */
    fun showAvailableAmountInput() {
        if (selectedMecication != null) terapija.kup_kolicina = selectedMecication!!.getAmount(this)
        var defaultAmount = ""
        if (terapija.kup_kolicina != null) {
            defaultAmount = terapija.kup_kolicina!!.toInt().toString()
        }
        val entity = EditableBottomSheet.newInstance(
            EditableBottomSheet.TAG_MEDICATION_AVAILABLE_AMOUNT,
            BottomInputDC(
                getString(R.string.create_therapy_available_quantity_label),
                getString(R.string.back),
                getString(R.string.done),
                getString(R.string.create_therapy_quantity_curently_in_package),
                selectedMecication?.getJedMer(
                    this@BaseTherapyGeneratorActivity,
                    selectedMecication?.KOLICINA_KUTIJA
                ) ?: "",
                "" + defaultAmount,
                cancelVisible = !configured,
                inputType = INPUT_TYPE.FLOAT
            )
        );

        entity.inputListener = this;
        entity.show(supportFragmentManager, "")

    }

    /**
     * Defaults the start to now if unset. The row's click shows the current time and date and
     * opens the picker. `callOnClick` opens the picker immediately.
     */
    fun addDateAndTime() {
        if (terapija.od_kad_datumvreme == null) terapija.od_kad_datumvreme = Date();
        relDateTime?.setOnClickListener {
            txtDateTime?.text =
                "${terapija.od_kad_datumvreme!!.toOnlyTime()}\n${
                    terapija.od_kad_datumvreme!!.toOnlyDate()
                }"
            callDateTimeSelection(terapija.od_kad_datumvreme!!, object :
                DateTimeBottomInput.DateTimeInputListener {
                // The chosen day and time are combined into the start `Date`, and `pocetak` keeps
                // only the time string. During the first pass the result opens therapy duration;
                // afterwards it recomputes.
                override fun onDataEntered(day: String, time: String) {
                    terapija.od_kad_datumvreme = DateTimeUtil.dateTimeToString(day, time)
                    terapija.pocetak = time;
                    txtDateTime?.text = "$time\n$day"
                    if (!configured) showTherapyDuration() else createTherapy(swDosage.isChecked);
                }

                override fun onBackClicked() {
                    if (!configured) showInputMedicalConditionDialog()
                }

                // Cancel hides the keyboard before closing the screen.
                override fun onCanceled() {
                    currentFocus?.let { it.hideKeyboard() }
                    finish();
                }

            }, !configured)
        }
        relDateTime?.callOnClick()

    }

    /**
     * Stores the name only; `txtPrescribed` is not updated here.
     */
    fun setPrescribedFromContacts(contactName: String) {
        terapija.prepisao = contactName
    }
}
