/*
 * Holds a Gson-mapped response whose "value" field is a list of MedicationDC items.
 */
package com.calletia.domain.models.http_responses.medications

import com.google.gson.annotations.SerializedName

data class MedicationsR (
    @SerializedName("value")
    val value: List<MedicationDC>
)
