/*
 * Wraps the MedicationDC list that Gson reads from the JSON "value" key.
 */
package com.calletia.healthly.objects.http_responses.medications

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MedicationsR(
        @SerializedName("value")
        val value : List<MedicationDC>
)
