/*
 * Shared date and time pattern strings, used by the extension functions in DateTimeUtilKt, plus
 * helpers that format the current moment, parse a separate date and time into one Date, and
 * compare dates by calendar day.
 */
package com.calletia.domain.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTimeUtil {
    companion object {
        val ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        val HOUR_OFFSET_PLACEHOLDER = "SSSZ"
        val ONLY_DATE_FORMAT = "yyyy-MM-dd"
        val ONLY_TIME_FORMAT = "HH:mm:ss"
        val DATE_TIME_FORMAT = "yyyy-MM-dd\nHH:mm"
        val WORKING_TIME_FORMAT = "HH:mm"

        fun nowToString(): String {
            return SimpleDateFormat(ISO_DATE_FORMAT, Locale.getDefault()).format(Date())
        }

        /**
         * Expects date as yyyy-MM-dd and time as HH:mm, joined by a space, e.g. time 14:30; text
         * in any other layout makes parse throw ParseException.
         */
        fun dateTimeToString(date: String, time: String): Date {
            return SimpleDateFormat(ONLY_DATE_FORMAT + " " + WORKING_TIME_FORMAT, Locale.getDefault()).parse(
                "${date} $time"
            )!!
        }

        /**
         * Compares the yyyy-MM-dd text of each date in the default time zone, so two times on the
         * same local day are equal.
         */
        fun checkIfDatesAreSameDay(d1: Date, d2: Date): Boolean {
            return d1.toOnlyDate() == d2.toOnlyDate()
        }
    }
}
