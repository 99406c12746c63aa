/*
 * Wraps the pharmacy list that the server sends under the JSON key "value".
 */
package com.calletia.domain.http_responses.pharmacies

import com.google.gson.annotations.SerializedName

data class PharmaciesR(
    @SerializedName("value")
    val value: List<PharmacyDC>
)
