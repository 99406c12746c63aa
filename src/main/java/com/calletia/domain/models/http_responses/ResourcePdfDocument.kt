/*
 * Holds one string that Gson reads from the JSON field named dokument.
 */
package com.calletia.domain.models.http_responses

import com.google.gson.annotations.SerializedName

data class ResourcePdfDocument(
    @SerializedName("dokument")
    val value: String
)
