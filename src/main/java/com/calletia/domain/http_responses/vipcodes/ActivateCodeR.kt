/*
 * Gson reads the JSON "value" object into the property lang, which holds an ActivateCodeDC.
 */
package com.calletia.domain.http_responses.vipcodes

import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.http_responses.vipcodes.ActivateCodeDC

data class ActivateCodeR(
    @SerializedName("value")
    val lang: ActivateCodeDC
)
