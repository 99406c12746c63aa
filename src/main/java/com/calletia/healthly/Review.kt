/*
 * Holds the review settings that Gson parses from the REVIEW JSON, with snake_case keys mapped to
 * properties.
 */
package com.calletia.healthly

import com.google.gson.annotations.SerializedName

data class Review (

   @SerializedName("ask_review")
    val askReview : Boolean,
    @SerializedName("first_offset_in_days")
    val firstOffsetDays : Int,
    @SerializedName("second_offset_in_days")
    val secondOffsetDays : Int
)
