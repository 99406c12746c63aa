/*
 * Records medication amounts on the server and mirrors each accepted change into the local
 * database, reporting outcomes through refillView. setInitialMedicationAmount POSTs a freshly
 * built amount row, while updateMedicationAmount loads the stored row, adjusts it by type and
 * PATCHes it. Local tables are written only inside success callbacks, so a failed request leaves
 * stored amounts unchanged.
 */
package com.calletia.data.repository.refill

import android.content.Context

import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.updateStanjeLeka
import com.calletia.data.network.Networking
import com.calletia.data.repository.BaseRepo
import com.calletia.domain.models.MedicationHistory
import com.calletia.domain.models.StanjeLeka
import com.calletia.domain.models.http_responses.medications.MedicationDC

import java.util.Date

class RefillRepo : BaseRepo(), IRefillRepo {

    /**
     * Outcomes are reported here; while it is null they are dropped without notice.
     */
    var refillView: IRefillView? = null
    var therapyId: Int? = null
    /**
     * Holds the row most recently built or loaded for sending and is overwritten by each call, so
     * callbacks use captured values.
     */
    private var stanjeLeka: StanjeLeka? = null
    private var isStanjeLekaUpdate: Boolean = false
    private var selecteMedicationDC: MedicationDC? = null

    /**
     * Builds a new row tagged with the current user from getKorisnikId() and POSTs it. On success
     * it inserts the medication via lek(c) and stores the row the server returned, not the one
     * sent.
     */
    private fun sendStanjeLeka(
        c: Context,
        profileId: Int,
        therapyId: Int,
        date: Date,
        newState: Float,
        selectedMecication: MedicationDC
    ) {
        // The success callback uses the medication passed to this call, so a later call made
        // before the response arrives does not change which medication is stored.
        this.therapyId = therapyId
        selecteMedicationDC = selectedMecication
        this.isStanjeLekaUpdate = false
        val newStanjeLeka = StanjeLeka()

        newStanjeLeka.datumvreme_promene = date
        newStanjeLeka.poslednje_stanje = newState
        newStanjeLeka.idProfila = profileId
        newStanjeLeka.id_leka = selectedMecication.ID
        newStanjeLeka.id_korisnika = getKorisnikId()

        this.stanjeLeka = newStanjeLeka

        Networking(object : NetworkResponse<com.calletia.domain.models.http_responses.restore_user.StanjeLeka?> {
            override fun onError(msg: String) {
                refillView?.onErrorRefilling()
            }

            override fun onSuccess(data: com.calletia.domain.models.http_responses.restore_user.StanjeLeka?) {
                // A successful response without a body ends here with no callback to refillView.
                if (data == null) return

                val serverDC = data as com.calletia.domain.models.http_responses.restore_user.StanjeLeka

                db?.lekoviDao.let {
                    it?.insert(selectedMecication.lek(c))
                }

                db?.stanjeLekaDao.let {
                    it?.insert(serverDC.convertToDbFormat())
                }
                refillView?.onRefilled()
            }
        },
            com.calletia.domain.models.http_responses.restore_user.StanjeLeka::class.java).makePostRequest(
            Networking.Endpoint.SET_MEDICATION_COUNT,
            updateStanjeLeka(stanjeLeka!!)
        )

    }


    /**
     * Creates a row without reading any stored one, unlike updateMedicationAmount, which does
     * nothing when no row exists.
     */
    override fun setInitialMedicationAmount(
        c: Context,
        profileId: Int,
        therapyId: Int,
        date: Date,
        newState: Float,
        selectedMecication: MedicationDC
    ) {
        sendStanjeLeka(c, profileId, therapyId, date, newState, selectedMecication)
    }

    /**
     * Adjusts the stored amount by type and PATCHes it under the stored row's id. With no database
     * or no row for this user, profile and medication, it returns with no request and no callback.
     */
    override fun updateMedicationAmount(
        c: Context,
        profileId: Int,
        therapyId: Int,
        date: Date,
        newState: Float,
        selectedMecication: MedicationDC,
        type: Int
    ) {
        selecteMedicationDC = selectedMecication
        var promena: Float? = null

        val x =
            if (db != null && db?.stanjeLekaDao != null)
                db?.stanjeLekaDao!!.getCurrentAmountForProfileAndUserAndMedication(
                    getKorisnikId(),
                    profileId,
                    selectedMecication.ID!!
                )
            else null

        if (x != null && x.isNotEmpty()) {

            stanjeLeka = x[0].stanjeLeka

            // Any other type leaves the amount as is, yet still changes the date and sends the
            // row.
            when (type) {
                // refill: the new amount replaces the old one, the difference is recorded
                1 -> {
                    // Example: stored 5 and newState 30 give promena 25 and a stored 30; a missing
                    // stored amount counts as 0.
                    promena = newState - (stanjeLeka?.poslednje_stanje ?: 0f)
                    stanjeLeka?.poslednje_stanje = newState
                }
                // taken: the amount is subtracted from the current one
                2 -> {
                    // Example: stored 20 and newState 2 leave 18.
                    stanjeLeka?.poslednje_stanje = stanjeLeka?.poslednje_stanje!! - newState
                }
            }

            stanjeLeka?.datumvreme_promene = date
            // Captured so the callback writes exactly the object sent here, even if a later call
            // replaces the stanjeLeka field first.
            val sentStanjeLeka = stanjeLeka

            Networking(object : NetworkResponse<com.calletia.domain.models.http_responses.restore_user.StanjeLeka?> {
                override fun onError(msg: String) {
                    refillView?.onErrorRefilling()
                }

                override fun onSuccess(data: com.calletia.domain.models.http_responses.restore_user.StanjeLeka?) {
                    if (data == null) return

                    val data = (data as com.calletia.domain.models.http_responses.restore_user.StanjeLeka)
                    // Updates the local row from the locally adjusted object, not the response.
                    db?.stanjeLekaDao.let {
                        it?.update(sentStanjeLeka!!)
                    }

                    val mh = MedicationHistory().apply {
                        datumvreme_akcije = date
                        idProfila = profileId
                        id_leka = selectedMecication.ID
                    }

                    // Only refills add a history entry, carrying the computed difference; taken
                    // amounts leave no entry here.
                    if (type == 1) {
                        mh.promena = promena
                        db?.medicationHistoryDao.let {
                            it?.insert(mh)
                        }
                    }

                    // These checks run only when the response carries an amount, yet compare the
                    // amount that was sent. The second flags low when three times the therapy's
                    // kolicina exceeds it: kolicina 2 with 5 left gives 6 > 5, so onMedicatonLow;
                    // with 10 left, onRefilled.
                    if (data.poslednje_stanje != null) {
                        // Read for the therapyId argument, not the therapyId field.
                        val x = db?.terapijaDao?.getById(therapyId)?.therapy?.kolicina
                        if (sentStanjeLeka!!.poslednje_stanje!!.toDouble() <= (selectedMecication.getAmount(c) * 0)) {
                            refillView?.onMedicatonLow(
                                selectedMecication.NAZIV!!,
                                profileId
                            )

                        } else if (3 * x!!.toDouble() > sentStanjeLeka.poslednje_stanje?.toDouble()
                                ?: 0.0
                        ) {
                            refillView?.onMedicatonLow(
                                selectedMecication.NAZIV!!,
                                profileId
                            )
                        } else refillView?.onRefilled()
                    }
                }
            },
                com.calletia.domain.models.http_responses.restore_user.StanjeLeka::class.java).makePatchRequest(
                Networking.Endpoint.UPDATE_MEDICATION_COUNT,
                updateStanjeLeka(stanjeLeka!!),
                stanjeLeka?.id!!
            )
        }
    }
}
