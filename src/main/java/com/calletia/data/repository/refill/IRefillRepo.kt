/*
 * Declares how a medication's amount for a profile and therapy is first set and later changed at a
 * given date.
 */
package com.calletia.data.repository.refill

import android.content.Context

import com.calletia.domain.models.http_responses.medications.MedicationDC

import java.util.Date

interface IRefillRepo {

    /**
     * type picks how newState is applied.
     */
    fun updateMedicationAmount(
        c: Context,
        profileId: Int,
        therapyId: Int,
        date: Date,
        newState: Float,
        selectedMecication: MedicationDC,
        type: Int
    )


    fun setInitialMedicationAmount(
        c: Context,
        profileId: Int,
        therapyId: Int,
        date: Date,
        newState: Float,
        selectedMecication: MedicationDC
    )
}
