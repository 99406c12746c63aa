/*
 * Gson target whose JSON key value maps onto a CalendarList.
 */
package com.calletia.domain.http_responses.calendar

import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.http_responses.calendar.CalendarList

data class CalendarR(
    @SerializedName("value")
   val value:CalendarList
)
