/*
 * Rebuilds the schedule list from the base activity's schedule generator. It first refills groups
 * with one copy-on-write list per date, then flattens the dates in allDates into items, one run of
 * rows per date: a day header, that day's entries sorted by time, and an add button. Every row of
 * a day carries the date's position in allDates as groupIndex. A new ScheduleAdapter is built over
 * items on every call, and confirming with the checkmark returns RESULT_OK and closes.
 */
package com.calletia.healthly.home.therapy.scheduling

import android.app.Activity
import com.calletia.domain.models.Kalendar
import com.calletia.domain.utils.getName
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import java.util.concurrent.CopyOnWriteArrayList

class TherapyScheduleActivity : BaseTherapyScheduleActivity() {
    override fun drawRec() {
        // When the sorted map has keys, its lists are copied into groups; otherwise each date in
        // allDates gets an empty list, so that day can still show its header and add button.
        val map = scheduleGenerator?.sortToMap()
        if (map != null && map.keys.size > 0) {
            groups.clear()
            for (key in map.keys) {
                // A separate list per date means adding to or removing from a group does not
                // change the generator's map list.
                val list = CopyOnWriteArrayList<Kalendar>()
                list.addAll(map[key]!!)
                groups[key] = list
            }
        } else {
            groups.clear()
            val allDates = scheduleGenerator?.allDates
            if (allDates != null && allDates.size > 0) {
                for (k in allDates) groups[k] = CopyOnWriteArrayList()
            }
        }
        items.clear()


        val activeDates = groups.keys.filter { groups[it] != null }
        val nonEmptyDates = activeDates.filter { groups[it]?.size!! > 0 }

        val allDates = scheduleGenerator?.allDates

        if (scheduleGenerator != null) {
            if (allDates != null) {

                // nakon sto napravim dnevnu aktivnost drugi prolazim kroz aktivnosti
                // ----- ->
                // DAN, AKTIVNOST 1, AKTIVNOST 2, DUGME, AKTIVNOST1_1, AKTIVNOST2_1, DUGME

                for (i in allDates.indices) {
                    val act = allDates[i]

                    val arrayAct = groups[act]
                    // Entries are ordered by datumvreme in milliseconds; an entry with a null
                    // datumvreme has a null key, which sortedBy places first.
                    val sortedArrayAct = arrayAct?.sortedBy { it.datumvreme?.time }

                    // canCopy on the day header is true only when that day has at least one entry.
                    val hasRecords = sortedArrayAct != null && sortedArrayAct.isNotEmpty()

                    // DAN
                    val today = act.toOnlyDate()
                    val dan = "$today ${act.getName(this@TherapyScheduleActivity)}"
                    scheduleItemDC = ScheduleItemDC(
                        title = dan,
                        groupIndex = i,
                        date = act,
                        canCopy = hasRecords,
                        type = ScheduleItemDC.TYPE_DAY
                    )
                    items.add(scheduleItemDC)

                    // For example, a day at position 2 with entries at 20:00 and 08:00 yields a
                    // header, info rows for 08:00 and then 20:00, and an add button, all with
                    // groupIndex 2.
                    for (kalendar in sortedArrayAct!!) {
                        val vreme = kalendar.datumvreme?.toOnlyTime()
                        scheduleItemDC = ScheduleItemDC(
                            time = vreme,
                            groupIndex = i,
                            date = kalendar.datumvreme,
                            jedmer = selectedMecication?.getJedMer(this, kalendar.kolicina),
                            quantity = kalendar.kolicina,
                            type = ScheduleItemDC.TYPE_INFO
                        )
                        items.add(scheduleItemDC)
                    }

                    scheduleItemDC = ScheduleItemDC(
                        groupIndex = i,
                        date = act,
                        type = ScheduleItemDC.TYPE_ADD_BUTTON
                    )
                    items.add(scheduleItemDC)
                }
                // The old adapter is detached before the new ScheduleAdapter is built over the
                // freshly filled items, so the recycler binds only the new rows.
                binding.rec.adapter = null
                adapter = null
                adapter = ScheduleAdapter(items, this)
                binding.rec.adapter = adapter
            }
        }
    }

    override fun configure() {
    }

    override fun onCheckmarkClick() {
        setResult(Activity.RESULT_OK)
        finish()
    }


}
