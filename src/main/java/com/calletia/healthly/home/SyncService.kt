/*
 * Pushes locally buffered measurement inserts, updates, deletes and calendar updates to the remote
 * server from a foreground data-sync service. onStartCommand reads the four buffer tables into
 * iterators on a background thread, then walks each one, sending one request per usable row. count
 * holds the number of requests still in flight: each send raises it, each success or error
 * callback lowers it, and the service stops itself once it returns to zero. A successful callback
 * deletes the matching buffer row so the next run does not send it again, while an error leaves
 * the row buffered.
 */
package com.calletia.healthly.home

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.AsyncTask
import android.os.IBinder
import androidx.core.app.ServiceCompat
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.addMeasurement
import com.calletia.data.network.updateCalendarRemotely
import com.calletia.data.network.updateCalendarRemotelyForInjection
import com.calletia.data.network.updateMeasurement
import com.calletia.data.room.Database
import com.calletia.domain.buffers.MerenjaBufferDelete
import com.calletia.domain.buffers.MerenjaBufferInsert
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.buffers.KalendarBufferUpdate
import com.calletia.domain.models.buffers.MerenjaBufferUpdate
import com.calletia.domain.models.http_responses.restore_user.Merenja
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.toIsoString
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.system.notifications.NotifHelper
import com.calletia.healthly.system.scheduling.AlarmUtility
import java.util.Date

class SyncService : Service() {

    /**
     * Filled in onStartCommand before the callNextFor loops run; the loops dereference them with
     * !!, so a null here throws into the catch block in onStartCommand.
     */
    var insertMeasurementsInterator: ListIterator<MerenjaBufferInsert>? = null
    var deleteMeasurementsInterator: ListIterator<MerenjaBufferDelete>? = null
    var updateMeasurementsInterator: ListIterator<MerenjaBufferUpdate>? = null
    var updateKalendarIterator: ListIterator<KalendarBufferUpdate>? = null

    /**
     * Requests sent but not yet answered, for example 2 inserts and 1 delete give 3, and the third
     * callback to arrive brings it to 0 and calls stopIt.
     */
    var count = 0

    override fun onCreate() {
        super.onCreate()
        // The current time truncated to Int serves as the notification id, and the same id is
        // passed to startForeground so that notification belongs to the service.
        val id = System.currentTimeMillis().toInt()
        NotifHelper(this).create(
            getString(R.string.backup_sync_progress_title),
            getString(R.string.sync_data_with_remote_server_notification_label), id
        )?.let {
            // Runs only when NotifHelper returned a notification, since the let skips a null
            // result.
            ServiceCompat.startForeground(this, id, it, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The AsyncTask thread pool keeps the database reads and request dispatch off the main
        // thread.
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {
                try {
                    getConnnectionCategories()
                    // Alarms are rescheduled on every sync run, before any buffer is read.
                    AlarmUtility.setAlarmsForNext24Hours()
                    val localDatabase = App.db

                    insertMeasurementsInterator =
                        localDatabase?.merenjaBuffersInsertDao?.getAllMeasurementsForBufferInsert()?.listIterator()
                    deleteMeasurementsInterator =
                        localDatabase?.merenjaBuffersDeleteDao?.getAllMeasurementsForBufferDelete()?.listIterator()
                    updateMeasurementsInterator =
                        localDatabase?.merenjaBuffersUpdateDao?.getAllMeasurementsForBufferDelete()?.listIterator()
                    updateKalendarIterator =
                        localDatabase?.kalendarUpdateBufferDao?.getAllKalendarsBuffered()?.listIterator()
                    // The queues are sent in the order insert, update, delete, calendar, each loop
                    // issuing requests for all of its rows.
                    callNextForInsert()
                    callNextForUpdate()
                    callNextForDelete()
                    callNextForKalendarUpdate()
                    // When every buffer was empty or every row was skipped, no callback will
                    // arrive to stop the service, so it is stopped here.
                    if (count == 0) {
                        stopIt()
                    }
                } catch (e: Exception) {
                    // The exception is logged. When no request is pending, the service is stopped
                    // here; otherwise the last callback stops it.
                    HPRINT("tttttt", "SyncService exception $e")
                    if (count == 0) {
                        stopIt()
                    }
                }
                return null
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        return super.onStartCommand(intent, flags, startId)
    }

    fun getConnnectionCategories() {

    }

    /**
     * Drains the insert iterator, leaving insert to decide per row whether a request is sent.
     */
    fun callNextForInsert() {
        while (insertMeasurementsInterator!!.hasNext()) {
            val m = insertMeasurementsInterator!!.next()
            insert(m)
        }
    }

    fun callNextForUpdate() {
        while (updateMeasurementsInterator!!.hasNext()) {
            val m = updateMeasurementsInterator!!.next()
            update(m!!)
        }
    }

    fun callNextForDelete() {
        while (deleteMeasurementsInterator!!.hasNext()) {
            val m = deleteMeasurementsInterator!!.next()
            delete(m!!)
        }
    }

    fun callNextForKalendarUpdate() {
        while (updateKalendarIterator!!.hasNext()) {
            val m = updateKalendarIterator!!.next()
            updateKalendar(m!!)
        }
    }

    /**
    * MERENJE
    */
    fun insert(m: MerenjaBufferInsert) {

        // Rows without an id are skipped without touching count, because the id is needed
        // afterwards to remove both the local measurement and the buffer row.
        if (m.id == null) {
            return
        }
        // Raised before the request is made, so the decrement in either callback always follows
        // it.
        count++
        Networking(object : NetworkResponse<Merenja?> {
            // On success the local measurement is swapped for the server's version and the buffer
            // row is removed.
            override fun onSuccess(data: Merenja?) {


                // delete the measurement from local database
                Database.getInstance(this@SyncService)?.merenjaDao?.deleteMerenjeByInternalId(m.id!!)

                // save the measurement as returned by the server
                Database.getInstance(this@SyncService)?.merenjaDao?.insertSingle(data!!.convertToDbFormat())
                Database.getInstance(this@SyncService)?.merenjaBuffersInsertDao
                    ?.deleteMerenjeBufferInsertById(m.id!!)
                callNextForInsert()
                count--
                if (count == 0) {
                    stopIt()
                }
            }

            // The buffer row stays, so the insert is attempted again on the next sync run.
            override fun onError(msg: String) {
                count--
                if (count == 0) {
                    stopIt()
                }
            }
        }, Merenja::class.java).makePostRequest(
            Networking.Endpoint.ADD_MEASUREMENT,
            addMeasurement(m)
        )
    }

    /**
     * Sends a PATCH carrying the value, the imperial value, the date (now if missing) and the
     * selected profile's user id (-1 when no profile is selected), and removes the update buffer
     * row only on success.
     */
    fun update(m: MerenjaBufferUpdate) {

        // Both the id and the value are required, while a missing imperial value falls back to 0.0
        // below.
        if (m.id == null || m.vrednost == null) {
            return
        }
        val vrednosti_imp = m.vrednost_imp ?: 0.0

        count++
        Networking(object : NetworkResponse<Merenja?> {
            override fun onSuccess(merenja: Merenja?) {
                Database.getInstance(this@SyncService)?.merenjaBuffersUpdateDao?.deleteMerenjeBufferUpdateById(m.id!!)
                count--
                if (count == 0) {
                    stopIt()
                }
            }

            override fun onError(msg: String) {
                count--
                if (count == 0) {
                    stopIt()
                }
            }
        }, Merenja::class.java).makePatchRequest(
            Networking.Endpoint.UPDATE_MEASUREMENT,
            updateMeasurement(m.vrednost!!, vrednosti_imp, m.date ?: Date(), SystemData.selectedProfile?.id_korisnika ?: -1),
            m.id!!
        )
    }

    /**
     * Sends a DELETE for the row's id and removes the delete buffer row only on success, so a
     * failed delete is retried next run.
     */
    fun delete(m: MerenjaBufferDelete) {
        if (m.id == null) {
            return
        }
        count++
        Networking(object : NetworkResponse<String?> {
            override fun onSuccess(data: String?) {
                Database.getInstance(this@SyncService)?.merenjaBuffersDeleteDao?.deleteMerenjeBufferDeleteById(
                    m.id!!
                )

                count--
                if (count == 0) {
                    stopIt()
                }
            }

            override fun onError(msg: String) {
                count--
                if (count == 0) {
                    stopIt()
                }
            }
        }, String::class.java).makeDeleteRequest(Networking.Endpoint.REMOVE_MEASUREMENT, m.id!!)
    }

    /**
     * KALENDAR
     */
    private fun updateKalendar(m: KalendarBufferUpdate) {
        HPRINT("SyncService updateKalendar")
        // All five fields are required by the request below, and a row missing any of them is
        // skipped without counting.
        if (m.id == null || m.id_korisnika == null || m.popio == null || m.kolicina == null || m.datumvreme_akcije == null) {
            return
        }
        // Counted once for whichever of the two requests below is sent.
        count++

        if (m.polje == null) {
            // With no polje the plain calendar PATCH is sent with popio, the ISO date, kolicina
            // and the user id, and the reply is parsed as a Kalendar.
            Networking(object : NetworkResponse<Kalendar?> {
                override fun onSuccess(data: Kalendar?) {
                    HPRINT("SyncService updateKalendar onSuccess")
                    Database.getInstance(this@SyncService)?.kalendarUpdateBufferDao?.deleteKalendarBufferUpdateById(m.id!!)

                    count--
                    if (count == 0) {
                        stopIt()
                    }
                }

                override fun onError(msg: String) {
                    HPRINT("SyncService onError $msg")
                    count--
                    if (count == 0) {
                        stopIt()
                    }
                }
            }, Kalendar::class.java).makePatchRequest(
                Networking.Endpoint.UPDATE_CALENDAR,
                updateCalendarRemotely(
                    m.popio!!,
                    m.datumvreme_akcije!!.toIsoString(),
                    m.kolicina!!,
                    m.id_korisnika!!
                ),
                m.id!!
            )
        } else {
            // A non-null polje selects the injection form sent to the same endpoint, passing the
            // literal 1 first and defaulting zapazanje to an empty string and intenzitet_bola to
            // 0; the reply is parsed as Any because its body is not used.
            Networking(object : NetworkResponse<Any?> {
                override fun onSuccess(data: Any?) {
                    HPRINT("SyncService updateKalendarInjection onSuccess")
                    Database.getInstance(this@SyncService)?.kalendarUpdateBufferDao?.deleteKalendarBufferUpdateById(m.id!!)

                    count--
                    if (count == 0) {
                        stopIt()
                    }
                }

                override fun onError(msg: String) {
                    HPRINT("SyncService onError $msg")
                    count--
                    if (count == 0) {
                        stopIt()
                    }
                }
            }, Any::class.java).makePatchRequest(
                Networking.Endpoint.UPDATE_CALENDAR,
                updateCalendarRemotelyForInjection(
                    1,
                    m.zapazanje ?: "",
                    m.intenzitet_bola ?: 0,
                    m.polje ?: 1,
                    m.kolicina ?: 0.0f,
                    m.datumvreme_akcije!!.toIsoString(),
                    m.id_korisnika!!
                ),
                m.id!!
            )
        }
    }

    /**
     * Called whenever count reaches zero, from a callback or from onStartCommand when nothing was
     * sent.
     */
    fun stopIt()
    {
        // Passing true also removes the foreground notification.
        stopForeground(true)
        stopSelf()
    }
}
