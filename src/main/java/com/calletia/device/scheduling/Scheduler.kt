/*
 * Wraps AlarmManager to set and cancel wake-up broadcast alarms whose target receiver class comes
 * from a reified type parameter. scheduleRepeatingAlarm packs a request code, type and id into the
 * Intent and checks exact-alarm access on Android 12 and later. It then hands off to
 * scheduleExactAlarm, which sets a single one-shot alarm one minute before the given time.
 * schedule sets an alarm with a bare Intent at raw epoch milliseconds, and cancelAlarm rebuilds a
 * PendingIntent from an id and cancels whatever matches it.
 */
package com.calletia.device.scheduling

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.calletia.domain.utils.HPRINT
import java.util.Calendar
import java.util.Date

/**
 * Request type values that callers pass in and receivers read back from the Intent extras.
 */
const val APPOINTMENT_ALARM = 1000
const val THERAPY_ALARM = 1001
const val MEDICATION_LOW_ALARM = 1002
const val KEY_REQUEST_CODE = "KEY_REQUEST_CODE"
const val KEY_REQUEST_TYPE = "KEY_REQUEST_TYPE"
const val KEY_ID = "KEY_ID"



/**
 * The context is public because public inline functions may only touch public members.
 */
class Scheduler(val context: Context) {

    /**
     * The id serves as the request code. Scheduling again with the same id and receiver yields a
     * matching PendingIntent, so AlarmManager replaces the earlier alarm instead of adding a
     * second one.
     */
    inline fun <reified T : BroadcastReceiver> schedule(nextAlarm:Long, id:Int){

        HPRINT("Scheduler scheduler "+Date(nextAlarm).toString() + " " +T::class.java)

         val pendingIntent = PendingIntent.getBroadcast(
            context,
            id,
            Intent(context, T::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager?.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            nextAlarm,
            pendingIntent
        )
    }

    /**
     * The type is stored under KEY_REQUEST_CODE and the id under KEY_ID. The id is also used as
     * the request code for matching.
     */
    inline  fun <reified T : BroadcastReceiver> cancelAlarm(id:Int, type:Int){

        HPRINT("Scheduler cancelAlarm "+T::class.java)
        // Extras take no part in PendingIntent matching, but the flags do. This cancels the alarm
        // that scheduleExactAlarm set with the same request code and receiver class.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            id,
            Intent(context,T::class.java).apply {
                this.putExtra(KEY_REQUEST_CODE, type)
                this.putExtra(KEY_ID,id)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager?.cancel(pendingIntent)
    }
    /**
     * Each call sets only one alarm, so a following occurrence needs another call. If exact alarms
     * are not permitted on Android 12 or later, nothing is scheduled and the only effect is a log
     * line.
     */
    inline fun <reified T : BroadcastReceiver> scheduleRepeatingAlarm(time: Date, type: Int, requestCode: Int, id:Int){
        HPRINT("Scheduler scheduleRepeatingAlarm for "+time.toString() + " " +T::class.java)
        val it = Intent(context, T::class.java).apply {
            this.putExtra(KEY_REQUEST_CODE, requestCode)
            this.putExtra(KEY_REQUEST_TYPE,type)
            this.putExtra(KEY_ID,id)
        }

        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            if (alarmMgr.canScheduleExactAlarms()) {

                scheduleExactAlarm(time, requestCode, it, alarmMgr)

            } else {

                HPRINT("Scheduler cannt schedule exact alarm")
            }
        }else{
            scheduleExactAlarm(time, requestCode, it, alarmMgr)

        }
    }

    fun scheduleExactAlarm(
        time: Date,
        requestCode: Int,
        it: Intent,
        alarmMgr: AlarmManager
    ) {
        // The immutable flag is mandatory for apps targeting Android 12 or later. The one-shot
        // flag lets the PendingIntent be sent only once.
        val alarmIntent = PendingIntent.getBroadcast(context, requestCode, it,
            PendingIntent.FLAG_IMMUTABLE
            or PendingIntent.FLAG_ONE_SHOT)

        // Fire one minute before the requested time
        val calendar: Calendar = Calendar.getInstance().apply {
            // For example, a time of 08:00 yields an alarm at 07:59 of the same day.
            setTime(time)
            add(Calendar.MINUTE,-1)
        }
        // Only IllegalStateException is logged and swallowed; other exceptions, such as
        // SecurityException, reach the caller.
        try {
            alarmMgr.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                alarmIntent
            )
        }catch (exc: IllegalStateException){
            HPRINT("ILLEGAL EXCEPTION IN SCHEDULER")
        }
    }

}
