/*
 * Describes a launch announcement as Gson reads it, with uppercase JSON keys mapped onto the
 * properties. The body is held as a LanguageDC, next to separate close and open button objects,
 * the image string and the type.
 */
package com.calletia.domain.models.http_responses.launch_announcement

import com.google.gson.annotations.SerializedName
import com.calletia.domain.http_responses.launch_announcement.CloseButton
import com.calletia.domain.http_responses.launch_announcement.OpenButton
import com.calletia.domain.models.http_responses.LanguageDC

data class LaunchAnnouncementDC(
    @SerializedName("ID") val id: Int,
    @SerializedName("BODY") val body: LanguageDC,
    @SerializedName("CLOSE_BUTTON") val close_button: CloseButton,
    @SerializedName("IMAGE") val image: String,
    @SerializedName("OPEN_BUTTON") val open_button: OpenButton,
    @SerializedName("ANNOUNCEMENT_TYPE") val type: String
)
