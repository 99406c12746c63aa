/*
 * Holds one registration source from an HTTP response: an id, a name, and a LanguageDC read from
 * the "LNG" key. The name is returned by getText, and the Parcelable methods write and rebuild the
 * fields in one fixed order.
 */
package com.calletia.domain.models.http_responses.registration_sources

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.http_responses.LanguageDC
import com.calletia.domain.utils.SingleText

data class SourceDC(
    val ID: Int,
    val NAZIV: String,
    @SerializedName("LNG")
    val LANG: LanguageDC
) : Parcelable, SingleText {

    /**
     * The write order of ID, then NAZIV, then LANG's own fields must match the read order in
     * createFromParcel. Otherwise values are read back from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeString(NAZIV)
        LANG.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    override fun getText(): String = NAZIV

    companion object CREATOR : Parcelable.Creator<SourceDC> {
        override fun createFromParcel(parcel: Parcel): SourceDC {
            return SourceDC(
                parcel.readInt(),
                parcel.readString()!!,
                LanguageDC.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SourceDC?> {
            return arrayOfNulls(size)
        }
    }
}
