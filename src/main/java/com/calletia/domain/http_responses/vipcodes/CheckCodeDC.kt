/*
 * Holds a checked code from JSON: its institution, logo, code, and subscription start and end
 * times, all as non-null strings.
 */
package com.calletia.domain.http_responses.vipcodes

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case keys such as datetime_start_subscr to camelCase properties, and
 * the times are kept as unparsed text.
 */
data class CheckCodeDC(

    @SerializedName("institution")
    val institution: String,

    @SerializedName("logo")
    val logo: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("datetime_start_subscr")
    val dateTimeStartSubscr: String,

    @SerializedName("datetime_end_subscr")
    val dateTimeEndSubscr: String
)
