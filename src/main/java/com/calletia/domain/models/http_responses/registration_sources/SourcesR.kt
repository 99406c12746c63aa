/*
 * Wraps the list of sources found under the response's "value" key.
 */
package com.calletia.domain.models.http_responses.registration_sources

import com.google.gson.annotations.SerializedName

data class SourcesR(
    @SerializedName("value")
    val value: List<SourceDC>
)
