/*
 * Gson target holding the LaunchAnnouncementDC list read from the JSON key value.
 */
package com.calletia.domain.http_responses.launch_announcement

import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.http_responses.launch_announcement.LaunchAnnouncementDC

data class LaunchAnnouncementR(
    @SerializedName("value")
    val value:List<LaunchAnnouncementDC>
)
