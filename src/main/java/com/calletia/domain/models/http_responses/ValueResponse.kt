/*
 * Carries the single string that Gson reads from the JSON field named value.
 */
package com.calletia.domain.models.http_responses

import com.google.gson.annotations.SerializedName

data class ValueResponse(
    @SerializedName("value")
    val value: String
)
