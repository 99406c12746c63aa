/*
 * Parcelable attachment record that Gson fills with fields which may each stay null when absent;
 * convertToDbFormat maps it onto an Attachment.
 */
package com.calletia.domain.models.http_responses.attachments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.Attachment
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachmentDC(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("id_korisnika")
    val userId: Int? = null,
    @SerializedName("id_deteta")
    val profileId: Int? = null,
    @SerializedName("id_pregleda")
    val appointmentId: Int? = null,
    @SerializedName("opis")
    val name: String? = null,
    @SerializedName("ekstenzija")
    val extension: String? = null
) : Parcelable {
    /**
     * Copies id, name, appointmentId and extension onto a new Attachment, dropping userId and
     * profileId; a null in any copied field makes !! throw NullPointerException.
     */
    fun convertToDbFormat(): Attachment {
        val attachment = Attachment()
        attachment.id = id!!
        attachment.name = name!!
        attachment.appointment_id = appointmentId!!
        attachment.extension = extension!!
        return attachment
    }
}
