/*
 * Handles alarm broadcasts by first marking the stored alarm record as received, then building a
 * notification title, body and tap intent according to the request type carried in the intent.
 * Appointment alarms (1000) load the appointment and its profile. Therapy alarms (1001) load the
 * calendar entry and go on only if it is untaken or skipped and its therapy is active, picking the
 * first linked child profile when there is one. The fields carry results from the type-specific
 * branch to the final step. That step shows the notification only when the alarm's owner matches
 * the active user and both texts were filled, then marks the alarm record as pushed.
 */
package com.calletia.healthly.system.scheduling

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.appointments.EditAppointmentActivity
import com.calletia.healthly.home.appointments.KEY_APPOINTMENT
import com.calletia.healthly.home.appointments.KEY_CALENDAR
import com.calletia.healthly.home.appointments.KEY_NOTIFICATION
import com.calletia.healthly.home.appointments.KEY_PROFILE
import com.calletia.healthly.system.notifications.NotifHelper
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utility
import com.calletia.healthly.utils.toText
import java.util.Locale

/**
 * Fields are written inside the branches of onReceive and read at its end, so each branch must set
 * title and content only after forwardingIntent is ready.
 */
class AlarmReceiver : BroadcastReceiver() {

    /**
     * Stays null unless a branch found its item; the non-null assertion at display time holds
     * because title is only set after this is assigned.
     */
    var forwardingIntent: Intent? = null
    /**
     * Starts true and is set false only when the stored owner differs from the active user; an
     * unknown request type leaves it true, but title stays empty, so nothing is shown.
     */
    var correctUserActive = true

    /**
     * An empty title or content means there is nothing to notify, which is how deleted, taken or
     * inactive items are suppressed.
     */
    var title = ""
    var content = ""
    /**
     * Passed to the notification helper as its id; it is -1 until a branch reads KEY_ID, whose own
     * default is 0.
     */
    var id = -1

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {

        HPRINT("AlarmReceiver onReceive $intent")

        // A missing extra yields -1 for both values; requestCode is the key for the alarm record
        // here and again after the notification is shown.
        val requestCode = intent?.getIntExtra("KEY_REQUEST_CODE", -1)
        val requestType = intent?.getIntExtra("KEY_REQUEST_TYPE", -1)

        // The received flag is stored before any other check, so it is set even when no
        // notification follows.
        val alarmPendingQuery = App.db?.alarmDao?.getAlarmById(requestCode!!)
        if (alarmPendingQuery != null) {
            alarmPendingQuery.received = true
            App.db?.alarmDao?.update(alarmPendingQuery)
        }

        //also need to check if the active user is the one who set up the alarm
        val activeUserNick = PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
        // The active user is resolved by nickname; activeUserId keeps 0 if no row matches, and the
        // first match wins if several do.
        val activeUsers = App.db?.korisniciDao?.getByName(activeUserNick)
        var activeUserId = 0
        if (activeUsers != null && activeUsers.isNotEmpty()) {
            activeUserId = activeUsers[0].id_korisnika!!
        }

        //handles appointment (1000) and therapy (1001) alarms
        when (requestType) {
            // Appointment alarm: KEY_ID is the appointment id.
            1000 -> {
                id = intent!!.getIntExtra("KEY_ID", 0)

                //do a check if appointment exists (could have been deleted)
                val appointmentPendingQuery = App.db?.pregledDao?.getAllAppointmentById(id)

                //APPOINTMENT
                HPRINT("APPOINTMENT ALARM")

                // A missing appointment leaves title and content empty, so no notification is
                // shown.
                if (appointmentPendingQuery != null && appointmentPendingQuery.size > 0) {
                    val appointment = appointmentPendingQuery[0]
                    //now retrieve profile from this appointment
                    val profileId = appointment.profileId
                    // profileId 0 selects the main profile, 5 loads profile 5, and null looks up
                    // id -1.
                    val profile = if (profileId == null || profileId != 0) {
                        App.db?.profilesDao?.getProfileById(profileId ?: -1)
                    } else {
                        App.db?.profilesDao?.getMainProfile()
                    }

                    if (appointment.id_korisnika != null && appointment.id_korisnika == activeUserId) {
                        //continue, else do nothing
                        correctUserActive = true
                    } else {
                        correctUserActive = false
                    }

                    HPRINT("AlarmReceiver profile $profile")

                    // NEW_TASK with CLEAR_TASK makes the edit screen open as the root of a fresh
                    // task; the extras tell it which appointment and profile to show and that it
                    // came from a notification.
                    forwardingIntent = Intent(context, EditAppointmentActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra(KEY_APPOINTMENT, appointment)
                        putExtra(KEY_NOTIFICATION, true)
                        putExtra(KEY_PROFILE, profile)
                    }

                    //need to detect user language

                    //language from the active user's main profile
                    val jezik = App.db?.profilesDao?.getMainProfile(activeUserId)?.firstOrNull()?.jezik
                    // Only code 0 uses the receiver's context directly; null goes to the else
                    // path, where no case matches, so the copied configuration keeps the current
                    // locale.
                    if (jezik != null && jezik == 0) {
                        title = context?.getString(R.string.dont_miss_appointment_title)!!
                        // The subtitle template gets the appointment title, then its date and
                        // time, both formatted from the same datumvreme value.
                        content = String.format(
                            context!!.getString(R.string.notification_book_appointment_subtitle),
                            appointment.naslov,
                            Utility.dateFormat.format(appointment.datumvreme),
                            Utility.timeFormat.format(appointment.datumvreme)
                        )
                    } else {
                        // A copy of the configuration is changed so the app's own resources stay
                        // as they are; for example, jezik 2 gives a context that resolves Spanish
                        // strings, while any code other than 1 to 3 keeps the existing locale.
                        val conf = context!!.resources.configuration
                        val localeConf = Configuration(conf)
                        when (jezik) {
                            1 -> localeConf.setLocale(Locale("en"))
                            2 -> localeConf.setLocale(Locale("es"))
                            3 -> localeConf.setLocale(Locale("sr"))
                        }
                        val ctx = context.createConfigurationContext(localeConf)
                        val res = ctx.resources

                        title = res.getString(R.string.dont_miss_appointment_title)
                        content = String.format(
                            res.getString(R.string.notification_book_appointment_subtitle),
                            appointment.naslov,
                            Utility.dateFormat.format(appointment.datumvreme),
                            Utility.timeFormat.format(appointment.datumvreme)
                        )
                    }
                }
            }

            // Therapy alarm: KEY_ID is the id of the calendar entry, not of the therapy.
            1001 -> {
                id = intent!!.getIntExtra("KEY_ID", 0)

                //should check for 2 things first:
                //1. if therapy was taken in the meantime, then do not show the notification
                //2. if the therapy has ended in the meantime, then do not show it:
                val item = App.db?.kalendarDao?.getById(id)
                // The entry must exist and be linked to a therapy; otherwise the texts stay empty.
                if (item != null && item.id_terapije != null) {
                    val taken = item.popio
                    if (taken == 0 || taken == 3) //either not taken, or skipped
                    {

                        //from there, retrieve entire therapy data,
                        val therapy = App.db?.terapijaDao?.getById(item.id_terapije!!)
                        //is it a correct user that needs to take the drug?
                        val userOwnerId = item.id_korisnika
                        // Only reached for untaken or skipped entries; for other entries this
                        // stays true, but no text is built.
                        correctUserActive =
                            if (userOwnerId != null && userOwnerId == activeUserId) true else false
                        if (therapy != null && therapy.therapy != null) {
                            val aktivna = therapy.therapy!!.aktivna
                            // Only aktivna equal to 1 counts as active; a null or any other value
                            // suppresses the notification.
                            if (aktivna != null && aktivna == 1) {
                                //continue, terapija is active
                                val therapyInner = therapy.therapy
                                val drugInner = therapy.lek

                                //children
                                var profile: Profile? = null
                                //see how many profiles are connected to this therapy
                                val brDece = App.db?.terapijaDecaDao?.countTherapiesByTherapyId(
                                    therapyInner!!.id
                                )
                                // The count is checked first so that reading the first linked row
                                // cannot run on an empty result; the child's id then selects the
                                // profile.
                                if (brDece != null && brDece > 0) {
                                    //there are children linked to this therapy
                                    //retrieve profile for the first child
                                    val idDeteta =
                                        App.db?.terapijaDecaDao?.getAllTherapiesByTherapyId(
                                            therapyInner!!.id
                                        )?.get(0)
                                    // A link row without a child id falls back to looking up
                                    // profile -1.
                                    val profileId = idDeteta!!.id_deteta ?: -1
                                    profile = App.db?.profilesDao?.getProfileById(profileId)
                                } else {
                                    // With no linked children, profile id 0 is loaded.
                                    profile = App.db?.profilesDao?.getProfileById(0)
                                }

                                //intent for redirecting to the calendar item
                                forwardingIntent =
                                    Intent(context, MainActivity::class.java).apply {
                                        // The calendar entry and the chosen profile travel to
                                        // MainActivity so the tapped notification can lead to that
                                        // entry.
                                        flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        putExtra(
                                            KEY_CALENDAR,
                                            item
                                        )
                                        putExtra(
                                            KEY_PROFILE,
                                            profile
                                        )
                                    }

                                //language from the active user's main profile
                                val jezik =
                                    App.db?.profilesDao?.getMainProfile(activeUserId)?.firstOrNull()?.jezik
                                // Unlike the appointment branch, a null language code here takes
                                // the default-context path.
                                if (jezik == null || jezik == 0) {
                                    title = context?.getString(R.string.dont_miss_therapy_title)!!
                                    // Template arguments are the profile nickname (empty if no
                                    // profile), the quantity as text, the drug's unit for that
                                    // quantity, and the drug name.
                                    content = String.format(
                                        context!!.getString(R.string.notification_take_therapy_subtitle),
                                        profile?.nadimak ?: "",
                                        item.kolicina?.toText(),
                                        drugInner?.getJedMer(context, item.kolicina),
                                        drugInner?.naziv
                                    )
                                } else {
                                    val conf = context!!.resources.configuration
                                    val localeConf = Configuration(conf)
                                    // Same code-to-locale mapping as the appointment branch;
                                    // unmapped codes keep the current locale.
                                    when (jezik) {
                                        1 -> localeConf.setLocale(Locale("en"))
                                        2 -> localeConf.setLocale(Locale("es"))
                                        3 -> localeConf.setLocale(Locale("sr"))
                                    }
                                    val ctx = context.createConfigurationContext(localeConf)
                                    val res = ctx.resources

                                    title = res.getString(R.string.dont_miss_therapy_title)
                                    content = String.format(
                                        res.getString(R.string.notification_take_therapy_subtitle),
                                        profile?.nadimak ?: "",
                                        item.kolicina?.toText(),
                                        drugInner?.getJedMer(context, item.kolicina),
                                        drugInner?.naziv
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // All three conditions must hold; otherwise the alarm stays marked received but not
        // pushed.
        if (correctUserActive && title.isNotEmpty() && content.isNotEmpty()) {
            val app = App.Instance
            val notifApp = NotifHelper(app)

            //create the notification and show it
            HPRINT("AlarmReceiver createNotif")
            // A null result from create means no notification was built, so it is neither shown
            // nor recorded as pushed.
            val createdSuccessfully = notifApp.create(title, content, id, forwardingIntent!!)
            if (createdSuccessfully != null) {
                notifApp.showNotif()

                //set pushed to true
                val alarmPendingQuery = App.db?.alarmDao?.getAlarmById(requestCode!!)
                if (alarmPendingQuery != null) {
                    alarmPendingQuery.pushed = true
                    App.db?.alarmDao?.update(alarmPendingQuery)
                }
            }
        }
    }
}
