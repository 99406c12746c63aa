/*
 * Builds the therapy screen's lists from the local database and sends status changes for single
 * takings to the server. collectCurrentTherapies drives the main path: searchPersonalTherapies and
 * searchProfileTherapies put missed and upcoming calendar entries into missedTherapies and
 * upcomingTherapies, then fillMissedTherapies and fillUpcomingTherapies turn them into headers and
 * TherapyItems appended to items, which is copied and bound to the view. Those lists and
 * currentItem are shared state, so the code calls the steps in that order inside
 * synchronized(this). Taking, postponing and archiving a therapy go through Networking PATCH
 * requests, and the database, exact alarms and view are updated around them.
 */
package com.calletia.healthly.home.therapy

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.format.DateUtils
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.updateCalendarRemotely
import com.calletia.data.network.updateCalendarRemotelyWhenPostponed
import com.calletia.data.repository.BaseRepo
import com.calletia.data.repository.HealthLyIllegalArgumentException
import com.calletia.device.scheduling.Scheduler
import com.calletia.domain.models.Alarm
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.KalendarTerapijeLekoviCrossRef
import com.calletia.domain.models.Profile
import com.calletia.domain.models.Terapija
import com.calletia.domain.models.TerapijeLekoviCrossRef
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.Theme
import com.calletia.domain.utils.toIsoString
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.home.injection.InjectionMapActivity
import com.calletia.healthly.home.therapy.overview.ITherapyView
import com.calletia.healthly.system.scheduling.AlarmReceiver
import com.calletia.healthly.utils.toText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.Locale

const val FLAG_ALL_ACTIVE = 1
const val FLAG_ALL_COMPLETED = 2
const val FLAG_ALL_HISTORY = 3

/**
 * Results reach the screen only after setTherapyView has been given a view. Every view call is
 * null-safe, so without a view the lists are still built but nothing is bound.
 */
class TherapyRepo(c: Context) : BaseRepo(), ITherapyRepo {

    /**
     * Kept for string lookups in the fill methods and createTherapyItemFromCalendarId.
     * updateCalendar uses its own ctx argument to start the injection screen.
     */
    private val context = c

    /**
     * Header labels are read once at construction, so a later locale change reaches them only in a
     * new TherapyRepo.
     */
    private val missedText: String = c.getString(R.string.therapy_overview_missed)
    private val upcomingText: String = c.getString(R.string.therapy_overview_upcoming)

    /**
     * Filled by searchPersonalTherapies and searchProfileTherapies, and read through copies in
     * collectCurrentTherapies. Each Pair joins a calendar row, with its therapy and medication, to
     * the profile it is shown under.
     */
    var missedTherapies: MutableList<Pair<KalendarTerapijeLekoviCrossRef, Profile>> = mutableListOf()

    /**
     * Same shape as missedTherapies, but holds each therapy's first taking after the moment of the
     * search.
     */
    var upcomingTherapies: MutableList<Pair<KalendarTerapijeLekoviCrossRef, Profile>> = mutableListOf()

    private var therapyView: ITherapyView? = null

    /**
     * Flat adapter list in this order: an optional missed header, the missed items, an optional
     * upcoming header, then the upcoming items. Each collectCurrentTherapies run clears it and
     * rebuilds it in place.
     */
    val items = mutableListOf<BaseItem>()

    /**
     * Holds the item most recently built by the fill methods. Each header or TherapyItem is stored
     * here first and then added to items.
     */
    private var currentItem: BaseItem? = null

    /**
     * Builds a selection list on the calling thread and binds it directly. Only the first profile
     * decides the source. A personal profile lists what terapijaDao.getTherapies returns for its
     * id_korisnika. A child profile looks up each of its linked therapies by id. Any other type
     * leaves activeT null, so an empty list is bound. An empty filterForProfiles throws
     * IndexOutOfBoundsException from get(0).
     */
    override fun collectAllTherapies(filterForProfiles: List<Profile>, keyword: String) {
        var activeT: List<TerapijeLekoviCrossRef>? = null
        val p = filterForProfiles.get(0)

        if (p.type == Profile.TYPE_PERSONAL) {
            activeT = db?.terapijaDao?.getTherapies(p.id_korisnika!!)
        } else if (p.type == Profile.TYPE_CHILD) {
            val childTherapies = db?.terapijaDecaDao?.getAllTherapiesForProfile(p.id!!)
            val res = mutableListOf<TerapijeLekoviCrossRef>()
            childTherapies?.forEach {
                val tl = db?.terapijaDao?.getById(it.id_terapije!!)
                res.add(tl!!)
            }
            activeT = res.toList()
        }

        val res = mutableListOf<BaseItem>()

        activeT?.forEach {
            var icon = ""

            // If lek or its icon name is null, the !! throws NullPointerException. It is caught
            // here, so the item keeps an empty icon.
            try {
                icon = it.lek?.getIconName()!!
            } catch (e: NullPointerException) {
                //ignore
            }

            val onlyDate = if (it.therapy?.od_kad_datumvreme != null) {
                it.therapy?.od_kad_datumvreme!!.toOnlyDate()
            } else {
                ""
            }
            // dateRange reads the start date, then the date of the therapy's last calendar entry.
            // Without such an entry the right side stays empty.
            val lastKal = db?.kalendarDao?.getLastSchedule(it.therapy?.id!!)
            val lastKalDate = (lastKal?.datumvreme?.toOnlyDate() ?: "").replace("-","/")
            // Entries carry the therapy id, not a calendar id, and start unselected.
            res.add(
                TherapyItem(
                    type = BaseItem.TYPE_THERAPIES_SELECTION,
                    id = it.therapy?.id,
                    date = null,
                    medicationName = it.lek?.naziv,
                    medicationId = it.lek?.id,
                    dosage = it.lek?.oblikDoza ?: "",
                    medicationIcon = icon,
                    dateRange = "$onlyDate - $lastKalDate",
                    selected = false,
                )
            )
        }


        therapyView?.bindDataForRec(res.toList())
    }

    /**
     * Runs on scope with handler, and nothing runs if scope is null. The heavy work moves to
     * Dispatchers.Default, and binding happens after withContext returns, back on the scope's
     * dispatcher. synchronized on the repo keeps two overlapping refreshes from interleaving the
     * clear, search and fill steps on the shared lists.
     */
    override fun collectCurrentTherapies(flag: Int, filterForProfiles: List<Profile>) {
        scope?.launch(handler) {
            val snapshot = withContext(Dispatchers.Default) {
                synchronized(this@TherapyRepo) {
                    items.clear()
                    missedTherapies.clear()
                    upcomingTherapies.clear()
                    // Both searches must fill missedTherapies and upcomingTherapies before the
                    // fill calls read them. Missed items are appended before upcoming ones, which
                    // sets their order on screen.
                    searchPersonalTherapies(filterForProfiles)
                    // Each profile in the filter is searched for child-linked therapies. Profiles
                    // without an id are skipped.
                    filterForProfiles.forEach { profile ->
                        profile.id?.let { searchProfileTherapies(it, filterForProfiles) }
                    }
                    fillMissedTherapies(missedTherapies.toList())
                    fillUpcomingTherapies(upcomingTherapies.toList())
                    items.toList()
                }
            }
            // A copy of items is handed to the view, so the next run can clear items in place.
            therapyView?.bindDataForRec(snapshot)
        }
    }

    /**
     * Appends a missed header and one TherapyItem per kept entry to items. Entries are sorted by
     * scheduled time, ascending, with a null time sorting first. Only therapies whose last
     * calendar entry is less than a week back, or still ahead, are kept.
     */
    internal fun fillMissedTherapies(notSorted: List<Pair<KalendarTerapijeLekoviCrossRef, Profile>>) {
        val sorted = notSorted.sortedBy {
            it.first.calendar?.datumvreme?.time
        }

        val finalList = mutableListOf<Pair<KalendarTerapijeLekoviCrossRef, Profile>>()

        // keep therapies whose last scheduled taking is less than a week old
        sorted.forEach {
            // Example: a last entry 3 days back puts lastTaking + 7 days about 4 days ahead of
            // now, so the therapy is kept. An entry 10 days back falls 3 days short and is
            // dropped. With no entry or no db the time is 0L, and the entry is always dropped.
            val lastTakingDate = db?.kalendarDao
                ?.getLastSchedule(it.first.therapyWithMedication!!.therapy!!.id)?.datumvreme?.time
                ?: 0L
            if (lastTakingDate + DateUtils.WEEK_IN_MILLIS > Date().time) {
                finalList.add(it)
            }
        }

        // The header is added only when at least one entry survives the filter, so an empty
        // section shows nothing.
        if (finalList.isNotEmpty()) {
            currentItem = CommonConvertedItem(
                type = BaseItem.TYPE_HEADER,
                name = missedText
            )
            items += currentItem!!
        }


        finalList.forEachIndexed { index, t ->
            var icon = ""

            try {
                icon = t.first.therapyWithMedication?.lek?.getIconName() ?: "medication_1"

            } catch (e: KotlinNullPointerException) {
                //ignore
            }

            // numberOfTaken holds the dao's missed count for the therapy as of now and is shown as
            // numberOfMissedTherapies. The therapy id -1 is used when the row has none, and the
            // count is 0 when there is no db.
            val numberOfTaken = db?.kalendarDao
                ?.getNumberOfMissedTherapiesByTherapyId(
                    t.first.calendar?.id_terapije ?: -1,
                    Date()
                )
                ?: 0
            var medicationTime =
                t.first.calendar?.datumvreme?.toOnlyTime()

            // The therapy's last usage becomes text of the form "time (state)". popio 2 gives the
            // skipped label and popio 1 the taken label. The action time shows as time only when
            // it falls today, and as date and time otherwise. Any other popio gives " ()", and no
            // usage at all gives "-".
            val lastUsage = db?.kalendarDao?.getLastUsage(t.first.calendar?.id_terapije ?: -1)
            val doseRemaining: String
            val whenTaken: String
            val whenTaken1: String

            if (lastUsage != null) {
                whenTaken = if (lastUsage.popio != null && lastUsage.popio == 2) {
                    // For popio 2 the action time must be set, because a null here throws through
                    // !!.
                    if (DateUtils.isToday(lastUsage.datumvreme_akcije?.time!!)) {
                        lastUsage.datumvreme_akcije?.toOnlyTime()!!
                    } else {
                        "${lastUsage.datumvreme_akcije?.toOnlyDate()} ${lastUsage.datumvreme_akcije?.toOnlyTime()}"
                    }
                } else {
                    if (lastUsage.popio != null && lastUsage.popio == 1) {
                        if (DateUtils.isToday(lastUsage.datumvreme_akcije?.time ?: 0L)) {
                            lastUsage.datumvreme_akcije?.toOnlyTime() ?: ""
                        } else {
                            "${lastUsage.datumvreme_akcije?.toOnlyDate()} ${lastUsage.datumvreme_akcije?.toOnlyTime()}"
                        }
                    } else {
                        ""
                    }

                }
                val state = if (lastUsage.popio != null && lastUsage.popio == 2) {
                    context.getString(R.string.therapy_skipped_label)
                } else {
                    if (lastUsage.popio != null && lastUsage.popio == 1) context.getString(R.string.taken) else ""
                }

                doseRemaining = "$whenTaken ($state)"
                val amount = lastUsage.kolicina ?: 0F
                whenTaken1 = amount.toText()
            } else {
                doseRemaining = "-"
                whenTaken1 = "-"
            }


            // A taking not scheduled for today shows its date and time on two lines, while today's
            // shows only the time. A null scheduled time throws through !!.
            if (!DateUtils.isToday(t.first.calendar?.datumvreme!!.time)) {
                val date = t.first.calendar?.datumvreme?.toOnlyDate()
                val time = t.first.calendar?.datumvreme?.toOnlyTime()
                medicationTime = "$date\n$time"
            }

            // Both ends of dateRange come from the therapy's first and last calendar entries, with
            // dashes turned into slashes. A missing entry leaves that side empty.
            val firstDate = db?.kalendarDao?.getFirstSchedule(t.first.therapyWithMedication?.therapy?.id!!)
                ?.datumvreme?.toOnlyDate()?.replace("-", "/") ?: ""
            val lastDate = db?.kalendarDao?.getLastSchedule(t.first.therapyWithMedication?.therapy?.id!!)
                ?.datumvreme?.toOnlyDate()?.replace("-", "/") ?: ""

            val mealType = t.first.therapyWithMedication?.therapy?.obrok_tip
            val mealMinutes = t.first.therapyWithMedication?.therapy?.obrok_minuti
            val minutesText = if (mealMinutes != null) "${mealMinutes}min " else ""
            // Meal type 1 gives the before-food label and 2 the after-food label, both lowercased
            // and prefixed with the minutes when set. Type 3, null and any other value give no
            // caption. Example: type 1 with 30 minutes gives "30min " followed by the lowercased
            // before label.
            val caption = if (mealType != null && mealType != 3) {
                when (mealType) {
                    1 -> minutesText + context.getString(R.string.take_with_food_before_label)
                        .lowercase(Locale.getDefault())
                    2 -> minutesText + context.getString(R.string.take_with_food_after_label)
                        .lowercase(Locale.getDefault())
                    else -> null
                }
            } else {
                null
            }

            // postponed taking with a reminder still in the future
            val calendar = t.first.calendar
            // The text is the reminder label plus the time only, read from _datumvreme_akcije. A
            // reminder that has passed or is missing leaves the text empty.
            val reminder = if (calendar != null && calendar.popio == 3 && calendar.datumvreme_akcije != null &&
                calendar.datumvreme_akcije?.time!! > System.currentTimeMillis()
            ) {
                "${context.getString(R.string.reminder_set_for_label)} ${calendar._datumvreme_akcije?.toOnlyTime()}"
            } else {
                ""
            }


            // Missed items use the fixed tint #D0021B instead of the therapy's displayColor. id is
            // the calendar row and therapyId is the therapy.
            currentItem = TherapyItem(
                type = BaseItem.TYPE_MISSED_THERAPY,
                id = t.first.calendar?.id,
                therapyId = t.first.therapyWithMedication?.therapy?.id,
                date = t.first.calendar?.datumvreme!!,
                takeWithFood = caption,
                reminder = reminder,
                missed = true,
                medicationName = t.first.therapyWithMedication?.lek?.naziv ?: "",
                medicationId = t.first.therapyWithMedication?.lek?.id,
                dosage = t.first.therapyWithMedication?.lek?.oblikDoza ?: "",
                medQuantity = t.first.therapyWithMedication?.lek?.kolicina_kutija,
                medicationIcon = icon,
                medicationUnit = t.first.therapyWithMedication?.lek?.getJedMer(
                    context,
                    t.first.calendar?.kolicina
                ) ?: "",
                lastUsage = doseRemaining,
                pckage = t.first.therapyWithMedication?.lek?.pakovanje,
                amount = t.first.calendar?.kolicina,
                dateRange = "$firstDate - $lastDate",
                time = medicationTime,
                numberOfMissedTherapies = numberOfTaken,
                profile = t.second,
                tintColor = "#D0021B"
            )

            items += currentItem!!
        }
    }


    /**
     * Works like fillMissedTherapies but for upcoming takings. Entries are sorted by scheduled
     * time and kept only while the therapy's last calendar entry is still in the future, then
     * appended after the missed section under their own header. Here missing data throws
     * HealthLyIllegalArgumentException instead of falling back, which ends the whole
     * collectCurrentTherapies run before anything is bound.
     */
    fun fillUpcomingTherapies(notSorted: List<Pair<KalendarTerapijeLekoviCrossRef, Profile>>) {

        val sorted = notSorted.sortedBy {
            it.first.calendar?.datumvreme?.time
        }

        val finalUpcomingList = mutableListOf<Pair<KalendarTerapijeLekoviCrossRef, Profile>>()

        sorted.forEach {
            // A therapy with no calendar entry, or a missing db, throws here. An entry at exactly
            // the current millisecond is not kept, because the comparison is strict.
            val lastTakingDate: Date =
                db?.kalendarDao?.getLastSchedule(it.first.therapyWithMedication?.therapy?.id ?: -1)?.datumvreme
                    ?: throw HealthLyIllegalArgumentException()


            if (lastTakingDate.time > Date().time) {
                finalUpcomingList.add(it)
            }

        }


        if (finalUpcomingList.isNotEmpty()) {
            currentItem = CommonConvertedItem(
                type = BaseItem.TYPE_HEADER,
                name = upcomingText
            )
            items += currentItem!!
        }

        finalUpcomingList.forEachIndexed { index, t ->
            val icon = t.first.therapyWithMedication?.lek?.getIconName() ?: "medication_1"

            var medicationTime = t.first.calendar?.datumvreme?.toOnlyTime()


            val lastUsage = db?.kalendarDao?.getLastUsage(t.first.calendar?.id_terapije ?: -1)
            val doseRemaining: String
            val whenTaken: String
            val whenTaken1: String

            if (lastUsage != null) {
                // A usage row must carry an action time here, or the whole run throws. Formatting
                // matches fillMissedTherapies: popio 2 shows skipped, popio 1 shows taken, and the
                // time stands alone when it falls today.
                val actionDate = lastUsage.datumvreme_akcije ?: throw HealthLyIllegalArgumentException()
                whenTaken = if (lastUsage.popio != null && lastUsage.popio == 2) {
                    if (DateUtils.isToday(actionDate.time)) {
                        actionDate.toOnlyTime()
                    } else {
                        "${actionDate.toOnlyDate()} ${actionDate.toOnlyTime()}"
                    }
                } else {
                    if (lastUsage.popio != null && lastUsage.popio == 1) {
                        if (DateUtils.isToday(actionDate.time)) {
                            actionDate.toOnlyTime()
                        } else {
                            "${actionDate.toOnlyDate()} ${actionDate.toOnlyTime()}"
                        }
                    } else {
                        ""
                    }

                }
                val state = if (lastUsage.popio != null && lastUsage.popio == 2) {
                    context.getString(R.string.therapy_skipped_label)
                } else {
                    if (lastUsage.popio != null && lastUsage.popio == 1) context.getString(R.string.taken) else ""
                }
                doseRemaining = "$whenTaken ($state)"
                whenTaken1 = lastUsage.kolicina!!.toText()
            } else {
                doseRemaining = "-"
                whenTaken1 = "-"

            }


            val medicationDate = t.first.calendar?.datumvreme ?: throw HealthLyIllegalArgumentException()
            if (!DateUtils.isToday(medicationDate.time)) {
                val date = medicationDate.toOnlyDate()
                val time = medicationDate.toOnlyTime()
                medicationTime = "$date\n$time"
            }

            val firstDate = db?.kalendarDao?.getFirstSchedule(
                t.first.therapyWithMedication?.therapy?.id ?: throw HealthLyIllegalArgumentException()
            )?.datumvreme?.toOnlyDate()?.replace("-", "/") ?: ""
            val lastDate = db?.kalendarDao?.getLastSchedule(
                t.first.therapyWithMedication?.therapy?.id ?: throw HealthLyIllegalArgumentException()
            )?.datumvreme?.toOnlyDate()?.replace("-", "/") ?: ""

            val mealType = t.first.therapyWithMedication?.therapy?.obrok_tip
            val mealMinutes = t.first.therapyWithMedication?.therapy?.obrok_minuti
            val minutesText = if (mealMinutes != null) "${mealMinutes}min " else ""
            // Every meal type other than 1 and 2, including 3 and null, gives no caption.
            // fillMissedTherapies reaches the same result through its extra check.
            val caption = when (mealType) {
                1 -> minutesText + context.getString(R.string.take_with_food_before_label)
                    .lowercase(Locale.getDefault())
                2 -> minutesText + context.getString(R.string.take_with_food_after_label)
                    .lowercase(Locale.getDefault())
                else -> null
            }


            // The two neutral display colours follow the theme: #2D2D2D or #F0F0F0 becomes #F0F0F0
            // in dark theme and #2D2D2D otherwise. Any other colour, or null, passes through
            // unchanged.
            currentItem = TherapyItem(
                type = BaseItem.TYPE_ACTIVE_THERAPY,
                id = t.first.calendar?.id,
                therapyId = t.first.therapyWithMedication?.therapy?.id,
                date = medicationDate,
                takeWithFood = caption,
                missed = false,
                medicationName = t.first.therapyWithMedication?.lek?.naziv ?: "",
                medicationId = t.first.therapyWithMedication?.lek?.id,
                dosage = t.first.therapyWithMedication?.lek?.oblikDoza ?: "",
                medQuantity = t.first.therapyWithMedication?.lek?.kolicina_kutija,
                medicationIcon = icon,
                medicationUnit = t.first.therapyWithMedication?.lek?.getJedMer(
                    context,
                    t.first.calendar?.kolicina
                ) ?: "",
                lastUsage = doseRemaining,
                pckage = t.first.therapyWithMedication?.lek?.pakovanje,
                amount = t.first.calendar?.kolicina,
                dateRange = "$firstDate - $lastDate",
                time = medicationTime,
                profile = t.second,
                tintColor = if (t.first.therapyWithMedication?.therapy?.displayColor?.equals("#2D2D2D") == true || t.first.therapyWithMedication?.therapy?.displayColor?.equals(
                        "#F0F0F0"
                    ) == true
                ) (if (Theme.isDarkTheme) "#F0F0F0" else "#2D2D2D") else t.first.therapyWithMedication?.therapy?.displayColor
            )

            items += currentItem!!
        }
    }


    /**
     * Adds entries for the signed-in user's own therapies, but only when the main profile is among
     * the given profiles. Therapies linked to any child are skipped here and left to
     * searchProfileTherapies. For each remaining therapy it adds the last missed taking when the
     * missed count is above zero, and the first taking after now. Each is added only while the
     * therapy's aktivna is 1 and is paired with the main profile.
     */
    fun searchPersonalTherapies(profiles: List<Profile>) {
        val mainProfile = db?.profilesDao?.getMainProfile(getKorisnikId())
        if (mainProfile.isNullOrEmpty() || mainProfile.size < 1) return
        // The return inside this inline let leaves searchPersonalTherapies itself, so a main
        // profile missing from profiles stops the whole search. return@forEach only ends one
        // iteration, so every profile is still checked.
        mainProfile[0]?.let {
            var childProfile: Profile? = null
            profiles.forEach {
                if (it.id == mainProfile[0].id) {
                    childProfile = it
                    return@forEach
                }
            }
            if (childProfile == null) return
        }

        val activeT =
            db?.terapijaDao?.getActiveTherapies(getKorisnikId())
        activeT?.forEach {
            val countChild = db?.terapijaDecaDao?.getAllTherapiesByTherapyId(it.therapy?.id!!)?.size
            // A countChild of 0 means no child link, so the therapy is treated as personal.
            if (countChild!! == 0) { //personal
                val countMissed =
                    db?.kalendarDao?.getNumberOfMissedTherapiesByTherapyId(it.therapy?.id!!, Date())
                if (countMissed!! > 0) {
                    val missed = db?.kalendarDao?.getLastMissed(it.therapy?.id!!, Date())
                    if (missed != null && missed.therapyWithMedication?.therapy?.aktivna == 1 && missed.calendar != null) {
                        missedTherapies.add(Pair(missed, mainProfile[0]))
                    }
                }
                val now = Date()
                val firstUpcoming =
                    db?.kalendarDao?.getFirstNextTakingForTherapy(it.therapy?.id!!, now)
                if (firstUpcoming != null && firstUpcoming.therapyWithMedication?.therapy?.aktivna == 1) {
                    upcomingTherapies.add(Pair(firstUpcoming, mainProfile[0]))

                }
            }
        }
    }

    /**
     * Shorthand that keeps the item's own amount, or 0F if it is unset, and makes no dosage
     * change.
     */
    fun updateCalendar(c: Context, ti: TherapyItem, value: Int) {
        updateCalendar(c, ti, value, ti.amount ?: 0F, false)
    }

    /**
     * UpdateTherapyResponse writes the local row once the server accepts the update, or buffers
     * it for SyncService when the request fails.
     */
    private fun updateTherapyRemotely(c: Kalendar, datumvremeAkcije: Date, value: Int, amount: Float) {
        // The same calendar object, value and action time fill both halves of
        // UpdateTherapyResponse, so success and failure write identical local values. The PATCH
        // targets the calendar row by its id.
        Networking(UpdateTherapyResponse(c, value, datumvremeAkcije, this, c, value, datumvremeAkcije, this),
            Any::class.java).makePatchRequest(
            Networking.Endpoint.UPDATE_CALENDAR, updateCalendarRemotely(
                value,
                datumvremeAkcije.toIsoString(),
                amount,
                getKorisnikId()
            ), c.id!!
        )
    }

    /**
     * Sends an injection taking for the calendar row, with its note, pain intensity, polje and
     * amount, as the selected profile's user, or -1 if none is selected. The status argument is
     * fixed at 1, the value for which updateCalendar opens InjectionMapActivity instead of sending
     * directly. The callbacks go to TherapyRepoUpdateCalendarResponse together with the same
     * inputs. A null ISO date string throws before the request is made.
     */
    fun updateCalendarRemotelyForInjection(
        c: Kalendar,
        date: Date,
        note: String,
        polje: Int,
        painIntensivity: Int,
        amount: Float,
        onTherapyOver: (therapyId: Int) -> Unit = {},
        onUpdateMedicationAmountNeeded: (medicationId: Int, decrementAmount: Int, decrementQuantity: Float, newMed: MedicationDC) -> Unit,
        onWorkDone: () -> Unit = {},
        onError: (msg: String) -> Unit = {},
    ) {
        Networking(TherapyRepoUpdateCalendarResponse(
            c, date, onTherapyOver, this, onUpdateMedicationAmountNeeded, onWorkDone,
            c, date, polje, painIntensivity, note, amount, this, onError
        ), Any::class.java).makePatchRequest(
            Networking.Endpoint.UPDATE_CALENDAR, com.calletia.data.network.updateCalendarRemotelyForInjection(
                1,
                note,
                painIntensivity,
                polje,
                amount,
                date.toIsoString()!!,
                SystemData.selectedProfile?.id_korisnika ?: -1
            ), c.id!!
        )
    }

    /**
     * Records a taking for the calendar row behind ti. The new amount is set only on the loaded
     * row in memory. It reaches the database through UpdateTherapyResponse, which saves this same
     * object on success and on failure. The action time sent and stored is ti.date, the scheduled
     * time, not the current time.
     */
    fun updateCalendar(ctx: Context, ti: TherapyItem, value: Int, amount: Float, changeDosage: Boolean) {
        val calendar = db?.kalendarDao?.getById(ti.id!!)
        calendar?.kolicina = amount

        // An item counts as an injection when its icon is medication_25. It also counts when
        // dosage and pckage are both set and either the dosage contains injekci or inject
        // (case-sensitive) or the uppercased package contains SYRINGE or INJECTION. Example: icon
        // medication_25 with a null dosage is still an injection.
        val iconName = ti.medicationIcon?.replace("medication_", "")

        if (iconName == "25" ||
            (ti.dosage != null &&
                    ti.pckage != null &&
                    (ti.dosage.contains("injekci") || ti.dosage.contains("inject") || ti.pckage?.uppercase(Locale.getDefault())
                        ?.contains("SYRINGE") == true || ti.pckage.uppercase(Locale.getDefault()).contains("INJECTION")))
        ) {
            //injection
            if (value == 1 && !changeDosage) {
                therapyView?.showProgress(false)
                val intent = Intent(ctx, InjectionMapActivity::class.java)
                intent.putExtra("calendar", calendar)
                intent.putExtra("ti", ti)
                intent.putExtra("profile", ti.profile)
                ctx.startActivity(intent)
                return
            }
        }
        updateTherapyRemotely(calendar!!, ti.date!!, value, amount)
    }

    /**
     * Adds missed and upcoming entries for every therapy linked to one profile, but only if
     * profileId appears in profiles. The profile attached to each entry is reloaded from the db,
     * so a missing row throws through profile!! once an entry qualifies. The per-therapy rules
     * match searchPersonalTherapies, except that upcoming entries also need a non-null calendar.
     */
    fun searchProfileTherapies(profileId: Int, profiles: List<Profile>) {
        var childProfile: Profile? = null
        profiles.forEach {
            if (it.id != null && it.id == profileId) {
                childProfile = it
                return@forEach
            }
        }
        if (childProfile == null) return

        val activeT =
            db?.terapijaDecaDao?.getAllTherapiesForProfile(profileId)

        val profile = db?.profilesDao?.getProfileById(profileId)
        activeT?.forEach {
            val countMissed =
                db?.kalendarDao?.getNumberOfMissedTherapiesByTherapyId(it.id_terapije!!, Date())
            if (countMissed!! > 0) {
                val missed = db?.kalendarDao?.getLastMissed(it.id_terapije!!, Date())
                if (missed != null && missed.therapyWithMedication?.therapy?.aktivna == 1 && missed.calendar != null) {
                    missedTherapies.add(Pair(missed, profile!!))
                }
            }
            val now = Date()
            val firstUpcoming =
                db?.kalendarDao?.getFirstNextTakingForTherapy(it.id_terapije!!, now)
            if (firstUpcoming != null && firstUpcoming.therapyWithMedication?.therapy?.aktivna == 1 && firstUpcoming.calendar != null) {
                upcomingTherapies.add(Pair(firstUpcoming, profile!!))
            }
        }
    }

    /**
     * Builds one active-therapy item for a single calendar row, reading straight from App.db.
     * Missing calendar, therapy or medication ids throw HealthLyIllegalArgumentException. The
     * profile is the first linked child's profile when the therapy has any child link, and the
     * main profile otherwise. Last-usage text, two-line time, meal caption and theme tint use the
     * same formats as fillUpcomingTherapies.
     */
    fun createTherapyItemFromCalendarId(calendarid: Int): TherapyItem {
        val calendar = App.db?.kalendarDao?.getById(calendarid)
        // getTherapyById and getMedicationById return lists and the first element is used, so an
        // empty list throws IndexOutOfBoundsException.
        val terapa = App.db?.terapijaDao?.getTherapyById(
            calendar?.id_terapije ?: throw HealthLyIllegalArgumentException()
        )?.get(0)
        val lek = App.db?.lekoviDao?.getMedicationById(
            terapa?.id_leka ?: throw HealthLyIllegalArgumentException()
        )?.get(0)

        //check if it's personal, takes main profile, or child takes child
        val profile: Profile?
        val childCount = App.db?.terapijaDecaDao?.countTherapiesByTherapyId(
            terapa?.id ?: throw HealthLyIllegalArgumentException()
        )
        if (childCount != null && childCount > 0) {
            //it's kid
            val childId =
                App.db?.profilesDao?.getProfileById(
                    App.db?.terapijaDecaDao
                        ?.getAllTherapiesByTherapyId(terapa?.id ?: throw HealthLyIllegalArgumentException())
                        ?.get(0)?.id_deteta ?: throw HealthLyIllegalArgumentException()
                )
            profile = childId
        } else {
            //personal
            profile = App.db?.profilesDao?.getMainProfile()
        }

        val icon = lek?.getIconName() ?: "medication_1"

        var medicationTime = calendar?.datumvreme?.toOnlyTime()

        val lastUsage = App.db?.kalendarDao?.getLastUsage(
            calendar?.id_terapije ?: throw HealthLyIllegalArgumentException()
        )
        val doseRemaining: String
        val whenTaken: String
        val whenTaken1: String

        if (lastUsage != null) {
            whenTaken = if (lastUsage.popio != null && lastUsage.popio == 2) {
                if (DateUtils.isToday(lastUsage.datumvreme_akcije?.time!!)) {
                    lastUsage.datumvreme_akcije?.toOnlyTime()!!
                } else {
                    "${lastUsage.datumvreme_akcije?.toOnlyDate()} ${lastUsage.datumvreme_akcije?.toOnlyTime()}"
                }
            } else {
                if (lastUsage.popio != null && lastUsage.popio == 1 && lastUsage.datumvreme_akcije != null) {
                    if (DateUtils.isToday(lastUsage.datumvreme_akcije?.time!!)) {
                        lastUsage.datumvreme_akcije?.toOnlyTime()!!
                    } else {
                        "${lastUsage.datumvreme_akcije?.toOnlyDate()} ${lastUsage.datumvreme_akcije?.toOnlyTime()}"
                    }
                } else {
                    ""
                }

            }
            val state = if (lastUsage.popio != null && lastUsage.popio == 2) {
                context.getString(R.string.therapy_skipped_label)
            } else {
                if (lastUsage.popio != null && lastUsage.popio == 1) context.getString(R.string.taken) else ""
            }
            doseRemaining = "$whenTaken ($state)"
            whenTaken1 = lastUsage.kolicina!!.toText()
        } else {
            doseRemaining = "-"
            whenTaken1 = "-"

        }


        if (!DateUtils.isToday(calendar?.datumvreme?.time!!)) {
            val date = calendar?.datumvreme?.toOnlyDate()
            val time = calendar?.datumvreme?.toOnlyTime()
            medicationTime = "$date\n$time"
        }
        // lastKalDate holds the first calendar entry's date and lastKalDate1 the last one's, so
        // dateRange reads first - last.
        val lastKal = App.db?.kalendarDao?.getFirstSchedule(terapa?.id!!)
        val lastKalDate = (lastKal?.datumvreme?.toOnlyDate() ?: "").replace("-","/")
        val lastKal1 = App.db?.kalendarDao?.getLastSchedule(terapa?.id!!)
        val lastKalDate1 = (lastKal1?.datumvreme?.toOnlyDate() ?: "").replace("-","/")

        var caption: String? = null

        if (terapa?.obrok_tip != null) {
            if (terapa.obrok_tip == 1) {
                caption = "${(if (terapa.obrok_minuti != null) "${terapa.obrok_minuti}min " else "")}${
                    context.getString(
                        R.string.take_with_food_before_label
                    ).lowercase(Locale.getDefault())
                }"
            } else if (terapa.obrok_tip == 2) {
                caption = "${(if (terapa.obrok_minuti != null) "${terapa.obrok_minuti}min " else "")}${
                    context.getString(
                        R.string.take_with_food_after_label
                    ).lowercase(Locale.getDefault())
                }"
            }
        }
        // Applies the same theme swap for the two neutral colours as fillUpcomingTherapies. equals
        // on a null displayColor is false, so null stays null.
        var boa = terapa?.displayColor
        if(terapa?.displayColor.equals("#2D2D2D")){
            boa = if(Theme.isDarkTheme) "#F0F0F0" else "#2D2D2D"
        } else if(terapa?.displayColor?.equals("#F0F0F0") == true){
            boa = if(Theme.isDarkTheme) "#F0F0F0" else "#2D2D2D"
        }
        return TherapyItem(
            type = BaseItem.TYPE_ACTIVE_THERAPY,
            id = calendarid,
            therapyId = terapa?.id ?: -1,
            date = calendar!!.datumvreme!!,
            takeWithFood = caption,
            medicationName = lek?.naziv ?: "",
            medicationId = lek?.id,
            dosage = lek?.oblikDoza ?: "",
            medQuantity = lek?.kolicina_kutija,
            medicationIcon = icon,
            medicationUnit = lek?.getJedMer(
                context,
                calendar.kolicina
            ) ?: "",
            lastUsage = doseRemaining,
            pckage = lek?.pakovanje,
            amount = calendar.kolicina,
            dateRange = "${lastKalDate} - ${lastKalDate1}",
            time = medicationTime,
            profile = profile,
            tintColor = boa
        )
    }

    override fun saveTherapy(t: Terapija, calendar: MutableList<Kalendar>) {
    }

    /**
     * Local changes happen only when the server answers with non-null data. The therapy is set
     * inactive and each reminder alarm is cancelled, and alarm rows are kept but marked inactive,
     * unlike postponeTherapy, which deletes them. A failed request changes nothing and
     * is reported to the view.
     */
    override fun archiveTherapy(therapyId: Int) {
        Networking(object : NetworkResponse<Any?> {
            override fun onSuccess(data: Any?) {
                // A null body counts as no success: nothing changes locally, and the view is not
                // told, not even to hide progress.
                if (data != null) {
                    val therapy = db?.terapijaDao?.getTherapyById(therapyId)
                    if (therapy != null && therapy.size > 0) {
                        therapy.get(0).aktivna = 0
                        db?.terapijaDao?.update(therapy[0])
                    }
                    val calList = db?.kalendarDao?.getByTherapyId(therapyId)
                    if (calList != null) {
                        for (c in calList) {
                            // For each calendar row of the therapy, the first alarm of type 1001
                            // is cancelled and marked inactive. Rows without such an alarm are
                            // skipped.
                            val alarm = db?.alarmDao?.getAllKlas()?.firstOrNull { it.dbId == c.id && it.type == 1001 }
                            if (alarm != null) {
                                // Scheduler is used only for its context, and the cancel itself
                                // goes straight to AlarmManager.
                                val scheduler = Scheduler(App.Instance)
                                val id = alarm.id!!
                                HPRINT("Scheduler cancelAlarm ${AlarmReceiver::class.java}")
                                val intent = Intent(scheduler.context, AlarmReceiver::class.java)
                                intent.putExtra("KEY_REQUEST_CODE", 1001)
                                intent.putExtra("KEY_ID", id)
                                val manager = scheduler.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                                // A PendingIntent matches on the component, request code and
                                // flags but not on extras. The alarm row id is therefore the request code
                                // here, the same one passed to scheduleExactAlarm in
                                // postponeTherapy.
                                manager.cancel(
                                    PendingIntent.getBroadcast(scheduler.context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT)
                                )
                                alarm.active = false
                                db?.alarmDao?.update(alarm)
                            }
                        }
                    }
                    therapyView?.onTherapyArchived(therapyId)
                }
            }

            override fun onError(msg: String) {
                therapyView?.showProgress(false)
                therapyView?.onError(msg)
            }
        }, Any::class.java).makePatchRequest(
            Networking.Endpoint.UPDATE_THERAPY, com.calletia.data.network.archiveTherapy(
                SystemData.selectedProfile?.id_korisnika ?: -1), therapyId
        )
    }

    /**
     * Moves a taking to a new time. Unlike archiveTherapy, the local row and the alarm change
     * first, and the view is told at once without waiting for the server. The PATCH result goes to
     * PostponeTherapyResponse. The row gets popio 3 and the new time as datumvreme_akcije, which
     * fillMissedTherapies shows as a reminder while that time is still ahead.
     */
    override fun postponeTherapy(calendarId: Int, time: Long) {
        val calendar = db?.kalendarDao?.getById(calendarId)
        calendar?.popio = 3
        calendar?.datumvreme_akcije = Date(time)
        db?.kalendarDao?.update(calendar!!)
        // The first earlier alarm of type 1001 for this row is cancelled and its row deleted
        // before the new one is stored, so postponing again replaces that reminder.
        val alarm = db?.alarmDao?.getAllKlas()?.firstOrNull { it.dbId == calendarId && it.type == 1001 }
        if (alarm != null) {
            val scheduler = Scheduler(App.Instance)
            val id = alarm.id!!
            HPRINT("Scheduler cancelAlarm ${AlarmReceiver::class.java}")
            val intent = Intent(scheduler.context, AlarmReceiver::class.java)
            intent.putExtra("KEY_REQUEST_CODE", 1001)
            intent.putExtra("KEY_ID", id)
            val manager = scheduler.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            manager.cancel(PendingIntent.getBroadcast(scheduler.context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT))
            db?.alarmDao?.deleteById(alarm.id!!)
        }
        // The alarm row is stored even when the time has passed or exact alarms are not allowed.
        // Its generated id becomes the request code, the same one archiveTherapy and this method
        // pass when cancelling.
        val savedAlarm = Alarm(dbId = calendarId, type = 1001, datumvreme = Date(time))
        val alarmId = db?.alarmDao?.insert(savedAlarm)
        if (Date(time).after(Date())) {
            val scheduler = Scheduler(App.Instance)
            val alarmDate = Date(time)
            val requestCode = alarmId!!.toInt()
            HPRINT("Scheduler scheduleRepeatingAlarm for $alarmDate ${AlarmReceiver::class.java}")
            val intent = Intent(scheduler.context, AlarmReceiver::class.java)
            intent.putExtra("KEY_REQUEST_CODE", requestCode)
            intent.putExtra("KEY_REQUEST_TYPE", 1001)
            intent.putExtra("KEY_ID", calendarId)
            val manager = scheduler.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // From API 31 (S) on, exact alarms need special access. Without it the reminder is
            // only logged and never scheduled, while earlier versions schedule it directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (manager.canScheduleExactAlarms()) {
                    scheduler.scheduleExactAlarm(alarmDate, requestCode, intent, manager)
                } else {
                    HPRINT("Scheduler cannt schedule exact alarm")
                }
            } else {
                scheduler.scheduleExactAlarm(alarmDate, requestCode, intent, manager)
            }
        }
        Networking(PostponeTherapyResponse(), Any::class.java).makePatchRequest(
            Networking.Endpoint.UPDATE_CALENDAR, updateCalendarRemotelyWhenPostponed(
                Date(time).toIsoString(),
                SystemData.selectedProfile?.id_korisnika ?: -1
            ), calendar?.id!!
        )
        therapyView?.onTherapyPostponed(calendarId)
    }

    fun getContext(): Context {
        return context
    }

    /**
     * UpdateTherapyResponse reaches the view through this accessor. Passing null to setTherapyView
     * detaches the view, after which every view call is skipped.
     */
    fun getTherapyView(): ITherapyView? {
        return therapyView
    }

    fun setTherapyView(therapyView: ITherapyView?) {
        this.therapyView = therapyView
    }
}
