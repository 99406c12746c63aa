/*
 * Schedules reminder alarms for the active user's upcoming calendar entries.
 * setAlarmsForNext24Hours finds the user id and fetches entries in a time window. It passes to
 * prepareAlarm each entry that has no stored alarm, an active therapy and a future time.
 * prepareAlarm stores two Alarm rows and schedules one alarm per row.
 */
package com.calletia.healthly.system.scheduling

import com.calletia.device.scheduling.Scheduler
import com.calletia.domain.models.Alarm
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Korisnici
import com.calletia.healthly.App
import com.calletia.healthly.utils.PrefsHelper
import java.util.Date

class AlarmUtility {
    companion object {
        fun setAlarmsForNext24Hours() {
            val nick: String? = PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
            val korisnik: List<Korisnici>? = App.db?.korisniciDao?.getByName(nick)
            // Stays 0 when no user matches the stored nick or the lookup returns null.
            var korisnikId = 0
            if (korisnik != null) {
                if (korisnik.isNotEmpty()) {
                    korisnikId = korisnik[0].id_korisnika!!
                }
            }
            val today = Date()
            // The window spans 48 hours (172,800,000 ms) from now.
            val tomorrow = Date(today.time + (48L * 60 * 60 * 1000))
            val events = App.db?.kalendarDao?.getByKorisnikBetweenTime(korisnikId, today, tomorrow)
            if (events != null) {
                for (c in events) {
                    // Skip entries that already have an alarm stored
                    if ((App.db?.alarmDao?.getAlarmByDbIdCount(c.calendar!!.id!!) ?: 0) == 0) {
                        val terapijaTmp = App.db?.terapijaDao?.getTherapyById(c.therapyWithMedication!!.therapy!!.id!!)
                        if (terapijaTmp == null)
                            continue
                        if (terapijaTmp.get(0)?.aktivna == 1) {
                            // A fresh Date is compared here, so entries whose time passes during
                            // the loop are also skipped.
                            if (c.calendar!!.datumvreme!!.after(Date())) {
                                prepareAlarm(c.calendar!!)
                            }
                        }

                    }
                }
            }
        }

        fun prepareAlarm(c: Kalendar) {
            //Insert alarm to DB so we can have ID for request code
            var alarm: Alarm? = Alarm(null, c.id, 1001, null, null, null, c.datumvreme)
            // Inserting first gives each alarm a request code tied to its row, and later runs then
            // see the entry as already alarmed.
            val request_code = App.db?.alarmDao?.insert(alarm)
            var scheduler = Scheduler(App.Instance)
            scheduler.scheduleRepeatingAlarm<AlarmReceiver>(
                c.datumvreme!!,
                requestCode = request_code!!.toInt(),
                type = 1001,
                id = c.id!!
            )

            //add 2nd
            //Insert alarm to DB so we can have ID for request code
            alarm = Alarm(null, c.id, 1001, null, null, null, c.datumvreme)
            val request_code2 = App.db?.alarmDao?.insert(alarm)
            scheduler = Scheduler(App.Instance)
            scheduler.scheduleRepeatingAlarm<AlarmReceiver>(
                Date(c.datumvreme!!.time + (10L * 60 * 1000)),
                requestCode = request_code2!!.toInt(),
                type = 1001,
                id = c.id!!
            )
        }
    }
}
