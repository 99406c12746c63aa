/*
 * Computes evenly spaced dose times from a start time, a frequency in hours and a duration in
 * days, and hands them to a callback. calculate sets the target count to the hours divided by the
 * frequency, then steps forward from startTime. For example, 2 days (48 hours) at frequency 8
 * gives 6 times: start, plus 8h, and so on up to plus 40h.
 */
package com.calletia.healthly.home.therapy

import com.calletia.domain.models.Kalendar
import java.util.Calendar
import java.util.Date

class TherapyCalculator(
    private val totalMedicationAmount: Double,
    private val amountForSingleTaking: Double? = null,
    private val startTime: Date? = null,
    private val frequency: Int? = null,
    duration: Int? = 0
) {
    private var numberOfTakings = 0

    var targetedNumberOfTakings: Int

    private var therapyCalculationResult: TherapyCalculationResult? = null

    // duration is given in days and kept in hours
    private val duration: Int = duration!! * 24

    private val calendar: Calendar

    interface TherapyCalculationResult {
        fun terminsCreatedSuccessfully(termins: List<Date>)
        fun errorCreatingTermins(errorCode: Int)
    }

    init {
        targetedNumberOfTakings = 0

        calendar = Calendar.getInstance()
        if (startTime != null) calendar.time = startTime
    }


    fun canAddNewAmount(calendars: List<Kalendar>, candidat: Double): Boolean {
        //TODO:: Needs to be implemented
        return true
    }

    fun canAddNewAmounts(calendars: List<Kalendar>, candidats: List<Kalendar>): Boolean {
        //TODO:: Needs to be implemented
        return true
    }

    fun calculate(therapyCalculationResult: TherapyCalculationResult?) {
        // A null frequency counts as 1 hour, and a frequency of 0 throws ArithmeticException.
        // Integer division drops the remainder, so 48 hours at frequency 7 gives 6 takings.
        targetedNumberOfTakings = duration / (frequency ?: 1)
        this.therapyCalculationResult = therapyCalculationResult

        val list = ArrayList<Date>()

        // numberOfTakings is never reset, so a second calculate call on the same instance produces
        // an empty list.
        while (numberOfTakings < targetedNumberOfTakings) {
            val nextTime = this.calculateNextTime()
            list.add(nextTime)
        }

        therapyCalculationResult?.terminsCreatedSuccessfully(list)
    }

    private fun hasNextTaking(): Boolean {
        return frequency!! <= duration
    }

    private fun calculateNextTime(): Date {
        // Time is computed from startTime rather than accumulated, so it cannot drift. A null
        // startTime throws here whenever at least one taking is targeted.
        val timeInMs = startTime!!.time + (numberOfTakings * (frequency ?: 1) * 3600000L)
        numberOfTakings++
        return Date(timeInMs)
    }
}
