/*
 * Holds the list of Kalendar entries that Gson reads from the "kalendar" JSON key.
 */
package com.calletia.domain.models.http_responses.calendar

import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.Kalendar

data class CalendarList(

    @SerializedName("kalendar")
    val value: List<Kalendar>,

    )
