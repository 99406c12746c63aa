/*
 * Handles the answer to one calendar update sent by TherapyRepo.updateTherapyRemotely. A non-null
 * success writes the value and action time to the row and checks whether the therapy has ended,
 * then calls onUpdateCompleted and hides progress. A null body changes nothing and leaves progress
 * showing. Errors go through onError with the fallback fields.
 */
package com.calletia.healthly.home.therapy

import com.calletia.data.network.NetworkResponse
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.buffers.KalendarBufferUpdate
import com.calletia.domain.utils.HPRINT
import java.util.Date

class UpdateTherapyResponse(private val c: Kalendar, private val value: Int, private val datumvreme_akcije: Date,
                            private val repo: TherapyRepo, private val cOnError:Kalendar,
                            private val valueOnError:Int, private val datumvreme_akcijeOnError:Date, private val repo1: TherapyRepo):
    NetworkResponse<Any?> {

    /**
     * On failure the fallback values are written locally and the entry is queued in the update
     * buffer. Every db or view call is skipped when repo.db or repo.getTherapyView() is null.
     */
    override fun onError(msg: String) {
        HPRINT("TherapyRepo updateTherapyRemotely error " + msg)
        cOnError.popio = valueOnError
        cOnError.datumvreme_akcije = datumvreme_akcijeOnError
        repo.db?.kalendarDao?.update(cOnError)
        repo.db?.kalendarUpdateBufferDao?.insertSingle(
            KalendarBufferUpdate.create(cOnError)
        )
        repo.getTherapyView()?.showProgress(false)
        repo.getTherapyView()?.onError(msg)
    }

    override fun onSuccess(data: Any?) {
        if (data != null) {
            c.popio = value
            c.datumvreme_akcije = datumvreme_akcije
            repo.db?.kalendarDao?.update(c)
            var num: Int? = repo.db?.kalendarDao?.getNumberOfMissedTherapiesByTherapyId(
                c.id_terapije!!, Date()
                )
            // The therapy counts as over only when no missed takings remain as of now and the dao
            // finds no takings after this row's scheduled time. Here first holds the last entry's
            // time and last the first entry's, so their difference is the span. Example: 30 days
            // gives 2592000000 ms, above 2419200000, and triggers onTherapyOver before
            // onUpdateCompleted, while a 14-day therapy does not.
            if(num == 0){
                val q: Int? = repo.db?.kalendarDao?.countTherapiesByAfterSpecificTime(
                    c.id_terapije!!, c.datumvreme!!)
                if(q == 0){
                    val terapija = repo.db?.terapijaDao
                        ?.getTherapyById(c.id_terapije!!)
                        ?.get(0)
                    val first: Date? = repo.db?.kalendarDao?.getLastSchedule(terapija?.id!!)?.datumvreme
                    val last: Date? = repo.db?.kalendarDao?.getFirstSchedule(terapija?.id!!)?.datumvreme
                    // therapy spans more than 28 days (in milliseconds)
                    if(first!!.time - last!!.time > 2419200000L){
                        repo.getTherapyView()?.onTherapyOver(c.id_terapije!!)
                    }
                }
            }
            repo.getTherapyView()?.onUpdateCompleted(value)
            repo.getTherapyView()?.showProgress(false)
        }
    }
}
