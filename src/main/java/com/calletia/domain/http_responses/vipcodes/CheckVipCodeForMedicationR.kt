/*
 * Wraps a response whose JSON "value" object becomes a CheckVipCodeForMedicationDC.
 */
package com.calletia.domain.http_responses.vipcodes

import com.google.gson.annotations.SerializedName

data class CheckVipCodeForMedicationR(
    @SerializedName("value")
    val vipCodeForMedication: CheckVipCodeForMedicationDC
)
