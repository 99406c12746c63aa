/*
 * Builds the display list for one calendar day. It first refreshes measuresList from a bundled
 * JSON asset, then queries the database over a window from the day's start to one second before
 * the next day. The queries cover scheduled medication entries, therapies from
 * getQmrTherapiesOnDate, appointments and measurements, and each row becomes a display item only
 * when its profile is in SystemData.profilesSelectionList. Items from getArchivedTherapiesOnDate
 * are added unfiltered. Everything is sorted together and written to the repository's events and
 * count, replacing whatever list they held before.
 */
package com.calletia.healthly.home.calendar

import android.content.Context
import android.text.format.DateUtils
import com.calletia.data.SystemData
import com.calletia.data.network.JSONParser
import com.calletia.domain.models.KalendarTerapijeLekoviCrossRef
import com.calletia.domain.models.MeasureR
import com.calletia.domain.models.Profile
import com.calletia.domain.models.TerapijaDeca
import com.calletia.domain.models.TerapijeLekoviCrossRef
import com.calletia.domain.utils.Theme
import com.calletia.domain.utils.toDayStartTime
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.utils.toText
import java.util.Calendar
import java.util.Date

internal suspend fun CalendarRepo.loadCalendarData(
    currentLang: String,
    day: Date,
    ctx: Context,
    getUnit: Int
) {
    // The whole asset is read into one string, and use closes the reader once the text is read.
    val inputStream = App.Instance.assets.open("measurement_.json")
    val jsonString = inputStream.bufferedReader().use { it.readText() }

    val jsonParser = JSONParser(MeasureR::class.java, jsonString)
    // measuresList is only reassigned for these five language codes, sorted by the measure name in
    // that language; any other code leaves it holding its previous value, which the measurement
    // section below reads.
    when (currentLang) {
        "eng" -> measuresList = jsonParser.convert()!!.measure.filter { it.lng_naziv?.english?.uppercase()?.contains("")!! }.sortedBy { it.lng_naziv?.english }
        "esp" -> measuresList = jsonParser.convert()!!.measure.filter { it.lng_naziv?.spanish?.uppercase()?.contains("")!! }.sortedBy { it.lng_naziv?.spanish }
        "hrv" -> measuresList = jsonParser.convert()!!.measure.filter { it.lng_naziv?.croatian?.uppercase()?.contains("")!! }.sortedBy { it.lng_naziv?.croatian }
        "slo" -> measuresList = jsonParser.convert()!!.measure.filter { it.lng_naziv?.slovenian?.uppercase()?.contains("")!! }.sortedBy { it.lng_naziv?.slovenian }
        "srb" -> measuresList = jsonParser.convert()!!.measure.filter { it.lng_naziv?.serbian?.uppercase()?.contains("")!! }.sortedBy { it.lng_naziv?.serbian }
    }

    val currentDayStartTime = day.toDayStartTime()

    // The end of the window is the start plus one day minus one second, so a start of 00:00:00
    // gives 23:59:59 on the same date, and both bounds go to every query below.
    val calendar2 = Calendar.getInstance()
    calendar2.time = currentDayStartTime
    calendar2.add(Calendar.DAY_OF_YEAR, 1)
    calendar2.add(Calendar.SECOND, -1)
    val currentDayDayEndTime = calendar2.time

    // today's calendar data
    val calendarFromDb: List<KalendarTerapijeLekoviCrossRef> = db?.kalendarDao?.getByKorisnikBetweenTime(getKorisnikId(), currentDayStartTime!!, currentDayDayEndTime!!)!!

    // All four kinds of items collect here and are sorted together only at the end, so the order
    // in which they are added does not matter.
    val newList= arrayListOf<BaseItem>()
    //New therapies for today
    val qmrTherapiesOnDate: List<TerapijeLekoviCrossRef>? = db?.terapijaDao?.getQmrTherapiesOnDate(getKorisnikId(), currentDayStartTime!!, currentDayDayEndTime!!)

    if (qmrTherapiesOnDate != null && qmrTherapiesOnDate.size > 0) {
        for (item in qmrTherapiesOnDate) {
            // The first TerapijaDeca row for the therapy decides which profile the item belongs
            // to.
            val therapyDecaList: List<TerapijaDeca>? = db?.terapijaDecaDao?.getAllTherapiesByTherapyId(item.therapy?.id!!)
            var idDeteta = 0
            var selectedProfile: Profile? = null
            // With no TerapijaDeca rows, the user's main profile is shown but idDeteta stays 0, so
            // the item is visible only if the selection list holds a profile with id 0.
            if (therapyDecaList!!.size > 0) {
                idDeteta = therapyDecaList[0].id_deteta!!
                val currentProfile = db?.profilesDao?.getProfileById(idDeteta)
                if (currentProfile != null) selectedProfile = currentProfile
            } else {
                val mainProfile = db?.profilesDao?.getMainProfile(getKorisnikId())
                if (mainProfile != null && mainProfile.size > 0) selectedProfile = mainProfile[0]
            }
            // A profile that is not in the current selection list hides the item entirely rather
            // than showing it without a profile.
            val isVisible = SystemData.profilesSelectionList.getProfiles().firstOrNull { it.id == idDeteta } != null
            if (isVisible) {
                // These rows come from the therapy table rather than a calendar entry, so
                // calendarId is -1, status is fixed at 11, and missed is always false.
                newList.add(
                    EventCalendarItem(
                        time = item.therapy?.od_kad_datumvreme!!,
                        type = BaseItem.TYPE_EVENT_CALENDAR,
                        calendarId = -1,
                        therapyId = item.therapy!!.id,
                        amount = item.therapy!!.kolicina,
                        medication = item.lek,
                        medIcon = item.lek?.getIconName(),
                        profile = selectedProfile,
                        missed = false,
                        therapyStatus = 11
                    )
                )
            }
        }
    }
    // The archived items are appended as returned, without the profile-visibility check applied to
    // the other sections.
    val activeQmr = getArchivedTherapiesOnDate(currentDayStartTime, currentDayDayEndTime!!, ctx)
    newList.addAll(activeQmr)


    for (entry in calendarFromDb) {

        // A calendar entry without a linked therapy gets no TerapijaDeca lookup and falls back to
        // the main profile of the entry's own user.
        val therapyDecaList: List<TerapijaDeca>? = if (entry.therapyWithMedication != null && entry.therapyWithMedication?.therapy != null) {
            db?.terapijaDecaDao?.getAllTherapiesByTherapyId(entry.therapyWithMedication!!.therapy!!.id)
        } else null

        var idDeteta = 0
        val mainProfile: Profile?

        if (therapyDecaList != null && therapyDecaList.size > 0) {
            idDeteta = therapyDecaList[0].id_deteta!!
            mainProfile = db?.profilesDao?.getProfileById(idDeteta)
        } else {
            val mainProfileList = db?.profilesDao?.getMainProfile(entry.calendar?.id_korisnika!!)

            if (mainProfileList != null && mainProfileList.size > 0) {
                mainProfile = mainProfileList[0]
            }
            else {
                mainProfile = null
            }
        }

        // Entries without a therapy use -1 as therapyId, but they are dropped anyway by the
        // aktivna check below.
        val therapyId = entry.therapyWithMedication?.therapy?.id ?: -1

        // An empty icon name is kept when the entry has no medication, and a null name when
        // getIconName returns null.
        var iconName: String? = ""
        if (entry.therapyWithMedication != null && entry.therapyWithMedication!!.lek != null)
            iconName = entry.therapyWithMedication!!.lek?.getIconName()

        val isVisible = SystemData.profilesSelectionList.getProfiles().firstOrNull { it.id == idDeteta } != null
        // only therapies the user is actively taking are listed
        if (isVisible && entry.therapyWithMedication?.therapy?.aktivna == 1) {
            val pillColor: String? = entry.therapyWithMedication!!.therapy!!.displayColor
            var pillDocusesColor: String? = pillColor

            // These two neutral colours are swapped for whichever one contrasts with the current
            // theme, so a dark pill stays visible on a dark background.
            if (pillDocusesColor == "#2D2D2D" ||
                pillDocusesColor == "#F0F0F0"
            ) {
                pillDocusesColor = if (Theme.isDarkTheme) "#F0F0F0" else "#2D2D2D"
            }

            // A dose counts as missed once its scheduled time has passed and popio is 0 or 3; for
            // example, a 08:00 dose checked at 09:00 with popio 0 is missed.
            val isPillMissed = entry.calendar?.datumvreme?.time!! < Date().time &&
                    (entry.calendar!!.popio == 0 || entry.calendar!!.popio == 3)

            // Red overrides any pill colour, including the theme-adjusted neutral colour.
            if (isPillMissed) {
                pillDocusesColor = "#D0021B"
            }

            var timeBelowTheProfile = ""
            val actionTime = entry.calendar!!.datumvreme_akcije
            // For a missed dose, the text appears only when a later action time is set, as a
            // reminder; a past action time leaves it empty.
            if (isPillMissed) {
                if (actionTime != null && actionTime.time > System.currentTimeMillis()) {
                    // A time on today's date shows only the clock time, while any other date shows
                    // the date and then the time.
                    val isToday = DateUtils.isToday(actionTime.time)
                    try {
                        timeBelowTheProfile = if (isToday) {
                            ctx.getString(R.string.reminder_set_for_label) + " " + actionTime.toOnlyTime()
                        } else {
                            ctx.getString(R.string.reminder_set_for_label) + " " + actionTime.toOnlyDate() + " " + actionTime.toOnlyTime()
                        }
                    } catch (e: IllegalStateException) {
                        timeBelowTheProfile = ""
                    }
                }
            }
            else {
                // For a dose that is not missed, any action time is shown as the time it was
                // taken, with the same rule for today and other days.
                if (actionTime != null) {
                    val isToday = DateUtils.isToday(actionTime.time)
                    try {
                        val timeString = if (isToday) {
                            ctx.getString(R.string.taken_at_label) + " " + actionTime.toOnlyTime()
                        } else {
                            ctx.getString(R.string.taken_at_label) + " " + actionTime.toOnlyDate() + " " + actionTime.toOnlyTime()
                        }
                        timeBelowTheProfile = timeString
                    } catch (e: IllegalStateException) {
                        timeBelowTheProfile = ""
                    }
                }
            }

            val mealType = entry.therapyWithMedication!!.therapy!!.obrok_tip
            val mealMinutes = entry.therapyWithMedication!!.therapy!!.obrok_minuti

            // The minutes prefix is used only for the before-meal and after-meal types, e.g. 30
            // gives "30min " followed by the lower-cased label.
            val mealMinutesText = if (mealMinutes != null) "${mealMinutes}min " else ""

            // A null meal type, meal type 3, or any other unlisted value gives null, so no food
            // hint is shown.
            val stringToAdd: String? = if (mealType != null && mealType != 3) {
                when (mealType) {
                    1 -> mealMinutesText + ctx.getString(R.string.take_with_food_before_label).toLowerCase()
                    2 -> try {
                        mealMinutesText + ctx.getString(R.string.take_with_food_after_label).toLowerCase()
                    } catch (e: IllegalStateException) {
                        null
                    }
                    3 -> try {
                        ctx.getString(R.string.take_with_food_unimportant_label).toLowerCase()
                    } catch (e: IllegalStateException) {
                        null
                    }
                    4 -> try {
                        ctx.getString(R.string.take_with_food_during_label).toLowerCase()
                    } catch (e: IllegalStateException) {
                        null
                    }
                    else -> null
                }
            } else null

            newList.add(
                EventCalendarItem(
                    time = entry.calendar!!.datumvreme!!,
                    type = BaseItem.TYPE_EVENT_CALENDAR,
                    calendarId = entry.calendar!!.id!!,
                    therapyId = therapyId,
                    tintColor = pillDocusesColor!!,
                    amount = entry.calendar!!.kolicina,
                    medication = entry.therapyWithMedication!!.lek,
                    medIcon = iconName,
                    profile = mainProfile,
                    missed = isPillMissed,
                    food = stringToAdd,
                    timeTaken = timeBelowTheProfile,
                    therapyStatus = entry.calendar!!.popio!!)
            )
        }
    }
    // Appointments are fetched for the same user and the same window as the medication entries.
    val localEventsAppointment = db?.pregledDao?.getAllAppointmentsForUserOnDate(getKorisnikId(), currentDayStartTime!!, currentDayDayEndTime)!!
    for (event in localEventsAppointment) {
        // Appointments whose profile is not in the selection list are skipped; the nickname of the
        // matched profile becomes the item's profile name.
        val eventProfile = SystemData.profilesSelectionList?.getProfiles()?.firstOrNull { it.id == event.profileId }
        if (eventProfile != null) {
            // Attachment names are joined with a trailing space after each one, e.g. "a.pdf b.jpg
            // ", and the text stays empty when there are none.
            val attachmentText: StringBuffer = StringBuffer()
            val attachments = db?.attachmentsDao?.getAll(event.id!!)
            if (attachments != null && attachments.size > 0) {
                for (attachment in attachments) {
                    attachmentText.append(attachment.name + " ")
                }
            }
            val eventType = when {
                event.datumvreme?.before(Date(System.currentTimeMillis() - 2 * 60 * 60 * 1000))!! -> {
                    //appointment done in past
                    BaseItem.TYPE_EVENT_APPOINTMENT
                }
                else -> {
                    //new appointment
                    BaseItem.TYPE_EVENT_APPOINTMENT
                }
            }
            // A null or empty institution or address shows as "-", so the two-line location always
            // has text on both lines.
            var institution = when(event.institucija){
                null, "" -> "-"
                else -> event.institucija
            }
            var adress = when(event.adresa_institucije) {
                null, "" -> "-"
                else -> event.adresa_institucije
            }
            newList.add(
                EventAppointmentItem(
                    id = event.id,
                    type = eventType,
                    reason = event.naslov!!,
                    doctor = "${event.ime_lekara!!} - ${event.specijalizacija}",
                    profileName = eventProfile.nadimak,
                    profileId = event.profileId,
                    time = event.datumvreme,
                    note = event.napomena,
                    attachments = attachmentText.toString(),
                    location = "$institution\n$adress"
                )
            )
        }
    }


    // Measurements are matched to their definition in measuresList by id_mere, and the unit, range
    // and name shown all come from that definition.
    val lokalniMerenjaList = db?.merenjaDao?.getAllMeasurementsForProfileOnDate(getKorisnikId(), currentDayStartTime!!, currentDayDayEndTime)!!
    for (event in lokalniMerenjaList) {
        val eventProfile = SystemData.profilesSelectionList.getProfiles().firstOrNull { it.id == event.id_deteta }
        if (eventProfile != null) {
            val eventType = BaseItem.TYPE_EVENT_MEASUREMENT
            val measureItem =measuresList?.firstOrNull { it.id == event.id_mere }
            // measures 2 and 3 carry a second value
            val selectedUnit = measureItem?.id == 2 || measureItem?.id == 3
            // When getUnit is 0 the metric fields vrednost and vrednost2 are shown; any other
            // value shows the _imp fields.
            var valueToShow = if (getUnit == 0) event.vrednost else event.vrednost_imp
            var value2ToShow = if (getUnit == 0) event.vrednost2 else event.vrednost2_imp
            val unitToShow = measureItem!!.jedinicaMere!!
            val measureText = if(selectedUnit) "${valueToShow?.toText()}/${value2ToShow?.toText()} ${measureItem.jedinicaMere}"
            else "${valueToShow?.toText()} ${measureItem.jedinicaMere}"

            // The translated name follows the same language codes as the measuresList sort, and
            // any other code gives an empty name.
            val translatedMeasureName = when (currentLang) {
                "eng" -> measureItem.lng_naziv?.english ?: ""
                "srb" -> measureItem.lng_naziv?.serbian ?: ""
                "esp" -> measureItem.lng_naziv?.spanish ?: ""
                "hrv" -> measureItem.lng_naziv?.croatian ?: ""
                "slo" -> measureItem.lng_naziv?.slovenian ?: ""
                else -> ""
            }

            // The measures in this list always get the normal colour; every other measure turns
            // red when vrednost lies outside its min to max range.
            val borderColor = if (measureItem.id in listOf(5, 31, 50, 52, 54, 56)) {
                "#21dfc8"
            } else {
                when {
                    // The range check always compares the metric vrednost, even when getUnit
                    // selects the _imp value for display.
                    event.vrednost!! > (measureItem.max_vrednost as Number).toFloat() -> "#D0021B"
                    event.vrednost!! < (measureItem.min_vrednost as Number).toFloat() -> "#D0021B"
                    else -> "#21dfc8"
                }
            }
            // The icon name is built from the measure id, e.g. measure 5 gives "ic_measurement_5",
            // and a null measurement id becomes -1L.
            newList.add(
                EventMeasurementItem(
                    id = event.id?.toLong() ?: -1L,
                    indicatorId = event.id_mere!!,
                    merenje = event,
                    time = event.datumvreme!!,
                    type = eventType,
                    hint1 = measureItem.min_vrednost.toString(),
                    hint2 = measureItem.max_vrednost.toString(),
                    jedMer = unitToShow,
                    tintColor = borderColor,
                    amount = measureText,
                    indicator = translatedMeasureName,
                    medIcon = "ic_measurement_${measureItem.id}",
                    profile = eventProfile
                )
            )
        }
    }


    // CalendarRepoFetchDataForDateSortedBy6 decides the final order across all item kinds.
    val sortedRez = newList.sortedWith(CalendarRepoFetchDataForDateSortedBy6<BaseItem>()).toMutableList()

    // events is replaced only after the whole list has been built and sorted, and count is set
    // from it so the two always agree.
    events = sortedRez
    count = events!!.size
}
