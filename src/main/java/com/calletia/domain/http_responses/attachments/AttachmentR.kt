/*
 * Wraps an AttachmentMiddleR under the JSON key value and writes nothing of its own to the parcel,
 * so its parcel bytes match the inner object's exactly.
 */
package com.calletia.domain.http_responses.attachments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttachmentR(
    @SerializedName("value")
    val placeDC: AttachmentMiddleR): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        placeDC.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentR> {
        override fun createFromParcel(parcel: Parcel): AttachmentR {
            // Reading delegates straight to the inner creator, mirroring writeToParcel.
            return AttachmentR(AttachmentMiddleR.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AttachmentR?> {
            return arrayOfNulls(size)
        }
    }
}
