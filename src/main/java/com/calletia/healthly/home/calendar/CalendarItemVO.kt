/*
 * One day cell of the calendar strip: date, day number, tag, colors and flags.
 */
package com.calletia.healthly.home.calendar

import java.util.Date

data class
CalendarItemVO(
        val date: Date? = null,
        val dayNumber: Int,
        val dayTag: String,
        val colors: List<String>,
        var hasAppointment: Boolean = false,
        val hasQmr: Boolean? = false
)
