/*
 * Shows and edits the dated doses of one therapy. drawRec groups the schedule generator's entries
 * by day into groups, then flattens them into items for ScheduleAdapter: a day header, that day's
 * entries in time order and, when editable, an add button. configure sets canEdit, which both
 * drawRec and onCheckmarkClick read. In edit mode the checkmark posts every grouped entry to the
 * server. On success, alarms for the therapy's old entries are cancelled, the local rows are
 * replaced with the server's list and alarms are scheduled for future entries.
 */
package com.calletia.healthly.home.therapy.scheduling

import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.saveCalendars
import com.calletia.device.scheduling.Scheduler
import com.calletia.domain.http_responses.calendar.CalendarR
import com.calletia.domain.models.Alarm
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Terapija
import com.calletia.domain.utils.getName
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.R
import com.calletia.healthly.system.scheduling.AlarmReceiver
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class EditTherapyScheduleActivity : BaseTherapyScheduleActivity() {

	override fun drawRec() {

		// With grouped entries, groups is rebuilt from them. Otherwise, only in edit mode, each
		// date gets an empty list so doses can be added. In read-only mode with no entries, groups
		// keeps what it held.
		val sortedMap = scheduleGenerator?.sortToMap()
		if (sortedMap != null && sortedMap.keys.size > 0) {
			groups.clear()
			for (key in sortedMap.keys) {
				// Each day gets its own list copy rather than sharing the generator's list.
				val list = CopyOnWriteArrayList<Kalendar>()
				list.addAll(sortedMap[key]!!)
				groups.put(key, list)
			}
		} else if (canEdit) {
			groups.clear()
			scheduleGenerator?.allDates?.let {
				if (it.size > 0) {
					for (date in it) {
						groups.put(date, CopyOnWriteArrayList<Kalendar>())
					}
				}
			}
		}

		items.clear()

		val treatmentDays = groups.keys
		val treatmentDaysWithTherapy = treatmentDays.filter { groups[it] != null }
		// In read-only mode days with an empty list are skipped here, so dayIndex counts only
		// days that have entries.
		val treatmentDaysWithNonEmptyTherapy = treatmentDaysWithTherapy.filter { canEdit || groups[it]!!.size > 0}
		// Example in read-only mode: days A (2 entries), B (empty) and C (1 entry) give A index 0
		// and C index 1, and B is not shown.
		for ((dayIndex, treatmentDay) in treatmentDaysWithNonEmptyTherapy.withIndex()) {
			val workingItems = groups[treatmentDay]

			val sortedEntries = workingItems?.sortedBy { c ->
				c.datumvreme?.time
			}
			val itemsExists = sortedEntries != null && sortedEntries.size > 0
			// The header flag is true only when the screen is editable and the day already has
			// entries.
			val itemsExists2 = if (!canEdit) false else itemsExists
			scheduleItemDC = ScheduleItemDC(
				treatmentDay.toOnlyDate() + " " + treatmentDay.getName(this),
				dayIndex,
				null,
				treatmentDay,
				null,
				null,
				itemsExists2,
				false,
				ScheduleItemDC.TYPE_DAY
			)
			items.add(scheduleItemDC)
			// The !! cannot fail, because every day that reaches here has a non-null list.
			for (entry in sortedEntries!!) {
				scheduleItemDC = ScheduleItemDC(
					null,
					dayIndex,
					entry.datumvreme?.let { it.toOnlyTime() },
					entry.datumvreme,
					selectedMecication?.getJedMer(this, entry.kolicina),
					entry.kolicina,
					false,
					canEdit,
					ScheduleItemDC.TYPE_INFO
				)
				items.add(scheduleItemDC)
			}
			if (canEdit) {
				scheduleItemDC = ScheduleItemDC(
					null,
					dayIndex,
					null,
					treatmentDay,
					null,
					null,
					false,
					false,
					ScheduleItemDC.TYPE_ADD_BUTTON
				)
				items.add(scheduleItemDC)
			} else {
				// This runs once per shown day in read-only mode. The options menu is rebuilt with
				// isLinearTherapy set.
				isLinearTherapy = true
				invalidateOptionsMenu()
			}


		}
		// A new adapter is attached instead of updating the old one, so the whole list is rebound
		// from items.
		adapter = null
		binding.rec.adapter = null

		adapter = ScheduleAdapter(items, this)
		binding.rec.adapter = adapter
	}

	override fun onCheckmarkClick() {
		if (canEdit) {
			if (groups != null && groups.size > 0) {
				// All days' entries are flattened into one list for the request.
				val calendars: MutableList<Kalendar> = ArrayList()
				for (key in groups.keys) {
					calendars.addAll(groups[key]!!)
				}
				Networking(object : NetworkResponse<CalendarR?> {
					override fun onSuccess(data: CalendarR?) {
						//cancel alarms/notifications
						val scheduler = Scheduler(this@EditTherapyScheduleActivity)
						// Old alarms are looked up per stored entry before the rows are deleted,
						// because the lookup needs those entry ids. Type 1001 matches the type
						// prepareAlarm schedules with.
						db?.kalendarDao?.getByTherapyId(intent.getIntExtra("therapyId", 0))?.let {
							for (c in it) {
								db?.alarmDao?.getTherapyAlarmById(c.id!!)?.let { a ->
									a.id?.let { aId ->
										scheduler.cancelAlarm<AlarmReceiver>(aId, 1001)
									}
								}
							}
						}
						db?.kalendarDao?.deleteByTherapyId(intent.getIntExtra("therapyId", 0))

						// The server's returned entries replace the local ones for this therapy.
						db?.kalendarDao?.insertList(data?.value?.value!!)
						updateLoadingScreen(getString(R.string.create_therapy_therapy_is_created))
						for (c in data?.value?.value!!) {
							// Only entries later than now get an alarm. Past ones are stored
							// without one.
							if (c.datumvreme!!.after(Date())) {
								prepareAlarm(c, c.datumvreme!!)
							}
						}
						showInfoDialog("Therapy updated", "Therapy is successfully updated", "OK")

					}

					override fun onError(msg: String) {
						updateLoadingScreen(msg)
					}
				}, CalendarR::class.java).makePostRequest(
					Networking.Endpoint.UPDATE_CALENDAR_WITH_NEW,
					saveCalendars(intent.getIntExtra("therapyId", -1), calendars))

			} else {
				showError(getString(R.string.cant_create_empyt_calendar_list))
			}
		} else {
			// In read-only mode the checkmark only closes the screen.
			finish()
		}
	}

	/**
	 * The alarm row is stored first, and its insert id becomes the scheduler's request code, tying
	 * the scheduled alarm to that row.
	 */
	fun prepareAlarm(c: Kalendar, time: Date) {
		val alarm = Alarm(
			dbId = c.id,
			type = 1001,
			datumvreme = c.datumvreme
		)
		val requestCode = db?.alarmDao?.insert(alarm)!!.toInt()
		Scheduler(this).scheduleRepeatingAlarm<AlarmReceiver>(time, type = 1001, requestCode = requestCode, id = c.id!!)
	}


	override fun configure() {
		val therapy = intent.getParcelableExtra<Terapija>("therapy")
		val therapyId = intent.getIntExtra("therapyId", 0)
		// Editing is allowed only if no entry of the therapy is marked, the therapy extra is
		// present and aktivna is 1. For example, one marked entry makes the screen read-only.
		canEdit = db?.kalendarDao?.getNumberOfMarkedTherapiesByTherapyId(therapyId) == 0 && therapy != null && therapy.aktivna == 1
	}


}
