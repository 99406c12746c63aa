/*
 * Builds and edits one user's list of Kalendar entries over a run of consecutive days. The
 * constructor expands the start and end dates into a day range and seeds the entry list. The add,
 * replace, copy and remove methods change that list, and timeAlreadyAdded decides whether an
 * instant is taken. The sort and map methods read it back ordered or grouped by day. One Calendar
 * instance is reused as scratch by the range loop and the weekday filters.
 */
package com.calletia.healthly.home.therapy.scheduling

import com.calletia.domain.models.Kalendar
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.domain.utils.createForTime
import com.calletia.domain.utils.switchDay
import com.calletia.domain.utils.toDayStartTime
import com.calletia.domain.utils.toIsoString
import java.util.Calendar
import java.util.Date

class ScheduleGenerator(
    startDate: Date,
    endDate: Date,
    private val userId: Int,
    scheduleList: MutableList<Kalendar>? = null
) {

    /**
     * Scratch calendar whose time is overwritten on every use, so it holds whatever date was set
     * last.
     */
    private val calendarInstance: Calendar = Calendar.getInstance()

    private val scheduleRange: MutableList<Date> = mutableListOf()
    private val schedule: MutableList<Kalendar> = mutableListOf()
    /**
     * Maps Calendar DAY_OF_WEEK constants to Monday-first indices 0 to 6, the form
     * fillCalendarByWeekDate takes; for example Calendar.SUNDAY, which is 1, maps to 6.
     */
    private val daysMap = mutableMapOf<Int, Int>()

    /**
     * Dates step by one calendar day from startDate, so each one keeps startDate's time of
     * day. The loop runs until endDate is reached or passed, so the last date can be later than
     * endDate. If start equals end, or end is earlier, the range holds only startDate.
     */
    init {
        var currentStart = startDate
        scheduleRange.add(currentStart)
        var nextDate: Date
        while (currentStart.time < endDate.time) {
            // step forward by one calendar day
            calendarInstance.time = currentStart
            calendarInstance.add(Calendar.DAY_OF_MONTH, 1)
            nextDate = calendarInstance.time
            scheduleRange.add(nextDate)
            currentStart = nextDate
        }

        daysMap[Calendar.MONDAY] = 0
        daysMap[Calendar.TUESDAY] = 1
        daysMap[Calendar.WEDNESDAY] = 2
        daysMap[Calendar.THURSDAY] = 3
        daysMap[Calendar.FRIDAY] = 4
        daysMap[Calendar.SATURDAY] = 5
        daysMap[Calendar.SUNDAY] = 6
        // Seed entries are added as given, without the duplicate-time check the add methods apply.
        scheduleList?.let { schedule.addAll(it) }
    }

    /**
     * The date is first cut to its day start and the time string is applied to that, so any time
     * of day on the incoming date is ignored; popio starts at 0.
     */
    fun createCalendar(amount: Float, time: String, date: Date): Kalendar {
        val dayStartTime = date.toDayStartTime()
        val calendar = Kalendar()
        calendar.datumvreme = dayStartTime.createForTime(time)
        calendar.kolicina = amount
        calendar.popio = 0
        calendar.id_korisnika = userId
        return calendar
    }

    /**
     * Returns false and leaves the list unchanged when an entry already sits at the same
     * millisecond.
     */
    fun addOccurence(amount: Float, time: String, date: Date): Boolean {
        val calendar = createCalendar(amount, time, date)
        val alreadyAdded = timeAlreadyAdded(calendar.datumvreme!!)
        if (!alreadyAdded) {
            schedule.add(calendar)
            return true
        }
        return false
    }



    /**
     * Always returns true; an entry at the same instant is removed before the new one is added, so
     * that instant is never held twice.
     */
    fun addOccurenceAllowingReplacement(amount: Float, time: String, date: Date): Boolean {
        val calendar = createCalendar(amount, time, date)
        val alreadyAdded = timeAlreadyAdded(calendar.datumvreme!!)
        if (alreadyAdded) {
            val existingCalendar = schedule.find { it.datumvreme == calendar.datumvreme }
            if(existingCalendar != null){
                schedule.remove(existingCalendar)
            }
            schedule.add(calendar)
            return true
        }
        schedule.add(calendar)
        return true
    }

    fun sortSchedule(): List<Kalendar> {
        // Returns a sorted copy; the stored list keeps its order, and entries with a null
        // datumvreme sort first.
        return schedule.sortedBy { it.datumvreme }
    }

    /**
     * associateBy keeps the first-seen key order, so the dates stay sorted; only identical
     * instants collapse, while two times on one day give two dates.
     */
    fun sortScheduledDates(): List<Date> {
        //remove duplicate dates
        return schedule.sortedBy { it.datumvreme }.associateBy { it.datumvreme!! }.keys.toList()
    }

    val allDatesAsStringList: List<String>
        get() = scheduleRange.map { it.toIsoString() }

    fun getAllTimes(): List<Long> {
        return scheduleRange.map { it.time }
    }

    /**
     * Every range day becomes a key, with an empty list when nothing is scheduled; entries on days
     * outside the range appear under no key.
     */
    fun sortToMap(): Map<Date, List<Kalendar>> {
        val list = scheduleRange.sortedBy { it }

        val sortedSchedule = mutableMapOf<Date, List<Kalendar>>()
        if (list.isNotEmpty()) {

            for (date in list) {
                sortedSchedule[date] = schedule
                    .filter { it.datumvreme != null }
                    .filter { DateTimeUtil.checkIfDatesAreSameDay(date, it.datumvreme!!) }
                    .toList()
            }
        }
        return sortedSchedule
    }

    /**
     * For each Monday-first index, if entries already fall on that weekday the time is added on
     * those entries' days; otherwise it is added on every range day with that weekday. With [0]
     * and no Monday entries, each Monday in the range gets one entry; repeated instants are
     * skipped.
     */
    fun fillCalendarByWeekDate(weekdates: List<Int>, amount: Float, time: String) {
        for (weekDate in weekdates) {
            val appointment = schedule
                .filter { it.datumvreme != null }
                .filter {
                    calendarInstance.time = it.datumvreme
                    daysMap[calendarInstance.get(Calendar.DAY_OF_WEEK)] == weekDate
                }
                .toList()

            if (appointment.isNotEmpty()) {
                for (call in appointment) {
                    addOccurence(amount, time, call.datumvreme!!)
                }
            } else {
                val allDates = scheduleRange
                    .filter {
                        calendarInstance.time = it
                        daysMap[calendarInstance.get(Calendar.DAY_OF_WEEK)] == weekDate
                    }
                    .toList()
                for (date in allDates) {
                    addOccurence(amount, time, date)
                }
            }
        }
    }

    /**
     * Throws NoSuchElementException when no entry has the target value.
     */
    fun <K, V> getKey(hashMap: Map<K, V>, target: V) =
        hashMap.filter { target == it.value }.keys.first()

    /**
     * Compares millisecond values; entries with a null datumvreme never match.
     */
    fun timeAlreadyAdded(time: Date): Boolean {
        return schedule
            .find { it.datumvreme?.time == time.time } != null
    }

    fun getKalendarForDate(date: Date): Kalendar? {
        return schedule.firstOrNull {
            it.datumvreme == date
        }
    }

    /**
     * Source entries are captured before any target day is cleared, so a source day that is also a
     * target gets its entries back; each copy keeps its time of day and is skipped if that instant
     * is already taken.
     */
    fun copyCalendarFromDateToDates(date: Date, dates: List<Date>) {
        val kalendars = schedule
            .filter { DateTimeUtil.checkIfDatesAreSameDay(it.datumvreme!!, date) }
            .toList()

        for (dateToPaste in dates) {
            val kalendarsToRemove = schedule
                .filter { DateTimeUtil.checkIfDatesAreSameDay(it.datumvreme!!, dateToPaste) }
                .toList()
            schedule.removeAll(kalendarsToRemove)
        }
        for (dateToPaste in dates) {
            for (kalendar in kalendars) {
                val copy = kalendar.copy()
                copy.datumvreme = kalendar.datumvreme?.switchDay(dateToPaste)
                if (!timeAlreadyAdded(copy.datumvreme!!)) {
                    schedule.add(copy)
                }
            }
        }
    }

    /**
     * Removes only the first entry at exactly this instant and does nothing when there is none.
     */
    fun removeCalendar(date: Date) {
        schedule.firstOrNull {
            it.datumvreme == date
        }?.let {
            schedule.remove(it)
        }
    }

    fun clear() {
        schedule.clear()
    }

    /**
     * Returns the range list itself, not a copy.
     */
    val allDates get() = scheduleRange
}
