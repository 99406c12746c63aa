/*
 * Each time this receiver is called, it clears every stored alarm row through the alarm DAO and
 * then schedules alarms for the next 24 hours.
 */
package com.calletia.healthly.system

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.calletia.healthly.App
import com.calletia.healthly.system.scheduling.AlarmUtility

class BootCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val db = App.db
        val alarmDao = db?.alarmDao
        // Skipped when the database is null, but rescheduling still runs.
        alarmDao?.deleteAll()
        AlarmUtility.setAlarmsForNext24Hours()
    }
}
