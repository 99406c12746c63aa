/*
 * Holds the list of Measure items read from a JSON "value" field.
 */
package com.calletia.domain.models

import com.google.gson.annotations.SerializedName

data class MeasureR(
    @SerializedName("value")
    val measure: List<Measure>
)
