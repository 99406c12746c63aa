/*
 * Tests ScheduleGenerator and TherapyCalculator directly, with no screens. Each generator test
 * builds a generator for a date range and user id 7, applies one kind of change, then compares
 * sortSchedule's output as a list of "date time amount" texts. One test swaps the default time
 * zone to check how days are counted across a clock change. The last test collects
 * TherapyCalculator's dose times through its result callback.
 */
package com.calletia.healthly.home.therapy

import com.calletia.domain.utils.toJustDate
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.home.therapy.scheduling.ScheduleGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.TimeZone

/** The rules the schedule screens and the even distribution build a therapy's doses with. */
@RunWith(RobolectricTestRunner::class)
class ScheduleRulesTest {

    /**
     * Parses a date text with toJustDate, the form in which the generator takes its range ends and
     * its target days.
     */
    private fun day(text: String) = text.toJustDate()

    /**
     * Renders each entry of sortSchedule in its sorted order, so a whole schedule can be compared
     * as one list. The !! makes a test fail on any entry that has no datumvreme.
     */
    private fun ScheduleGenerator.doses() =
        sortSchedule().map { "${it.datumvreme!!.toOnlyDate()} ${it.datumvreme!!.toOnlyTime()} ${it.kolicina}" }

    @Test
    fun weeklyDaysGetADoseOnEveryMatchingDayOfTheRange() {
        // 2024-01-01 is a Monday; 0 is Monday and 2 Wednesday, as WeeklyActivity returns them
        val generator = ScheduleGenerator(day("2024-01-01"), day("2024-01-14"), 7)
        // The range Jan 1–14 has Mondays on the 1st and 8th and Wednesdays on the 3rd and 10th,
        // which gives four doses of 1.5 at 08:30.
        generator.fillCalendarByWeekDate(listOf(0, 2), 1.5f, "08:30")
        assertEquals(
            listOf("2024-01-01 08:30 1.5", "2024-01-03 08:30 1.5", "2024-01-08 08:30 1.5", "2024-01-10 08:30 1.5"),
            generator.doses()
        )
        // Every dose carries the user id 7 that was given to the constructor.
        assertEquals(setOf(7), generator.sortSchedule().map { it.id_korisnika }.toSet())
        assertEquals(setOf(0), generator.sortSchedule().map { it.popio }.toSet())
    }

    @Test
    fun copyingADayReplacesTheDosesOfTheTargetDays() {
        val generator = ScheduleGenerator(day("2024-01-01"), day("2024-01-03"), 7)
        generator.addOccurence(1f, "08:00", day("2024-01-01"))
        generator.addOccurence(2f, "20:00", day("2024-01-01"))
        generator.addOccurence(5f, "12:00", day("2024-01-02"))
        // The 12:00 dose of Jan 2 is dropped, not merged: both target days end up with exactly the
        // 08:00 and 20:00 doses of Jan 1, which is itself left unchanged.
        generator.copyCalendarFromDateToDates(day("2024-01-01"), listOf(day("2024-01-02"), day("2024-01-03")))
        assertEquals(
            listOf(
                "2024-01-01 08:00 1.0", "2024-01-01 20:00 2.0",
                "2024-01-02 08:00 1.0", "2024-01-02 20:00 2.0",
                "2024-01-03 08:00 1.0", "2024-01-03 20:00 2.0"
            ),
            generator.doses()
        )
    }

    @Test
    fun aSecondDoseAtTheSameTimeIsRefusedOrReplacesTheFirst() {
        val generator = ScheduleGenerator(day("2024-01-01"), day("2024-01-02"), 7)
        generator.addOccurence(1f, "08:00", day("2024-01-02"))
        // A plain add at a time that already holds a dose returns false and keeps the existing
        // amount of 1.0.
        assertFalse(generator.addOccurence(3f, "08:00", day("2024-01-02")))
        assertEquals(listOf("2024-01-02 08:00 1.0"), generator.doses())
        generator.addOccurenceAllowingReplacement(3f, "08:00", day("2024-01-02"))
        assertEquals(listOf("2024-01-02 08:00 3.0"), generator.doses())
    }

    @Test
    fun aRangeOverTheAutumnClockChangeHoldsEachDayOnce() {
        // The previous default zone is kept so that the finally block can restore it, and the
        // changed zone does not reach later tests.
        val zone = TimeZone.getDefault()
        // the clocks there go back an hour in the night to 27 October 2024
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            val generator = ScheduleGenerator(day("2024-10-26"), day("2024-10-29"), 7)
            // 27 October lasts 25 hours in that zone, yet each calendar day must appear exactly
            // once, with none skipped or repeated.
            assertEquals(listOf("2024-10-26", "2024-10-27", "2024-10-28", "2024-10-29"), generator.allDates.map { it.toOnlyDate() })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun evenDistributionTakesOneDoseEveryIntervalForTheWholeDuration() {
        val start = Date(1_700_000_000_000L)
        val result = mutableListOf<Date>()
        TherapyCalculator(30.0, 1.0, start, 8, 7).calculate(object : TherapyCalculator.TherapyCalculationResult {
            override fun terminsCreatedSuccessfully(termins: List<Date>) {
                result.addAll(termins)
            }

            override fun errorCreatingTermins(errorCode: Int) {}
        })
        // 7 days of 24 hours, one dose every 8 hours, the first one at the start
        assertEquals(21, result.size)
        assertEquals(start, result.first())
        assertEquals(8 * 3_600_000L, result[1].time - result[0].time)
        // The 21st dose lies 20 intervals after the start: 20 × 8 h = 160 h.
        assertEquals(start.time + 20 * 8 * 3_600_000L, result.last().time)
    }
}
