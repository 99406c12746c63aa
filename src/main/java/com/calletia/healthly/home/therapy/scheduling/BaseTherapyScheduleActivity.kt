/*
 * Hosts the shared screen for building a medication therapy schedule, where a subclass supplies
 * configure, drawRec and onCheckmarkClick. On creation it reads the start time, duration and
 * medication from the intent. On the IO dispatcher it then collects every Kalendar from the
 * companion's groups map and, when groups is non-empty and canEdit is set, builds a
 * ScheduleGenerator from start to the latest group date before calling drawRec. Row actions, menu
 * items and results from the weekly, copy and new-occurrence screens all change the schedule
 * through that generator and then redraw. The weekly path chains a time sheet and then an amount
 * sheet, so selectedWeeklyDays and startTime are set before the amount fills the calendar.
 */
package com.calletia.healthly.home.therapy.scheduling

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.ui_components.bottom_input.AmountInputBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.PickerBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.TimeBottomInput
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.databinding.TherapyScheduleBinding
import com.calletia.healthly.home.therapy.scheduling.copy.CopyActivity
import com.calletia.healthly.home.therapy.scheduling.weekly.WeeklyActivity
import com.calletia.healthly.utils.PrefsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseTherapyScheduleActivity : BaseActivity(), ScheduleAdapter.ClickListener,
        PickerBottomSheet.PickerListener, EditableBottomSheet.BottomInputListener {


    companion object {

        /**
         * Lives in the companion, so every instance of this screen shares it and it outlives a
         * single activity; each date key holds the Kalendar entries for that day.
         */
        var groups = linkedMapOf<Date, CopyOnWriteArrayList<Kalendar>>()

        /**
         * Sorts the keys ascending and returns the latest; on an empty map last() throws
         * NoSuchElementException.
         */
        fun getLastDate(): Date {
            return groups.keys.sorted().last()
        }

    }


    protected lateinit var binding: TherapyScheduleBinding
    protected var selectedDate: Date? = null
    protected var lastFirstVisiblePosition = 0
    protected var copyDate: Date? = null
    var duration: Int? = null
    var canEdit = true
    /**
     * Stays 0 until a weekly or copy result arrives, then becomes PATTERN_WEEKS (1) or
     * PATTERN_COPY (2); only PATTERN_WEEKS makes an entered amount fill the calendar.
     */
    var pattern = 0
    val PATTERN_WEEKS = 1
    val PATTERN_COPY = 2
    var startDate: Date? = null
    var selectedWeeklyDays = arrayListOf<Int>()
    /**
     * Holds indices into the generator's allDates list as chosen in CopyActivity, not day numbers.
     */
    var selectedCopyDays = arrayListOf<Int>()
    var adapter: ScheduleAdapter? = null
    lateinit var scheduleItemDC: ScheduleItemDC
    val items = mutableListOf<ScheduleItemDC>()
    var selectedMecication: MedicationDC? = null
    var startDay = ""
    var startTime = ""
    var calendar: Kalendar? = null

    /**
     * Remains null when groups is empty or canEdit is false at creation, and then every ?. call
     * through it does nothing.
     */
    var scheduleGenerator: ScheduleGenerator? = null

    var isLinearTherapy = false;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TherapyScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configure()
        setSupportActionBar(binding.toolbar);
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        isLinearTherapy = intent.getBooleanExtra("linear", false)

        // invalidateOptionsMenu makes onPrepareOptionsMenu run again so the weekly item is hidden
        // for linear therapy.
        if (isLinearTherapy && !intent.hasExtra("editoaaa"))
            invalidateOptionsMenu()

        // The autofill showcase is hidden for linear therapy, once it has been dismissed before,
        // or when the intent carries the editoaaa extra.
        if (isLinearTherapy || PrefsHelper.keyExists(PrefsHelper.KeysSet.AUTOFILL_SHOWCASE_SHOWN) || intent.hasExtra("editoaaa"))
            binding.showcase.visibility = View.GONE

        selectedMecication = intent.getParcelableExtra("medication")
        binding.rec.layoutManager = LinearLayoutManager(this)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Without a start extra the current time is used, and duration falls back to 0.
                startDate = Date(intent.getLongExtra("start", System.currentTimeMillis()))
                startDay = startDate!!.toOnlyDate()
                startTime = startDate!!.toOnlyTime()
                duration = intent.getIntExtra("duration", 0)



                // Flattens all per-day lists into one list for the generator's constructor.
                val allKalendari = arrayListOf<Kalendar>()
                for (date in groups.keys) {
                    allKalendari.addAll(groups[date]!!)
                }


                if (groups.keys.isNotEmpty()) {
                    // Picks the latest key by milliseconds; with keys one and five days after
                    // start, the generator spans to the fifth day.
                    val endDate = groups.keys.sortedBy { it.time }.last()
                    if (canEdit) {
                        scheduleGenerator =
                                ScheduleGenerator(startDate!!, endDate, getKorisnikId(), allKalendari)
                    }
                }


            }
            // Runs after withContext returns, back on lifecycleScope's main-thread dispatcher, so
            // views may be touched here.
            drawRec()
        }


    }


    override fun onBackPressed() {
        // The first back press only dismisses the autofill showcase
        if (!PrefsHelper.keyExists(PrefsHelper.KeysSet.AUTOFILL_SHOWCASE_SHOWN) && binding.showcase.visibility == View.VISIBLE) {
            // Writing the flag means later launches hide the showcase during onCreate.
            PrefsHelper.putBoolean(PrefsHelper.KeysSet.AUTOFILL_SHOWCASE_SHOWN, true)
            binding.showcase.visibility = View.GONE
        } else {
            // Otherwise it returns RESULT_OK with an empty Intent whether or not anything changed.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The contacts item opens the weekly picker, so it is hidden for linear therapy; clear is
        // shown only while editing is allowed.
        menu!!.findItem(R.id.action_contacts).isVisible = !isLinearTherapy
        menu.findItem(R.id.action_clear).isVisible = canEdit
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_schedule, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            // Empties both the generator's data and the shared groups map, then redraws; the
            // generator object itself is kept.
            R.id.action_clear -> {
                scheduleGenerator?.clear()
                groups.clear()

                drawRec()
                return true
            }
            R.id.action_contacts -> {

                // Opening the weekly picker also counts as dismissing the showcase permanently.
                if (!PrefsHelper.keyExists(PrefsHelper.KeysSet.AUTOFILL_SHOWCASE_SHOWN)) {
                    PrefsHelper.putBoolean(PrefsHelper.KeysSet.AUTOFILL_SHOWCASE_SHOWN, true)
                    binding.showcase.visibility = View.GONE
                }
                val intent = Intent(this, WeeklyActivity::class.java)
                intent.putExtra("start", startDate?.time)
                // The current weekly selection is sent along as days.
                intent.putIntegerArrayListExtra("days", selectedWeeklyDays)
                startActivityForResult(intent, WEEKLY_SCHEDULE_REQUEST)

                return true

            }
            // The checkmark item; what saving means is left to the subclass.
            R.id.action_settings -> {
                onCheckmarkClick();
                return true

            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    abstract fun configure()

    abstract fun drawRec()

    abstract fun onCheckmarkClick()

    override fun onClick(date: Date?, action: Action) {
        // Stored first so a later NEW_OCCURENCE_REQUEST result knows which date to write to.
        this.selectedDate = date

        // EDIT, only when canEdit, prefills time, amount and unit from the Kalendar already at
        // that date, while CLICK opens the same screen blank with amount 0.
        if (action == Action.EDIT && canEdit) {
            val intent = Intent(this, NewOccurenceActivity::class.java)
            val kalendar = scheduleGenerator?.getKalendarForDate(date!!)
            intent.putExtra("time", kalendar?.datumvreme?.toOnlyTime())
            intent.putExtra("amount", kalendar?.kolicina)
            intent.putExtra("unit", selectedMecication?.getJedMer(this, kalendar?.kolicina))
            startActivityForResult(intent, NEW_OCCURENCE_REQUEST)

        } else if (action == Action.CLICK) {
            val intent = Intent(this, NewOccurenceActivity::class.java)
            intent.putExtra("time", "")
            intent.putExtra("unit", selectedMecication?.getJedMer(this, 0f))
            intent.putExtra("amount", 0f)
            startActivityForResult(intent, NEW_OCCURENCE_REQUEST)
        } else if (action == Action.DELETE) {
            scheduleGenerator?.removeCalendar(date!!)
            // Remembers the first fully visible row before redrawing so the list can return to it
            // afterwards.
            lastFirstVisiblePosition =
                    (binding.rec.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            (binding.rec.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            drawRec()
            // Keep the list at the position it had before the item was removed
            (binding.rec.layoutManager as LinearLayoutManager).scrollToPosition(lastFirstVisiblePosition)

        } else if (action == Action.COPY) {
            // Kept for the copy result, which copies from this date to the chosen ones.
            copyDate = date

            val intent = Intent(this, CopyActivity::class.java)
            val dates = arrayListOf<String>()
            dates.addAll(scheduleGenerator?.allDatesAsStringList!!)

            intent.putStringArrayListExtra("dates", dates)
            intent.putExtra("dateee", copyDate?.toOnlyDate())
            startActivityForResult(intent, COPY_SCHEDULE_TO_DAY_REQUEST)
        }
    }


    /**
     * Activity-level sheet and picker callbacks are ignored; the sheets opened below use their own
     * anonymous listeners instead.
     */
    override fun onDataEntered(tag: Int, input: String, option: Int) {
    }

    override fun onDataEntered(tag: Int, input: String) {

    }

    override fun onCanceled(tag: Int) {

    }

    override fun onBack(tag: Int) {

    }

    override fun onBak() {

    }

    override fun onPickerCanceled() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The weekly result is not checked for RESULT_OK: days are replaced only when returned,
        // and the time sheet opens in every case, prefilled with startTime.
        if (requestCode == WEEKLY_SCHEDULE_REQUEST) {
            if (data!!.hasExtra("days")) {
                selectedWeeklyDays = data.getIntegerArrayListExtra("days")!!
                pattern = PATTERN_WEEKS
            }
            callTimeSelection(startTime, EditableBottomSheet.TAG_STARTING_DATE_TIME_THERAPY)
        } else if (requestCode == COPY_SCHEDULE_TO_DAY_REQUEST && resultCode == Activity.RESULT_OK) {
            pattern = PATTERN_COPY
            if (data != null) {
                selectedCopyDays = data.getIntegerArrayListExtra("days")!!
                val allDates = scheduleGenerator?.allDates

                // Keeps generator dates whose position is in selectedCopyDays; with three dates
                // and selection [0, 2], the first and third are kept in generator order.
                val days = scheduleGenerator?.allDates?.filter {
                    allDates != null && selectedCopyDays.contains(allDates.indexOf(
                            it
                    ))
                }
                scheduleGenerator?.copyCalendarFromDateToDates(copyDate!!, days!!)
                drawRec()

            }
        } else if (requestCode == NEW_OCCURENCE_REQUEST && resultCode == Activity.RESULT_OK && canEdit) {
            // A new occurrence needs amount, time and a previously clicked date, and may replace
            // an existing entry at that date.
            if (data != null && data.hasExtra("amount") && data.hasExtra("time") && selectedDate != null) {
                scheduleGenerator?.addOccurenceAllowingReplacement(
                        data.getFloatExtra("amount", 0f),
                        data.getStringExtra("time")!!,
                        selectedDate!!
                )
                drawRec()
            }
        }
    }

    /**
     * Both confirming and cancelling the time sheet go on to the amount sheet, but only confirming
     * replaces startTime.
     */
    fun callTimeSelection(input: String, tag: Int) {
        val timeSelectionBottomSheetFragment = TimeBottomInput.newInstance(
                tag,
                PickerBottomSheet.timeSelectionTextConfig(
                        this,
                        input
                )
        )

        timeSelectionBottomSheetFragment.inputListener = object :
                TimeBottomInput.DateTimeInputListener {
            override fun onDataEntered(tag: Int, input: String) {
                startTime = input
                showAvailableAmountInput()
            }

            override fun onCanceled() {
                showAvailableAmountInput()
            }
        }
        timeSelectionBottomSheetFragment.show(supportFragmentManager, "")

    }

    fun showAvailableAmountInput() {
        // The unit comes from the medication for an amount of 0, or is empty when no medication
        // was passed.
        val unit = selectedMecication?.getJedMer(this, 0f) ?: ""
        val fromAvailable = AmountInputBottomSheet.newInstance(0f, unit)
        fromAvailable.inputListener = object : AmountInputBottomSheet.BottomInputListener {
            override fun onDataEntered(tag: Int, input: Float, selection: Int) {

                // Only the weekly pattern uses the amount; an empty weekday list skips filling but
                // still redraws, and other patterns ignore the input.
                if (pattern == PATTERN_WEEKS) {
                    if (selectedWeeklyDays.size > 0) {
                        scheduleGenerator?.fillCalendarByWeekDate(
                                selectedWeeklyDays,
                                input,
                                startTime
                        )
                    }
                    drawRec()
                }
            }

            override fun onCanceled() {}
        }
        fromAvailable.show(supportFragmentManager, "")
    }
}
