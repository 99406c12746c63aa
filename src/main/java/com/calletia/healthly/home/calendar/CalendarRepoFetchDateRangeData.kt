/*
 * Rebuilds the CalendarRepo items list as 43 consecutive day cells, one CalendarItemVO per day.
 * For each day it computes the day's time window and gets the appointment and qrm flags. It then
 * reads that day's calendar entries and collects one dot color for each active therapy that
 * belongs to a selected profile. Each color goes into the day's colors list. It also goes, as a
 * ColorStateList, into the shared colorStateMap keyed by hex string. A missed dose turns that
 * therapy's dot red.
 */
package com.calletia.healthly.home.calendar

import android.content.Context
import android.graphics.Color
import android.content.res.ColorStateList

import com.calletia.data.SystemData
import com.calletia.domain.utils.Theme
import com.calletia.domain.utils.getName
import com.calletia.domain.utils.toDayStartTime

import java.util.Calendar
import java.util.Date
import java.util.Locale

internal fun CalendarRepo.loadDateRangeData(ctx: Context) {
    // Clearing first means each call replaces the 43 cells rather than appending to the ones from
    // a previous call.
    items.clear()
    val calendar = Calendar.getInstance(Locale.getDefault())

    val today: Date = Date();
    calendar.time = today;
    // Moves back 36 days. Because the loop adds one day before using the date, the first cell is
    // today minus 35 and the 43rd cell is today plus 7.
    calendar.add(Calendar.DAY_OF_YEAR, -6 * 6);
    //Ovo je za smestanje u recyclerview, tako da je 36 dana unazad pa 7 dana unapred predefinisano.

    for (i in 0 until 43) {
        calendar.add(Calendar.DATE, 1)
        val startDate = calendar.time.toDayStartTime()
        // One day is 86,400,000 ms, so with startDate at 00:00:00.000 the window ends at
        // 23:59:59.987 of the same day.
        val endDate = Date(startDate.time + (1000 * 60 * 60 * 24) - 13) // 13 is to subrtact a few miliseconds to avoid tomorrow as a result of query
        val hasAny = checkProfilesForCalendar(calendar)
        val hasQrm = hasQrmOnDay(calendar)

        val list = db?.kalendarDao?.getDistinctByKorisnikOnDate(getKorisnikId(), startDate, endDate)
        // boje za therapije u kalendarskim tackicama
        val colorRandNumbers: MutableList<String> = mutableListOf()
        //looping for colors of all therapies
        if (list != null && list.size > 0) {
            for (kalendarSveUnete in list) {
                if (kalendarSveUnete.therapyWithMedication != null) {
                    // The owning profile is the id_deteta of the first terapijaDeca row for this
                    // therapy id, or 0 when the count query finds no rows or returns null.
                    val idOfProfileFromTherapyWithoutMedications =
                        if (((db?.terapijaDecaDao?.countTherapiesByTherapyId(
                                kalendarSveUnete.therapyWithMedication?.therapy?.id!!)
                                ?: 0)) > 0
                        )
                            db?.terapijaDecaDao?.getAllTherapiesByTherapyId(
                                kalendarSveUnete.therapyWithMedication?.therapy?.id!!)?.get(0)?.id_deteta!!
                        else
                            0 // if there are no data in tables, it is always 0
                    // Only therapies whose profile id matches a profile in
                    // SystemData.profilesSelectionList contribute a color; all other entries are
                    // skipped.
                    if (SystemData.profilesSelectionList.firstOrNull { it.second.id == idOfProfileFromTherapyWithoutMedications } != null) {
                        // An entry without a therapy skips to the next entry, so it adds no color.
                        val therapy = kalendarSveUnete.therapyWithMedication?.therapy ?: continue
                        // make sure we map colors of therapies only for active therapies
                        val isActive = therapy.aktivna
                        var itemColor = therapy.displayColor
                        if (isActive != null) {
                            // Only therapies with aktivna equal to 1 and a non-empty displayColor
                            // get a dot; any other value leaves the day without one for that
                            // therapy.
                            if (isActive == 1) {
                                if (itemColor != null && itemColor != "") {
                                    // These two neutral colors are swapped for whichever one
                                    // contrasts with the current theme: a dark theme gets the
                                    // light one, and a light theme gets the dark one.
                                    if (itemColor == "#2D2D2D" || itemColor == "#F0F0F0") {
                                        itemColor = if (Theme.isDarkTheme) {
                                            "#F0F0F0"
                                        } else {
                                            "#2D2D2D"
                                        }
                                    }
                                    // Counts this therapy's missed doses inside the day window,
                                    // with the current time passed as the extra bound.
                                    val doseNotTakenCountAfterNow =
                                        db?.kalendarDao?.getNumberOfMissedTherapiesByTherapyIdOnDate(
                                            therapy.id, startDate, endDate, Date())
                                    // A missed dose overrides the therapy's own color, so the dot
                                    // for that therapy is red on this day.
                                    if (doseNotTakenCountAfterNow != null && doseNotTakenCountAfterNow > 0) {
                                        colorRandNumbers.add("#D0021B")
                                    } else if (itemColor != null) {
                                        colorRandNumbers.add(itemColor)
                                    } else {
                                        colorRandNumbers.add("#21dfc8")
                                    }
                                    val colorRand: Int = Color.parseColor(itemColor)
                                    if (doseNotTakenCountAfterNow != null && doseNotTakenCountAfterNow > 0) {
                                        // colorStateMap is keyed by hex string, so a repeated
                                        // color reuses and overwrites one entry, while the colors
                                        // list keeps one element per therapy, duplicates included.
                                        colorStateMap["#D0021B"] = ColorStateList.valueOf(Color.parseColor("#D0021B"))
                                    } else {
                                        if (itemColor != null) {
                                            colorStateMap[itemColor] = ColorStateList.valueOf(colorRand)
                                        } else {
                                            colorStateMap["#21dfc8"] = ColorStateList.valueOf(colorRand)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // dayTag is the uppercased first letter of the localized day name. calendar.time here is
        // still the same day that startDate was taken from.
        items.add(CalendarItemVO(
            date = calendar.time,
            dayNumber = calendar.get(Calendar.DAY_OF_MONTH),
            dayTag = calendar.time.getName(ctx).substring(0, 1).uppercase(Locale.getDefault()),
            colors = colorRandNumbers,
            hasAppointment = hasAny,
            hasQmr = hasQrm
        ))
    }
}
