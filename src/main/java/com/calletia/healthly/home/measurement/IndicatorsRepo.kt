/*
 * Builds the indicator list for the measurement screen. It reads measure definitions from a
 * bundled JSON asset, filters them by a keyword against their names in the main profile's
 * language, and splits them into active measures (with a dated reading in the last 30 days) and
 * inactive ones. prepareData does the work on Dispatchers.Default inside the repo's scope and then
 * hands the finished item list to indicatorsView, so the view must be set for the result to be
 * seen. measuresList and commonConvertedItem are shared mutable fields rewritten on each run, and
 * getBloodPressureMinAndMax needs prepareData to have assigned measuresList first. The companion
 * object converts single values between metric and imperial units by measure id.
 */
package com.calletia.healthly.home.measurement

import android.content.Context
import android.text.format.DateUtils
import com.calletia.data.SystemData
import com.calletia.data.network.JSONParser
import com.calletia.data.repository.BaseRepo
import com.calletia.domain.models.Measure
import com.calletia.domain.models.MeasureR
import com.calletia.domain.models.Merenja
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.Quattro
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.base.ui_components.rec_adapter.InstructionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

/**
 * type picks the cell kind for active indicators: 2 gives SelectedItem cells, and any other value
 * gives favorite cells with ranges.
 */
class IndicatorsRepo(val type: Int) : BaseRepo(), IIndicator {
    /**
     * Receives the finished list; while it is null, prepareData still does all its work but the
     * result is dropped.
     */
    var indicatorsView: IIndicatorsView? = null

    /**
     * Maps the main profile's jezik code to one of five language keys. A null profile, a null code
     * or any code outside 1 to 5 falls back to eng, so the when blocks that switch on this key
     * only ever see these five values.
     */
    fun currentLang(): String {
        val lang = getMainProfile()?.jezik
        return when (lang) {
            1 -> "eng"
            2 -> "esp"
            3 -> "srb"
            4 -> "hrv"
            5 -> "slo"
            else -> "eng"
        }
    }

    /**
     * Returns at once and delivers its result later through indicatorsView. If scope is null
     * nothing is launched and the view is never called. items is filled inside the Default block
     * and read only after withContext returns, so the view always gets a complete list.
     */
    fun prepareData(keyword: String, ctx: Context) {
        val items = ArrayList<BaseItem>()
        scope?.launch(handler) {
            // The heavy work runs on Dispatchers.Default; the local lists and the map exist only
            // for this one run.
            withContext(Dispatchers.Default) {
                val activeIndicatorList = ArrayList<Measure>()
                val inactiveIndicatorList = ArrayList<Measure>()
                val mapOfActiveIndicators = HashMap<Int, Quattro<Double, String, Double, Long>>()
                // Reads the whole asset as UTF-8 text, and use closes the reader. If assets is
                // null, measurement is null and the !! below throws inside the coroutine.
                val measurement = App.Instance.assets?.open("measurement_.json")
                    ?.bufferedReader(Charsets.UTF_8)?.use {
                        it.readText()
                    }

                // The asset is parsed again on every call, so each refresh rereads the file.
                m =
                    JSONParser(MeasureR::class.java, measurement!!).convert()
                // Matching ignores case because both sides are uppercased, and an empty keyword
                // matches every measure. Only the name in the current language is searched, but
                // the result is sorted by naziv, not by that localized name. A measure whose
                // localized name is null throws at !!.
                when (currentLang()) {
                    "eng" -> measuresList =
                        m?.measure!!.filter {
                            it.lng_naziv!!.english!!.uppercase().contains(
                                keyword.uppercase()
                            )
                        }.sortedBy { it.naziv }
                    "esp" -> measuresList =
                        m?.measure!!.filter {
                            it.lng_naziv!!.spanish!!.uppercase().contains(
                                keyword.uppercase()
                            )
                        }.sortedBy { it.naziv }
                    "hrv" -> measuresList =
                        m?.measure!!.filter {
                            it.lng_naziv!!.croatian!!.uppercase().contains(
                                keyword.uppercase()
                            )
                        }.sortedBy { it.naziv }
                    "slo" -> measuresList =
                        m?.measure!!.filter {
                            it.lng_naziv!!.slovenian!!.uppercase().contains(
                                keyword.uppercase()
                            )
                        }.sortedBy { it.naziv }
                    "srb" -> measuresList =
                        m?.measure!!.filter {
                            it.lng_naziv!!.serbian!!.uppercase().contains(
                                keyword.uppercase()
                            )
                        }.sortedBy { it.naziv }
                }

                // split measure into active and inactive indicators
                measuresList.forEach {
                    // Blood pressure is shown under id 2; id 3 only supplies its ranges
                    if (it.id!! != 3) {
                        // The readings query uses profile when it is set and otherwise
                        // SystemData.selectedProfile; if the chosen profile or its id is null,
                        // this throws.
                        val idOfMeasure = it.id!!

                        // grab all measurements of specific measure
                        val latest: MutableList<Merenja>? =
                            db?.merenjaDao?.getAllMeasurementsForProfileAndIndicator(
                                (profile ?: SystemData.selectedProfile)!!.id!!,
                                idOfMeasure,
                                1000000
                            )?.toMutableList()

                        // A null result (no db or dao) and an empty list both send the measure to
                        // the inactive list.
                        if (latest != null && latest.isNotEmpty()) {
                            // keep only measurements from the last 30 days
                            val cal = Calendar.getInstance()

                            cal.time = Date()
                            // The cutoff is the current moment minus 30 days, so only readings
                            // strictly after that instant pass the date test below.
                            cal.add(Calendar.DAY_OF_YEAR, -30)

                            val recent = arrayListOf<Merenja>()

                            for (item in latest) {
                                // Undated readings are kept, but sortedBy puts null keys first, so
                                // lastOrNull below still picks the newest dated reading when one
                                // exists.
                                if (item.datumvreme == null) {
                                    recent.add(item)
                                } else {
                                    if (item.datumvreme!!.after(cal.time)) {
                                        recent.add(item)
                                    }
                                }
                            }

                            // Example: recent holds readings dated null, the 3rd and the 10th;
                            // sorting gives null, 3rd, 10th, and the 10th is taken. If every kept
                            // reading is undated, the result has a null date and the measure
                            // counts as inactive.
                            val latestSorted = recent.sortedBy { m -> m.datumvreme?.time }.lastOrNull()

                            if (latestSorted?.datumvreme != null) {
                                val latestDate = latestSorted.datumvreme

                                // Missing values become 0.0; with unit_system 1 the imperial
                                // columns replace both values.
                                var val1 = latestSorted.vrednost ?: 0.0
                                var val2 = latestSorted.vrednost2 ?: 0.0

                                if (getMainProfile()?.unit_system == 1) {
                                    val1 = latestSorted.vrednost_imp ?: 0.0
                                    val2 = latestSorted.vrednost2_imp ?: 0.0
                                }

                                // A measure reaches the active list only when a dated reading
                                // passed the 30-day filter.
                                activeIndicatorList.add(it)

                                // Readings from today store a time string and older ones a date
                                // string; the fourth slot keeps the epoch millis used for
                                // ordering.
                                if (DateUtils.isToday(latestDate!!.time)) {
                                    mapOfActiveIndicators[idOfMeasure] = Quattro(
                                        val1, latestDate.toOnlyTime(), val2, latestDate.time
                                    )
                                } else {
                                    mapOfActiveIndicators[idOfMeasure] = Quattro(
                                        val1, latestDate.toOnlyDate(), val2, latestDate.time
                                    )
                                }
                            } else {
                                inactiveIndicatorList.add(it)
                            }
                        } else {
                            inactiveIndicatorList.add(it)
                        }
                    }
                }

                // active indicators header and indicator cells
                if (activeIndicatorList.isNotEmpty()) {
                    // The header comes before the cells. The loop below walks the map sorted by
                    // the fourth slot in descending order, and toMap keeps that order, so the most
                    // recent readings come first.
                    items.add(
                        CommonConvertedItem(
                            type = BaseItem.TYPE_HEADER,
                            name = ctx.getString(R.string.indicators_overview_active)
                        )
                    )

                    // most recently measured indicators first
                    mapOfActiveIndicators.toList().sortedByDescending { q ->
                        q.second.fourth
                    }.toMap().forEach { measure ->
                        val it =
                            activeIndicatorList.first { it.id == measure.key }

                        // The display string is cut to its first 10 characters when longer; a
                        // shorter string is used whole.
                        val lastMeasurements =
                            mapOfActiveIndicators[measure.key]?.second!!
                        // trim time part from it
                        val trimmedLast =
                            if (lastMeasurements.length > 10) lastMeasurements.substring(
                                0,
                                10
                            ) else lastMeasurements
                        // The cell shows the first reading (sec) as value and the second
                        // (vrednost2 or its imperial form) as value2.
                        val prim = mapOfActiveIndicators[measure.key]?.third!!
                        val sec = mapOfActiveIndicators[measure.key]?.first

                        // The blood pressure ranges stay null for every measure except id 2.
                        var minSys: Any? = null
                        var minDias: Any? = null
                        var maxSys: Any? = null
                        var maxDias: Any? = null

                        if (it.id == 2) {
                            // The values come from the id 3 entry of measuresList, which is
                            // keyword-filtered; if the keyword excluded that entry, the call
                            // returns null and all four stay null.
                            val quattro = getBloodPressureMinAndMax()
                            maxSys = quattro?.first
                            minSys = quattro?.second
                            minDias = quattro?.third
                            maxDias = quattro?.fourth
                        }

                        val latestValue: Double
                        val maxVrednost: Float?
                        val minVrednost: Float?

                        if (getMainProfile()?.unit_system == 0) {
                            latestValue = mapOfActiveIndicators[measure.key]?.first!!
                            maxVrednost =
                                if (it.max_vrednost is Number) (it.max_vrednost as Number).toFloat() else null
                            minVrednost =
                                if (it.min_vrednost is Number) (it.min_vrednost as Number).toFloat() else null
                        } else {
                            latestValue = mapOfActiveIndicators[measure.key]?.first!!
                            maxVrednost =
                                if (it.max_vrednost_imperial is Number) (it.max_vrednost_imperial as Number).toFloat() else null
                            minVrednost =
                                if (it.min_vrednost_imperial is Number) (it.min_vrednost_imperial as Number).toFloat() else null
                        }

                        // The comparisons are strict, so a reading equal to a bound is in range;
                        // for example, bounds 3.9 to 5.5 with a reading of 5.5 give no flag.
                        val isAboveMax = latestValue.toFloat() > maxVrednost!!
                        val isBelowMin = latestValue.toFloat() < minVrednost!!
                        val isOutOfRange = isAboveMax || isBelowMin

                        // weight (id 5) is never flagged as out of range
                        val flag = it.id != 5 && isOutOfRange

                        // The English name is the default and is replaced only for the other four
                        // language keys.
                        var indicatorTitle = it.lng_naziv?.english
                        when (currentLang()) {
                            "esp" -> {
                                indicatorTitle = it.lng_naziv?.spanish
                            }
                            "srb" -> {
                                indicatorTitle = it.lng_naziv?.serbian
                            }
                            "slo" -> {
                                indicatorTitle = it.lng_naziv?.slovenian
                            }
                            "hrv" -> {
                                indicatorTitle = it.lng_naziv?.croatian
                            }
                        }
                        // The unit label is imperial when unit_system is 1 and metric otherwise.
                        val unit =
                            if (getMainProfile()?.unit_system == 1) it.jedinica_mere_imperial else it.jedinicaMere

                        // type 2 builds a selectable cell without ranges or the out-of-range flag.
                        // Other types get a favorite cell that carries both metric and imperial
                        // bounds plus the flag.
                        if (type == 2) {
                            commonConvertedItem = SelectedItem(
                                id = it.id,
                                name = indicatorTitle?.replace(" sistolni", ""),
                                type = BaseItem.TYPE_INDICATORS_SELECTION,
                                date = trimmedLast,
                                selected = false,
                                value = sec,
                                value2 = prim,
                                jedmere = unit
                            )
                        } else {
                            commonConvertedItem = CommonConvertedItem(
                                id = it.id,
                                name = indicatorTitle?.replace(" sistolni", ""),
                                minValue2 = maxSys,
                                maxValue2 = minSys,
                                minValue2Imperial = minDias,
                                maxValue2Imperial = maxDias,
                                type = BaseItem.TYPE_FAVORITE,
                                date = trimmedLast,
                                minValue = it.min_vrednost,
                                maxValue = it.max_vrednost,
                                minValueImperial = it.min_vrednost_imperial,
                                maxValueImperial = it.max_vrednost_imperial,
                                value = sec,
                                value2 = prim,
                                outOfLimit = flag,
                                jedmere = unit
                            )
                        }
                        // commonConvertedItem is a shared field overwritten each pass; only the
                        // instance added here is kept.
                        items.add(commonConvertedItem)
                    }
                } else {
                    // With no active measure, the section still shows its header, followed by an
                    // instruction row.
                    items.add(
                        CommonConvertedItem(
                            type = BaseItem.TYPE_HEADER,
                            name = ctx.getString(R.string.indicators_overview_active)
                        )
                    )
                    items.add(
                        InstructionItem(
                            title = ctx.getString(R.string.measurements_instruction_label)
                        )
                    )
                }

                // inactive indicators header and indicator cells
                if (inactiveIndicatorList.isNotEmpty()) {
                    // Inactive measures are sorted by their name in the current language, with
                    // null names first.
                    items.add(
                        CommonConvertedItem(
                            type = BaseItem.TYPE_HEADER,
                            name = ctx.getString(R.string.indicators_overview_inactive)
                        )
                    )
                    val sortedList = when (currentLang()) {
                        "eng" -> inactiveIndicatorList.sortedBy { m -> m.lng_naziv?.english }
                        "esp" -> inactiveIndicatorList.sortedBy { m -> m.lng_naziv?.spanish }
                        "srb" -> inactiveIndicatorList.sortedBy { m -> m.lng_naziv?.serbian }
                        "slo" -> inactiveIndicatorList.sortedBy { m -> m.lng_naziv?.slovenian }
                        "hrv" -> inactiveIndicatorList.sortedBy { m -> m.lng_naziv?.croatian }
                        else -> listOf()
                    }

                    // Each inactive cell uses TYPE_COMMON and carries the same blood pressure
                    // ranges as the active cells.
                    sortedList.forEach {
                        // blood pressure ranges, set only for the blood pressure item
                        var minSys: Any? = null
                        var minDias: Any? = null
                        var maxSys: Any? = null
                        var maxDias: Any? = null

                        val idOfMeasure = it.id!!
                        var sec: Double? = null
                        var date = ""

                        // Date and values are filled only when the id has an entry in the active
                        // map; otherwise date stays empty and both values stay null.
                        if (mapOfActiveIndicators[idOfMeasure] != null) {
                            val lastMeasurements =
                                mapOfActiveIndicators[idOfMeasure]?.second!!
                            // trim time part from it
                            date =
                                if (lastMeasurements.length > 10) lastMeasurements.substring(0, 10) else lastMeasurements
                            sec = mapOfActiveIndicators[idOfMeasure]?.third
                        }

                        if (it.id == 2) {
                            val quattro = getBloodPressureMinAndMax()
                            maxSys = quattro?.first
                            minSys = quattro?.second
                            minDias = quattro?.third
                            maxDias = quattro?.fourth
                        }

                        var indicatorTitle = it.lng_naziv?.english
                        when (currentLang()) {
                            "esp" -> {
                                indicatorTitle = it.lng_naziv?.spanish
                            }
                            "srb" -> {
                                indicatorTitle = it.lng_naziv?.serbian
                            }
                            "slo" -> {
                                indicatorTitle = it.lng_naziv?.slovenian
                            }
                            "hrv" -> {
                                indicatorTitle = it.lng_naziv?.croatian
                            }
                        }
                        val unit =
                            if (getMainProfile()?.unit_system == 1) it.jedinica_mere_imperial else it.jedinicaMere

                        commonConvertedItem = CommonConvertedItem(
                            id = idOfMeasure,
                            name = indicatorTitle?.replace(" sistolni", ""),
                            type = BaseItem.TYPE_COMMON,
                            date = date,
                            minValue = it.min_vrednost,
                            maxValue = it.max_vrednost,
                            minValue2 = maxSys,
                            maxValue2Imperial = maxDias,
                            minValueImperial = it.min_vrednost_imperial,
                            maxValueImperial = it.max_vrednost_imperial,
                            maxValue2 = minSys,
                            minValue2Imperial = minDias,
                            value = mapOfActiveIndicators[idOfMeasure]?.first,
                            value2 = sec,
                            jedmere = unit
                        )

                        items.add(commonConvertedItem)
                    }

                }
            }

            // Runs after the Default block finishes, back in the coroutine's own context, once the
            // list is complete.
            indicatorsView?.showAllIndicators(items)
        }
    }

    /**
     * Looks up the id in m's measure list as set by the last prepareData. It throws if m or its
     * list is null, or if no measure has that id.
     */
    fun getMeasureById(measureId: Int): Measure {
        return m?.measure!!.first {
            it.id == measureId
        }
    }

    /**
     * Returns the first id 3 entry's bounds in the order metric min, metric max, imperial min,
     * imperial max. It returns null if that entry is not in the current filtered list and throws
     * if any bound is null. prepareData must have assigned measuresList first.
     */
    private fun getBloodPressureMinAndMax(): Quattro<Any, Any, Any, Any>? {
        for (m in measuresList) {
            if (m.id == 3) {
                return Quattro(
                    m.min_vrednost!!,
                    m.max_vrednost!!,
                    m.min_vrednost_imperial!!,
                    m.max_vrednost_imperial!!
                )
            }
        }

        return null
    }

    /**
     * Reassigned on each run to the keyword-filtered, naziv-sorted measures; reading it before the
     * first assignment throws.
     */
    private lateinit var measuresList: List<Measure>
    var m: MeasureR? = null
    /**
     * When set, its id is used for the readings query instead of SystemData.selectedProfile.
     */
    var profile: Profile? = null
    var selection = false
    private lateinit var commonConvertedItem: BaseItem

    override fun collectIndicators(keyword: String, ctx: Context) {
        prepareData(keyword, ctx)
    }

    /**
     * Stores the profile before running, so the readings query uses it. The profile stays set for
     * later collectIndicators calls as well.
     */
    fun collectIndicatorsForProfile(
        keyword: String,
        profile: Profile,
        ctx: Context
    ) {
        this.profile = profile
        selection = true
        prepareData(keyword, ctx)
    }

    companion object {

        /**
         * Ids without a case return the value unchanged. Example: id 4 with 37 gives 37 * 9 / 5 +
         * 32 = 98.6.
         */
        fun convertFromMetricToImperial(measureId: Int, value: Float): Float {
            var newValue = value

            when (measureId) {
                1 -> {
                    newValue = convertBloodSugarValueToImperial(value)
                }
                5 -> {
                    newValue = convertMassFromKgToLb(value).toFloat()
                }
                31 -> {
                    newValue = convertHeightFromCentimetersToInches(value).toFloat()
                }
                4 -> {
                    newValue = convertTemperatureFromCToF(value)
                }
                93 -> {
                    newValue = convertCreatininValueToImperial(value).toFloat()
                }
            }

            return newValue
        }

        /**
         * Maps values back for the same ids, and unknown ids pass through unchanged. Example: id 5
         * with 100 gives 100 * 0.45359237 = about 45.36.
         */
        fun convertFromImperialToMetric(measureId: Int, value: Float): Float {
            var newValue = value

            when (measureId) {
                1 -> {
                    newValue = convertBloodSugarValueToMetric(value)
                }
                5 -> {
                    newValue = convertMassFromLbToKg(value).toFloat()
                }
                31 -> {
                    newValue = convertHeightFromInchesToMeters(value).toFloat()
                }
                4 -> {
                    newValue = convertTemperatureFromFToC(value)
                }
                93 -> {
                    newValue = convertCreatininValueToMetric(value).toFloat()
                }
            }

            return newValue
        }

        /**
         * Example: 5.5 becomes 99.0.
         */
        private fun convertBloodSugarValueToImperial(metricValue: Float): Float {
            return metricValue * 18
        }

        private fun convertBloodSugarValueToMetric(imperialValue: Float): Float {
            return imperialValue / 18
        }

        private fun convertTemperatureFromCToF(celsius: Float): Float {
            return (celsius * 9 / 5) + 32
        }

        /**
         * Example: 98.6 becomes (98.6 - 32) * 5 / 9 = 37.0, up to float rounding.
         */
        private fun convertTemperatureFromFToC(fahrenheit: Float): Float {
            return (fahrenheit - 32) * 5 / 9
        }

        /**
         * Example: 45.36 becomes about 100.0. It returns Double, which callers narrow to Float.
         */
        private fun convertMassFromKgToLb(mass: Float): Double {
            return mass / 0.45359237
        }

        private fun convertMassFromLbToKg(mass: Float): Double {
            return mass * 0.45359237
        }

        /**
         * Example: 180 becomes about 70.87.
         */
        private fun convertHeightFromCentimetersToInches(input: Float): Double {
            return input * 0.3937
        }

        /**
         * Divides by the same factor that the centimeter conversion multiplies by, so 70.87 comes
         * back as about 180.
         */
        private fun convertHeightFromInchesToMeters(input: Float): Double {
            return input / 0.3937
        }

        /**
         * Example: 88.4 becomes about 1.0.
         */
        private fun convertCreatininValueToImperial(value: Float): Double {
            return value * 0.011312
        }

        /**
         * Example: 1.0 becomes 88.419.
         */
        private fun convertCreatininValueToMetric(value: Float): Double {
            return value * 88.419
        }
    }
}
