/*
 * Shows the stored measurements of one indicator for the selected profile as a list and a line
 * chart, with the indicator's lower and upper limits. The indicator comes in through the arguments
 * and is read in onCreate. onViewCreated turns its limits into minValue and maxValue for the
 * profile's unit system, and those arrays must be set before fetchDataAndSetupChart runs from
 * onResume. fetchDataAndSetupChart loads rows off the main thread, flags each row against the
 * limits and builds the adapter. Back on the main thread it fills the texts, wires deletion back
 * into a reload and hands the first fifteen rows to doChart. Attach and detach toggle the
 * activity's handleBackPess flag, and tearing down the view posts a refresh event for the
 * indicators list.
 */
package com.calletia.healthly.home.measurement

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.calletia.data.IPurchaseItemStateFetcher
import com.calletia.data.MembershipManager
import com.calletia.data.SystemData
import com.calletia.domain.models.Merenja
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.healthly.R
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.base.ui_components.ChartHelper
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.databinding.MeasurementDetailsActivityBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import com.calletia.healthly.utils.toText

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.KotlinNullPointerException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * The chart selection listener is implemented so the fragment can be passed to ChartHelper as its
 * listener; both callbacks do nothing.
 */
class IndicatorDetailsFragment : BaseFragment(), OnChartValueSelectedListener {
    /**
     * Set in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding: MeasurementDetailsActivityBinding
    /**
     * Range texts of the form "min - max", built in onViewCreated and passed both to the adapter
     * and to the add-measurement screen; hint2 stays empty unless both limit arrays hold two
     * values.
     */
    var hint1: String = ""
    var hint2: String = ""
    var adapter: IndicatorDetailssAdapter? = null
    /**
     * Resolved on first use from the fragment's view, so first access must come after
     * onCreateView, as it does in onViewCreated; a null view makes the cast throw.
     */
    private val chart: LineChart by lazy{
        view?.findViewById<LineChart>(R.id.chart) as LineChart
    }
    /**
     * Replaced, not appended to, by each fetch with the query result.
     */
    var dataSource: MutableList<Merenja> = mutableListOf()
    /**
     * One point per dated row; entries2 is filled only for indicator id 2 and holds the second
     * value at the same x.
     */
    var entries: MutableList<Entry> = mutableListOf()
    var entries2: MutableList<Entry> = mutableListOf()
    var chartHelper: ChartHelper? = null
    var commonConvertedItem: CommonConvertedItem? = null
    var measurementPurchaseItem: IPurchaseItemStateFetcher? = null
    /**
     * Two elements (first and second value) for indicator id 2, one element otherwise; assigned in
     * onViewCreated, so reading them before then throws.
     */
    lateinit var minValue: FloatArray
    lateinit var maxValue: FloatArray
    lateinit var txtMinValue: String
    lateinit var txtMaxValue: String
    companion object {
        /**
         * The key used here must match the one onCreate reads back.
         */
        fun newInstance(commonConvertedItem: CommonConvertedItem): IndicatorDetailsFragment {
            val fragment = IndicatorDetailsFragment()
            val args = Bundle()
            args.putParcelable("commonConvertedItem", commonConvertedItem)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the arguments are missing, and the later non-null assertions on its
        // fields then throw.
        commonConvertedItem = arguments?.getParcelable("commonConvertedItem")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here because the fragment manager adds the returned root
        // itself.
        binding = MeasurementDetailsActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The cast assumes the host is MainActivity, and any other host throws a ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).handleBackPess = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Posted on every view teardown, so listeners of TYPE_INDICATORS reload whenever this
        // screen is left.
        EventBus.getDefault().post(MessageEvent("REFRESH", MessageEvent.TYPE_INDICATORS))
    }
    override fun onDetach() {
        super.onDetach()
        (activity as MainActivity).handleBackPess = false
    }
    /**
     * Called from onResume and again after an adapter deletion, so each call starts from an empty
     * list and a detached adapter and rebuilds everything.
     */
    fun fetchDataAndSetupChart() {
        dataSource.clear()
        // Detaching the adapter keeps the old rows off screen while the new query runs.
        binding.rec.adapter = null
        // The query and flagging run on the IO dispatcher; the code after withContext resumes on
        // the main thread, and the lifecycle scope cancels the work when the fragment is
        // destroyed.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                var mplan = MembershipManager.getCurrentMembershipPlan()
                // Plan 2 lifts the row cap from 15 to 1000000; any other plan value, including
                // null, keeps 15.
                var howMany = 15
                if (mplan == 2) {
                    howMany = 1000000
                }

                // The non-null assertions on the profile id, the item id and the result throw
                // inside the coroutine if any of them is null.
                dataSource = db?.merenjaDao?.getAllMeasurementsForProfileAndIndicator(
                    SystemData.selectedProfile?.id!!, commonConvertedItem?.id!!, howMany
                )?.toMutableList()!!

                if (dataSource != null) {
                    // 1 marks a measurement outside the limits, 0 one within them
                    val booleans = mutableListOf<Int>()
                    // A missing value counts as 0.0, and with unit_system 1 the imperial value is
                    // used, falling back to the metric one. Bounds are inclusive: with limits 3.5
                    // to 5.5, 5.5 flags 0 and 6.1 flags 1.
                    dataSource!!.forEach { m ->
                        var value = m.vrednost ?: 0.0
                        if (mainProfile?.unit_system == 1) {
                            value = m.vrednost_imp ?: value
                        }
                        // Three cases: id 5 always flags 0; id 2 checks both values against
                        // indexes 0 and 1; every other id checks only the first value against
                        // index 0.
                        if (commonConvertedItem?.id != 2 && commonConvertedItem?.id != 5) {
                            if (value < minValue[0] || value > maxValue[0]) {
                                booleans.add(1)
                            } else {
                                booleans.add(0)
                            }
                        } else if (commonConvertedItem?.id == 5) {
                            booleans.add(0)
                        } else {
                            var value2 = m.vrednost2 ?: 0.0
                            if (mainProfile?.unit_system == 1) {
                                value2 = m.vrednost2_imp ?: value2
                            }
                            // Either value out of range flags the row: with minValue [90, 60] and
                            // maxValue [120, 80], values 118 and 85 give 1 because 85 exceeds 80.
                            if ((value < minValue[0] || value > maxValue[0]) || (value2 < minValue[1] || value2 > maxValue[1])) {
                                booleans.add(1)
                            } else {
                                booleans.add(0)
                            }
                        }
                    }
                    // The adapter gets a copy of the rows and the flags in the same order, so
                    // booleans[i] belongs to row i; name and jedmere are asserted non-null.
                    if (commonConvertedItem?.id != null) {
                        adapter = IndicatorDetailssAdapter(
                            dataSource!!.toMutableList(),
                            "ic_measurement_${commonConvertedItem?.id}", commonConvertedItem?.name!!,
                            booleans, commonConvertedItem?.jedmere!!, hint1, hint2,
                            unit = mainProfile?.unit_system ?: 0
                        )
                    }
                }
            }


            // When the list is empty, the resource string must contain "||" or abcd[1] throws. The
            // grey span covers the whole text, and the icon replaces the last character of the
            // first part.
            if (dataSource!!.size == 0) {
                val i = ContextCompat.getDrawable(requireContext(), R.drawable.icon_d)
                // Bounds from 4 to 70 make the icon a 66-pixel square offset 4 pixels from the
                // span origin.
                i?.setBounds(4, 4, 70, 70)
                val span = ImageSpan(i!!)

                val color = Color.parseColor("#a3a3a3")

                val foregroundColorSpan = ForegroundColorSpan(color)
                val spannable = SpannableStringBuilder()
                val abcd = getString(R.string.measurements_overview_add_new_measure_label).split("||")
                spannable.append(abcd[0])
                spannable.append(abcd[1])
                spannable.setSpan(
                    foregroundColorSpan,
                    0,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // This covers exactly one character, the last one of abcd[0], which the image span
                // draws over.
                spannable.setSpan(
                    span, abcd[0].length - 1, abcd[0].length,
                    0
                )

                binding.txtNoMeasurements.text = spannable
                binding.txtNoMeasurements.visibility = View.VISIBLE

            } else {
                binding.txtNoMeasurements.visibility = View.GONE
            }
            view?.findViewById<TextView>(R.id.txtTitleI)
                ?.text = String.format(
                getString(R.string.about_measurement), commonConvertedItem?.name
            )
            binding.rec.isNestedScrollingEnabled = false
            view?.findViewById<TextView>(R.id.txtHeader)?.text =
                getString(R.string.measurements_label)
            // The description is chosen by language code with double quotes stripped; an unlisted
            // code leaves the subtitle as it was.
            when (currentLang) {
                "cro" -> {
                    view?.findViewById<TextView>(R.id.txtSubtitleI)
                        ?.text = commonConvertedItem?.measureDescription?.croatian?.replace(
                        "\"",
                        ""
                    )
                }

                "eng" -> {
                    view?.findViewById<TextView>(R.id.txtSubtitleI)
                        ?.text = commonConvertedItem?.measureDescription?.english?.replace("\"", "")
                }

                "esp" -> {
                    view?.findViewById<TextView>(R.id.txtSubtitleI)
                        ?.text = commonConvertedItem?.measureDescription?.spanish?.replace("\"", "")
                }

                "slo" -> {
                    view?.findViewById<TextView>(R.id.txtSubtitleI)
                        ?.text = commonConvertedItem?.measureDescription?.slovenian?.replace(
                        "\"",
                        ""
                    )
                }

                "srb" -> {
                    view?.findViewById<TextView>(R.id.txtSubtitleI)
                        ?.text = commonConvertedItem?.measureDescription?.serbian?.replace("\"", "")
                }
            }
            // A deletion triggers a full reload. If no adapter was built because the item id was
            // null, no handler is set and the list is left without an adapter.
            adapter?.deleteHandler = object :DeleteHandler{
                override fun onItemDeleted() {
                    fetchDataAndSetupChart()
                }
            }
            binding.rec.setAdapter(adapter)
            // The first fifteen rows of the query result are reversed, so the last of them sits at
            // x = 0; for rows a to o the chart gets o first and a last.
            doChart(dataSource.toList().take(15).reversed())
            // Hides the progress bar that onViewCreated showed.
            binding.pb.visibility = View.GONE
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires an attached activity because of the non-null assertion.
        val window = activity?.window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#115663")
        // The indicator is passed under the same extra keys that openMeasurement uses.
        view.findViewById<View>(R.id.rootIndicatorI).setOnClickListener {
            val intent = Intent(requireContext(), AboutIndicatorActivity::class.java)
            intent.putExtra("indicatorJedMere", commonConvertedItem?.jedmere)
            intent.putExtra("indicatorId", commonConvertedItem?.id)
            intent.putExtra("indicatorName", commonConvertedItem?.name)
            intent.putExtra("indicatorIcon", "ic_measurement_${commonConvertedItem?.id}")
            startActivity(intent)
        }
        binding.imgProfile.setOnClickListener {
            openProfileSelection()
        }
        // A NullPointerException here, such as when there is no selected profile, is swallowed and
        // the header keeps its default image.
        try {
            val picture = PrefsHelper.getPicture(SystemData.selectedProfile?.id!!, korisnikId)
            Utilss.loadProfilePicture(picture, binding.imgProfile, Utilss.createRequestOption())
        } catch (ex: NullPointerException) {

        }
        binding.pb.visibility = View.VISIBLE;
        // The drawable is looked up by the same "ic_measurement_<id>" name that the adapter and
        // both intents use.
        binding.imgIndicator.setImageResource(
            resources.getIdentifier(
                "ic_measurement_${commonConvertedItem?.id}",
                "drawable", requireContext().packageName
            )
        )
        binding.txtJedMer.text = commonConvertedItem?.jedmere
        // The chart shows this text, drawn with the info paint set just below, whenever it has no
        // data.
        chart.setNoDataText(getString(R.string.measurements_list_no_data_available))
        var paint = chart.getPaint(Chart.PAINT_INFO);
        paint.textSize = 50f;
        paint.color = Color.WHITE;
        chart.invalidate()
        binding.txtTitle.text = commonConvertedItem?.name?.replace(" sistolni", "")
        binding.back.setOnClickListener {
            (activity as MainActivity).openListIndicators()
        }
        // With no main profile the unit system defaults to 0; only 0 and 1 assign the limit arrays
        // below.
        var mp : Profile? = mainProfile
        var unit_system: Int = mp?.unit_system ?: 0
        // za srce
        if (commonConvertedItem?.id == 2) {
            // Each limit is cast to Int, so any other runtime type throws a ClassCastException.
            when(unit_system) {
                0 -> {
                    minValue = floatArrayOf((commonConvertedItem?.minValue as Int)
                        .toFloat(),(commonConvertedItem?.minValue2 as Int)
                        .toFloat())
                    maxValue = floatArrayOf((commonConvertedItem?.maxValue as Int)
                        .toFloat(),(commonConvertedItem?.maxValue2 as Int)
                        .toFloat())
                }
                1 -> {
                    minValue = floatArrayOf((commonConvertedItem?.minValueImperial as Int)
                        .toFloat(),(commonConvertedItem?.minValue2Imperial as Int)
                        .toFloat())
                    maxValue = floatArrayOf((commonConvertedItem?.maxValueImperial as Int)
                        .toFloat(),(commonConvertedItem?.maxValue2Imperial as Int)
                        .toFloat())
                }
            }
            // The first and second limits are joined with a slash, first value first, each
            // formatted by toText.
            txtMinValue = "${minValue[0].toText()}/${minValue[1].toText()}"
            txtMaxValue = "${maxValue[0].toText()}/${maxValue[1].toText()}"
            if(minValue[0] == maxValue[0]) {
                binding.cvLimits.visibility = View.GONE
            }
        }
        else {
            // For other indicators a limit may arrive as Int or Float; an Int is converted, and
            // any other value is cast to Float.
            when(unit_system) {
                0 -> {
                    if (commonConvertedItem?.minValue is Int) {
                        minValue = floatArrayOf((commonConvertedItem?.minValue as Int)
                            .toFloat())
                    } else {
                        minValue = floatArrayOf(commonConvertedItem?.minValue as Float)
                    }
                    if (commonConvertedItem?.maxValue is Int) {
                        maxValue = floatArrayOf((commonConvertedItem?.maxValue as Int)
                            .toFloat())
                    } else {
                        maxValue = floatArrayOf(commonConvertedItem?.maxValue as Float)
                    }
                }
                1 -> {
                    if (commonConvertedItem?.minValueImperial is Int) {
                        minValue = floatArrayOf((commonConvertedItem?.minValueImperial as Int)
                            .toFloat())
                    } else {
                        minValue = floatArrayOf(commonConvertedItem?.minValueImperial as Float)
                    }
                    if (commonConvertedItem?.maxValueImperial is Int) {
                        maxValue = floatArrayOf((commonConvertedItem?.maxValueImperial as Int)
                            .toFloat())
                    } else {
                        maxValue = floatArrayOf(commonConvertedItem?.maxValueImperial as Float)
                    }
                }
            }
            txtMinValue = "${minValue[0].toText()}"
            txtMaxValue = "${maxValue[0].toText()}"
        }

        // Equal first bounds, for example 0 and 0, hide the limits card.
        if(minValue[0] == maxValue[0]) {
            binding.cvLimits.visibility = View.GONE
        }

        // Each hint is the two toText forms joined by " - ", so 3.5 and 5.5 become "3.5 - 5.5" if
        // toText keeps the decimal.
        hint1 = "${minValue[0].toText()} - ${maxValue[0].toText()}"
        if (minValue.size == 2 && maxValue.size == 2) {
            hint2 = "${minValue[1].toText()} - ${maxValue[1].toText()}"
        }

        binding.txtLow.text = txtMinValue
        binding.txtHigh.text = txtMaxValue
        // The layout manager is set here, before onResume attaches the adapter.
        binding.rec.layoutManager = LinearLayoutManager(context)
    }
    /**
     * A reload runs on every resume, so rows added on another screen show up when the user comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        fetchDataAndSetupChart()
    }
    /**
     * The hints and indicator fields go to AddMeasurementActivity as extras.
     */
    fun openMeasurement(){
        val intent = Intent(context, AddMeasurementActivity::class.java)
        intent.putExtra("hint1", hint1)
        intent.putExtra("hint2", hint2)
        intent.putExtra("indicatorJedMere", commonConvertedItem?.jedmere)
        intent.putExtra("indicatorId",commonConvertedItem?.id)
        intent.putExtra("indicatorName", commonConvertedItem?.name)
        intent.putExtra("indicatorIcon", "ic_measurement_${commonConvertedItem?.id}")
        requireContext().startActivity(intent)
    }
    /**
     * MeasurementPurchaseItem decides which callback runs: addMeasure opens the form and
     * measureLimitReached shows the upgrade message. The row handed over carries only the
     * indicator id and a 0.
     */
    fun addMeasure() {
        measurementPurchaseItem = MeasurementPurchaseItem(object : IMeasure {
            override fun addMeasure() {
                openMeasurement()
            }

            override fun measureLimitReached() {
                showUpgradeMessage()
            }
        })
        (measurementPurchaseItem as MeasurementPurchaseItem).addItem(
            Merenja(
                null,
                null,
                null, commonConvertedItem?.id, null, null, 0, null, null,null
            )
        )
    }




    /**
     * Builds the chart points from the rows it is given and hands them to ChartHelper.
     */
    @SuppressLint("SimpleDateFormat")
    private fun doChart(dataSource: List<Merenja>) {
        val c: String = DateTimeUtil.ISO_DATE_FORMAT
        val df = SimpleDateFormat(c)
        val formattedDate: String = df.format(Date())
        formattedDate.split(".")[1]
        // The chart, helper and both entry lists are reset so that a reload does not add to the
        // previous points.
        chart.clear()
        chartHelper = null
        entries.clear()
        entries2.clear()
        chart.invalidate()
        // x is the list index, so a row with a null datumvreme leaves a gap: if row 1 is undated,
        // the points sit at x = 0 and x = 2.
        for (i in dataSource.indices) {
            if (dataSource[i].datumvreme != null) {
                var mp : Profile? = mainProfile
                var unit_system: Int = mp?.unit_system ?: 0
                var sysp: Float = 0f
                if (unit_system == 1) {
                    sysp = dataSource[i].vrednost_imp?.toFloat() ?: 0f
                } else {
                    sysp = dataSource[i].vrednost?.toFloat() ?: 0f
                }
                entries.add(
                    Entry(
                        i.toFloat(),
                       sysp,
                    )
                )
                // For indicator id 2, the second value goes into entries2 at the same x, with the
                // same unit choice and the same 0f fallback.
                if (commonConvertedItem?.id == 2) {
                    var sysp: Float = 0f
                    if (unit_system == 1) {
                        sysp = dataSource[i].vrednost2_imp?.toFloat() ?: 0f
                    } else {
                        sysp = dataSource[i].vrednost2?.toFloat() ?: 0f
                    }
                    entries2.add(
                        Entry(
                            i.toFloat(),
                            sysp,
                        )
                    )
                }
            }
        }
        // For id 2 the lower bound passed is the minimum of the second series and the upper bound
        // is the maximum of the first. For first values 120 and 130 with second values 70 and 85,
        // that gives 70 and 130; other ids use the minimum and maximum of the first series.
        if (entries.size > 0) {
            val yMin = entries.minByOrNull { p1: Entry -> p1.y }
            val yMax = entries.maxByOrNull { p1: Entry -> p1.y }
            if (commonConvertedItem?.id == 2) {
                val entryMinDia = entries2.minByOrNull { p1: Entry -> p1.y }
                chartHelper = ChartHelper(
                    chart,
                    entries,
                    entries2, minValue,
                    maxValue, entryMinDia!!.y, yMax!!.y, this
                )
            } else {
                chartHelper = ChartHelper(chart, entries, minValue, maxValue, yMin!!.y, yMax!!.y, this)
            }
            chartHelper!!.prepareChart()
        } else {
            // With no dated rows the chart is cleared and shows its no-data text.
            chart.clear()
        }
    }
    /**
     * Selection events are not used.
     */
    override fun onNothingSelected() {

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    /**
     * Asks the activity to refresh this fragment when the profile changes.
     */
    override fun profileChanged(p: Profile) {
        (activity as MainActivity).refresh(this)
    }
}
