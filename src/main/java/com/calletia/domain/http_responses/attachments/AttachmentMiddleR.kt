/*
 * Holds the attachment records found under one JSON key and parcels them by hand, writing an int
 * count and then each AttachmentDC in list order, which CREATOR reads back in that same layout.
 */
package com.calletia.domain.http_responses.attachments

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.http_responses.attachments.AttachmentDC

data class AttachmentMiddleR(
    @SerializedName("pregled_dokument")
    val placeDC: List<AttachmentDC>): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many records follow, and an empty
        // list writes only 0.
        parcel.writeInt(placeDC.size)
        placeDC.forEach{ dc -> dc.writeToParcel(parcel, flags)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentMiddleR> {
        override fun createFromParcel(parcel: Parcel): AttachmentMiddleR {
            val size = parcel.readInt()
            val placeDC = ArrayList<AttachmentDC>(size)
            for (i in 0 until size) {
                // Each record is read with AttachmentDC's own creator, which consumes exactly what
                // its writeToParcel wrote.
                placeDC.add(parcelableCreator<AttachmentDC>().createFromParcel(parcel))
            }
            return AttachmentMiddleR(placeDC)
        }

        override fun newArray(size: Int): Array<AttachmentMiddleR?> {
            return arrayOfNulls(size)
        }
    }
}
