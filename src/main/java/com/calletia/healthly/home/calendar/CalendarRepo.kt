/*
 * Loads calendar data for the home screen off the main thread and returns it through the two
 * constructor callbacks. Each fetch method launches on the inherited scope with Dispatchers.Main
 * plus handler, runs its loader on Dispatchers.Default, then calls its callback on Main with the
 * shared fields. The other methods query the database for one day: archived therapies become
 * EventCalendarItem rows, and two checks ask whether any selected profile has an appointment or a
 * QRM entry.
 */
package com.calletia.healthly.home.calendar

import android.content.Context
import android.content.res.ColorStateList

import com.calletia.data.SystemData
import com.calletia.data.repository.BaseRepo
import com.calletia.domain.models.Measure
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.toDayStartTime
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem

import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalendarRepo(
    private val onDateRangeDataFetched: (List<CalendarItemVO>, Map<String, ColorStateList>) -> Unit = { _, _ -> },
    private val onDataForDateFetched: (List<BaseItem>, Int) -> Unit = { _, _ -> }
) : BaseRepo() {

    // Handed as is to onDateRangeDataFetched together with colorStateMap once the background load
    // returns.
    var items = CopyOnWriteArrayList<CalendarItemVO>()
    // Starts at -1 and is passed with events to onDataForDateFetched.
    var count = -1
    var colorStateMap: HashMap<String, ColorStateList> = hashMapOf()
    // Must be non-null by the time loadCalendarData returns, since the callback reads it with !!;
    // otherwise a NullPointerException goes to handler instead.
    var events:List<BaseItem>? = null
    var measuresList:List<Measure>? = null

    fun fetchDateRangeData(ctx: Context) {
        // With a null scope nothing launches and no callback fires.
        scope?.launch(Dispatchers.Main + handler) {
            withContext ( Dispatchers.Default) {
                loadDateRangeData(ctx)
            }
            // Runs on Main only after the Default block finishes, so the callback sees the loaded
            // fields.
            onDateRangeDataFetched(items, colorStateMap)
        }
    }

    fun fetchDataForDate(time: Date, currentLang: String, getUnit: Int, ctx: Context) {
        scope?.launch(Dispatchers.Main + handler) {
            withContext ( Dispatchers.Default) {
               loadCalendarData(currentLang, time, ctx, getUnit)
            }
            onDataForDateFetched(events!!, count)
        }
    }

    internal fun getArchivedTherapiesOnDate(dateStart: Date, dateEnd: Date, ctx: Context): List<BaseItem> {
        // This local list shadows the items field, so the result is returned and never stored in
        // the field.
        val items = mutableListOf<BaseItem>()
        val profiles = SystemData.profilesSelectionList.getProfiles()
        val archivedTherapies = db?.kalendarDao?.getArchivedForDate(dateStart, dateEnd)
        archivedTherapies?.forEach {
            val tpt = it.therapyWithMedication?.therapy
            val profileList = tpt?.let { ther -> db?.terapijaDecaDao?.getAllTherapiesByTherapyId(ther.id) }
            // Uses the first profile linked to the therapy through id_deteta. If there is none, it
            // falls back to the main profile of the calendar's user, or null when that lookup is
            // empty.
            val profile = if (profileList != null && profileList.isNotEmpty()) {
                db?.profilesDao?.getProfileById(profileList[0]?.id_deteta!!)
            } else {
                db?.profilesDao?.getMainProfile(it.calendar!!.id_korisnika!!)?.takeIf { profiles -> profiles.isNotEmpty() }?.get(0)
            }
            // Entries without a medication get an empty icon name.
            val iconName = if (it.therapyWithMedication?.lek != null) {
                it.therapyWithMedication?.lek?.getIconName()
            } else {
                ""
            }

            val timeMeal = it.therapyWithMedication?.therapy?.obrok_tip
            val minuti_obrok = it.therapyWithMedication?.therapy?.obrok_minuti
            var minutes = ""
            if (minuti_obrok != null) {
                // For example, obrok_minuti 30 gives the prefix "30min ". Only the before and
                // after meal types add this prefix.
                minutes = "${minuti_obrok.toString()}min "
            }
            var message: String? = null

            // meal type 3 (irrelevant) gets no message
            if (timeMeal != null && timeMeal != 3) {
// The before meal branch has no try, so an IllegalStateException from getString propagates. The
// other branches turn it into a null message.
message = when (timeMeal) {
    1 -> { // OBROK PRE
        minutes + ctx.getString(R.string.take_with_food_before_label).lowercase(Locale.getDefault())
    }

    2 -> { // OBROK POSLE
        try {
            minutes + ctx.getString(R.string.take_with_food_after_label).lowercase(Locale.getDefault())
        } catch (e: java.lang.IllegalStateException) {
            null
        }
    }

    3 -> { // OBROK nebitno
        try {
            ctx.getString(R.string.take_with_food_unimportant_label).lowercase(Locale.getDefault())
        } catch (e: java.lang.IllegalStateException) {
            null
        }
    }

    4 -> { // OBROK za vreme
        try {
            ctx.getString(R.string.take_with_food_during_label).lowercase(Locale.getDefault())
        } catch (e: java.lang.IllegalStateException) {
            null
        }
    }

    else -> null
}
}

            // Each row gets a fixed grey color and id_terapije -1 when that value is absent. The
            // action time is shown as date, a space, then time. datumvreme, id and popio must be
            // non-null.
            items.add(
                EventCalendarItem(it.calendar!!.datumvreme!!, BaseItem.TYPE_EVENT_CALENDAR, it.calendar!!.id!!, it.calendar?.id_terapije
                    ?: -1, "#ababab", it.calendar.kolicina, it.therapyWithMedication?.lek, iconName , profile, false, message ,"${it.calendar!!._datumvreme_akcije?.toOnlyDate()} ${it.calendar!!._datumvreme_akcije?.toOnlyTime()}", it.calendar.popio!!,true)
            )
        }
        return items
    }

    // Stops at the first selected profile that has an appointment. An empty profile list gives
    // false.
    internal fun checkProfilesForCalendar(calendar: Calendar): Boolean {
        var hasAppointment = false
        var profiles = SystemData.profilesSelectionList.getProfiles()
        for (profile in profiles) {
            hasAppointment = profileHasCalendar(calendar, profile.id!!)
            HPRINT("has appointment is $hasAppointment")
            if (hasAppointment) break
        }
        return hasAppointment
    }

    private fun profileHasCalendar(calendar: Calendar, profileId: Int): Boolean {
        val time = calendar.time
        val startDay = time.toDayStartTime()
        // The window runs 24 hours from the day start, for example from 00:00 to the next day's
        // 00:00.
        val endDay = Date(startDay.time + 24 * 60 * 60 * 1000)
        val appointments = db?.pregledDao?.getAllAppointmentsForProfileOnDate(getKorisnikId(),profileId, startDay, endDay)
        return appointments != null &&  appointments.isNotEmpty()
    }

    internal fun hasQrmOnDay(calendar: Calendar): Boolean {
        var hasQRM = false

        val time = calendar.time
        val startDay = time.toDayStartTime()
        val endDay = Date(startDay.time + 24 * 60 * 60 * 1000)
        val qrm = db?.terapijaDao?.getAllQMRbetweenDays(startDay, endDay)
        qrm?.forEach {
          // Becomes 0 when the therapy has no linked child, and null when the DAO is unavailable.
          val profileId =   db?.terapijaDecaDao?.getAllTherapiesByTherapyId(it)?.let {
                if (it.size == 0) 0 else it[0]?.id_deteta
            }

            // Returns true as soon as one QRM therapy belongs to a currently selected profile.
            hasQRM = SystemData.profilesSelectionList.getProfiles().find {
                it.id == profileId
            } != null
           if (hasQRM) return hasQRM
        }

        return hasQRM
    }
}
