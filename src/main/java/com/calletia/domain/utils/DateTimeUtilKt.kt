/*
 * Extension functions that convert between Date values and text for storage and display. Most of
 * them format with DateTimeUtil.ISO_DATE_FORMAT and then cut fixed character ranges from the
 * result. They rely on that pattern's fixed layout: the date fills indexes 0 to 9, a 'T' sits at
 * 10 and the time starts at 11. Parsing and formatting use the default locale and time zone, so
 * text carrying another offset comes back shifted to the device zone. Variants that take a Context
 * build names from app string resources rather than platform names.
 */
package com.calletia.domain.utils

import android.text.format.DateFormat

import com.calletia.healthly.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Parses the full ISO pattern including the numeric zone offset; text in any other layout throws
 * ParseException.
 */
fun String.toDate(): Date {
    return SimpleDateFormat(DateTimeUtil.ISO_DATE_FORMAT, Locale.getDefault()).parse(this)!!
}

fun String.toVipCodeDate(): Date {
    return SimpleDateFormat(DateTimeUtil.ONLY_DATE_FORMAT, Locale.getDefault()).parse(this)!!
}

fun Date.toIsoString(): String {
    return SimpleDateFormat(DateTimeUtil.ISO_DATE_FORMAT, Locale.getDefault()).format(this)
}

/**
 * Splits the formatted ISO text: characters 0-9 give yyyy-MM-dd and 11-15 give HH:mm, skipping the
 * 'T' at index 10.
 */
fun Date.toDateTime(): Pair<String, String> {
    val isoText = SimpleDateFormat(DateTimeUtil.ISO_DATE_FORMAT, Locale.getDefault()).format(this)
    return Pair(isoText.substring(0, 10), isoText.substring(11, 16))
}

fun Date.toOnlyDate(): String {
    val isoText = SimpleDateFormat(DateTimeUtil.ISO_DATE_FORMAT, Locale.getDefault()).format(this)
    return isoText.substring(0, 10)
}

fun Date.getDayName() = SimpleDateFormat("EEEE").format(this)

/**
 * Returns the day of month without zero padding, e.g. 5, unlike toOnlyDay, which yields 05.
 */
fun Date.getDayNumber() =
    Calendar.getInstance().run {
        time = this@getDayNumber
        get(Calendar.DATE).toString()
    }

fun Date.getShortMonthName() =
    DateFormat.format("MMM", this).toString()

fun Date.toOnlyDay(): String {
    val isoText = SimpleDateFormat(DateTimeUtil.ISO_DATE_FORMAT, Locale.getDefault()).format(this)
    return isoText.substring(8, 10)
}


/**
 * Calendar.MONTH is zero-based, so 0 maps to January and 11 to December.
 */
fun Date.getMonth(ctx: android.content.Context): String {
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar.time = this
    return when (calendar.get(Calendar.MONTH)) {
        0 -> ctx.getString(R.string.calendar_january)
        1 -> ctx.getString(R.string.calendar_february)
        2 -> ctx.getString(R.string.calendar_march)
        3 -> ctx.getString(R.string.calendar_april)
        4 -> ctx.getString(R.string.calendar_may)
        5 -> ctx.getString(R.string.calendar_june)
        6 -> ctx.getString(R.string.calendar_july)
        7 -> ctx.getString(R.string.calendar_august)
        8 -> ctx.getString(R.string.calendar_september)
        9 -> ctx.getString(R.string.calendar_october)
        10 -> ctx.getString(R.string.calendar_november)
        11 -> ctx.getString(R.string.calendar_december)
        else -> ""
    }
}

/**
 * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
 */
fun Date.getName(ctx: android.content.Context): String {
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar.time = this
    return when (calendar.get(Calendar.DAY_OF_WEEK)) {
        1 -> ctx.getString(R.string.calendar_sunday_label)
        2 -> ctx.getString(R.string.calendar_monday_label)
        3 -> ctx.getString(R.string.calendar_tuesday_label)
        4 -> ctx.getString(R.string.calendar_wednesday_label)
        5 -> ctx.getString(R.string.calendar_thursday_label)
        6 -> ctx.getString(R.string.calendar_friday_label)
        7 -> ctx.getString(R.string.calendar_saturday_label)
        else -> ""
    }
}

/**
 * Produces "Weekday, Month dd, yyyy" with the day zero-padded, using the platform's locale names
 * with the first letter capitalized.
 */
fun Date.toCalendarFormat() =
    (DateFormat.format("EEEE", this) as String).capitalize() + ", " +
            (DateFormat.format("MMMM", this) as String).capitalize() + " " +
            (DateFormat.format("dd", this) as String) + ", " +
            (DateFormat.format("yyyy", this) as String)

/**
 * Uses the same layout as toCalendarFormat(), but the weekday and month names come from getName
 * and getMonth string resources.
 */
fun Date.toCalendarFormat(ctx: android.content.Context) =
    getName(ctx).capitalize() + ", " +
            getMonth(ctx).capitalize() + " " +
            (DateFormat.format("dd", this) as String) + ", " +
            (DateFormat.format("yyyy", this) as String)

fun Date.toOnlyTime(): String {
    val isoText = SimpleDateFormat(DateTimeUtil.ISO_DATE_FORMAT, Locale.getDefault()).format(this)
    return isoText.substring(11, 16)
}

/**
 * Characters 11-18 of the ISO text give HH:mm:ss.
 */
fun Date.toOnlyTimeWithSeconds(): String {
    val isoText = SimpleDateFormat(DateTimeUtil.ISO_DATE_FORMAT, Locale.getDefault()).format(this)
    return isoText.substring(11, 19)
}

/**
 * Takes the first 10 characters without parsing; text shorter than that throws
 * StringIndexOutOfBoundsException.
 */
fun String.toOnlyDate(): String {
    return this.substring(0, 10)
}

@Throws(ParseException::class)
fun String.toJustDate(): Date {
    return SimpleDateFormat(DateTimeUtil.ONLY_DATE_FORMAT, Locale.getDefault()).parse(this)!!
}

/**
 * Parsing and reformatting converts to the device zone: text at 10:00 with offset +0000 yields
 * 12:00 on a device at +0200.
 */
fun String.toOnlyTime(): String {
    return SimpleDateFormat(DateTimeUtil.ISO_DATE_FORMAT, Locale.getDefault()).parse(this)!!.toOnlyTime()
}

@Throws(ParseException::class)
fun String.toDateTime(): Pair<String, String>
    = SimpleDateFormat(DateTimeUtil.ISO_DATE_FORMAT, Locale.getDefault()).parse(this)!!.toDateTime()

/**
 * Joins this date's local day with an HH:mm time and parses the result; with an empty or blank
 * time the trimmed text is only the date, which gives local midnight.
 */
fun Date.createForTime(time: String): Date {
    val dateStr = toOnlyDate() + " " + time
    val formatter = SimpleDateFormat(DateTimeUtil.ONLY_DATE_FORMAT + " " + DateTimeUtil.WORKING_TIME_FORMAT, Locale.getDefault())
    val onlyDateFormatter = SimpleDateFormat(DateTimeUtil.ONLY_DATE_FORMAT, Locale.getDefault())
    // Anything past the 10-character date means a time part is present
    if (dateStr.trim().length > 10) {
        return formatter.parse(dateStr)
    }
    return onlyDateFormatter.parse(dateStr)
}

/**
 * Formatting to yyyy-MM-dd and parsing back drops the time, leaving local midnight of the same
 * day.
 */
fun Date.toDayStartTime(): Date {
    val formatter = SimpleDateFormat(DateTimeUtil.ONLY_DATE_FORMAT, Locale.getDefault())
    val dateStr = formatter.format(this)
    return formatter.parse(dateStr)
}

/**
 * Keeps this date's ISO text from the 'T' onward, offset included, and puts day's yyyy-MM-dd in
 * front, moving the time of day onto another day.
 */
fun Date.switchDay(day: Date): Date {
    val time = toIsoString().removeRange(0, 10)
    return (day.toOnlyDate() + time).toDate()
}
