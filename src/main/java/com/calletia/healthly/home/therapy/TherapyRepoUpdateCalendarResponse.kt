/*
 * Applies the result of a calendar update request. A non-null success sets popio and
 * datumvreme_akcije on the entry and saves it. It then runs two count queries for the entry's
 * therapy; when both return 0 it calls onTherapyOver, and otherwise it builds medication data from
 * the hosting activity and calls onUpdateMedicationAmountNeeded. Both success branches end with
 * onWorkDone. An error saves the entered fields on errorCalendar, adds a buffer record and
 * forwards the message.
 */
package com.calletia.healthly.home.therapy

import android.os.Parcelable
import com.calletia.data.network.NetworkResponse
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.buffers.KalendarBufferUpdate
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.healthly.App
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.home.injection.InjectionMapActivity
import java.util.Date

internal class TherapyRepoUpdateCalendarResponse(
    private val calendar: Kalendar,
    private val date: Date,
    private val onTherapyOver: (Int) -> Unit,
    private val repo: TherapyRepo,
    private val onUpdateMedicationAmountNeeded: (Int, Int, Float, MedicationDC) -> Unit,
    private val onWorkDone: () -> Unit,
    private val errorCalendar: Kalendar,
    private val errorDate: Date,
    private val polje: Int,
    private val painIntensivity: Int,
    private val note: String,
    private val amount: Float,
    errorRepo: TherapyRepo,
    private val onError: (String) -> Unit
) : NetworkResponse<Any?> {

    override fun onSuccess(v: Any?) {
        val update = v
        // A null payload skips all work, including onWorkDone.
        if (update != null) {
            calendar?.popio = 1
            calendar?.datumvreme_akcije = date
            App.db?.kalendarDao?.update(calendar)
            // Uses the entry's own datumvreme as the cut-off; a null id_terapije or datumvreme
            // throws here, after the save has already happened.
            val total = App.db?.kalendarDao?.getNumberOfMissedTherapiesByTherapyId(
                calendar?.id_terapije!!,
                calendar.datumvreme!!
            )
            // A null count, as when App.db is null, falls through to the medication path.
            if (total != null && total == 0) {
                val afterCurrentDategive =
                    App.db?.kalendarDao?.countTherapiesByAfterSpecificTime(
                        calendar?.id_terapije!!,
                        calendar.datumvreme!!
                    )
                if (afterCurrentDategive != null && afterCurrentDategive == 0) {
                    val terapija =
                        App.db?.terapijaDao?.getTherapyById(calendar?.id_terapije!!)?.get(0)
                    val lastDate =
                        App.db?.kalendarDao?.getLastSchedule(terapija?.id!!)?.datumvreme
                    val firstDate =
                        App.db?.kalendarDao?.getFirstSchedule(terapija?.id!!)?.datumvreme
                    // Returns early, so a therapy reported as over gets no medication amount
                    // update.
                    onTherapyOver(calendar?.id_terapije!!)
                    onWorkDone()
                    return
                }
            }
            // The cast needs repo.getContext() to be an InjectionMapActivity whose intent carries a
            // "calendar" extra. Otherwise these casts throw.
            val oldKalendar = (repo.getContext() as BaseActivity)
                .intent
                .getParcelableExtra<Parcelable>("calendar")
            val kalendar = oldKalendar as Kalendar
            val therapyItem = (repo.getContext() as InjectionMapActivity).ti
            val profileId = therapyItem?.profile?.id
            // Copies ID, NAZIV and KOLICINA_KUTIJA from the activity's ti; each stays null when ti
            // is null.
            val medDC = MedicationDC().apply {
              ID = (repo.getContext() as InjectionMapActivity).ti?.medicationId
              NAZIV = (repo.getContext() as InjectionMapActivity).ti?.medicationName
              KOLICINA_KUTIJA = (repo.getContext() as InjectionMapActivity).ti?.medQuantity
            }
            val terapija = App.db?.terapijaDao
                ?.getTherapyById(calendar.id_terapije!!)?.get(0)
            // The therapy id becomes -1 when the lookup yields null. The amount is the kolicina of
            // the intent's Kalendar, not of the updated entry, and both it and profileId must be
            // non-null or the !! throws.
            onUpdateMedicationAmountNeeded(
                profileId!!,
                if (terapija != null) terapija.id else -1,
                kalendar.kolicina!!,
                medDC
            )
            onWorkDone()
        }
    }

    /**
     * Stores the attempted change locally: popio, the action time, polje, pain intensity, note and
     * amount.
     */
    override fun onError(msg: String) {
        errorCalendar?.popio = 1
        errorCalendar?.datumvreme_akcije = errorDate
        errorCalendar?.polje = polje
        errorCalendar?.intenzitet_bola = painIntensivity
        errorCalendar?.napomena = note
        errorCalendar?.kolicina = amount
        repo?.db?.kalendarDao?.update(errorCalendar)
        // Runs after the update, so the buffer record is built from the already changed values.
        repo?.db?.kalendarUpdateBufferDao?.insertSingle(KalendarBufferUpdate.create(errorCalendar))
        onError(msg)
    }
}
