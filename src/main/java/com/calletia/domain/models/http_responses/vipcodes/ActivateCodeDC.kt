/*
 * Holds a server reply with one text per language and an integer status. Gson fills it from JSON,
 * and it is passed between Android components as a Parcel. The write side and the read side must
 * use the same field order.
 */
package com.calletia.domain.models.http_responses.vipcodes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson accepts each alternate key when reading JSON but writes only the value key, so a reply with
 * "en" is read into english and written back out as "eng".
 */
data class ActivateCodeDC(
    @SerializedName(value = "eng", alternate = ["en"])
    val english: String? = null,
    @SerializedName(value = "srb", alternate = ["sr", "rs"])
    val serbian: String? = null,
    @SerializedName(value = "esp", alternate = ["spa", "es"])
    val spanish: String? = null,
    @SerializedName(value = "cro", alternate = ["hrv", "hr"])
    val croatian: String? = null,
    @SerializedName(value = "slo")
    val slovenian: String? = null,
    @SerializedName(value = "status")
    val status: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(english)
        parcel.writeString(serbian)
        parcel.writeString(spanish)
        parcel.writeString(croatian)
        parcel.writeString(slovenian)
        // presence flag (1) followed by the value, or a single 0 when absent
        parcel.writeInt(status?.let { parcel.writeInt(1); it } ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivateCodeDC> {
        override fun createFromParcel(parcel: Parcel): ActivateCodeDC {
            // Reads the five strings in the order they were written, then the status. A leading 0
            // gives null; otherwise the next int is the status, so a status of 7 arrives as 1, 7.
            return ActivateCodeDC(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ActivateCodeDC?> {
            return arrayOfNulls(size)
        }
    }
}
