/*
 * Wraps a response whose JSON "value" object Gson reads into a CheckCodeDC.
 */
package com.calletia.domain.http_responses.vipcodes

import com.google.gson.annotations.SerializedName

data class CheckCodeR(
    @SerializedName("value")
    val checkCodeDC: CheckCodeDC
)
