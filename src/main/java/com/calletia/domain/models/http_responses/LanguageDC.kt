package com.calletia.domain.models.http_responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Holds one optional text per language. Gson fills each text from its main JSON key or from any
 * listed alternate key; for example, english is read from either `eng` or `en`. When Gson writes
 * JSON it uses only the main key names, such as `eng` and `srb`. Parceling writes the five strings
 * in a fixed order and reads them back in the same order.
 */
data class LanguageDC(
    @SerializedName(value = "eng", alternate = ["en"])
    val english: String? = null,
    @SerializedName(value = "srb", alternate = ["sr", "rs"])
    val serbian: String? = null,
    @SerializedName(value = "esp", alternate = ["spa", "es"])
    val spanish: String? = null,
    @SerializedName(value = "cro", alternate = ["hr", "hrv"])
    val croatian :String? = null,
    @SerializedName(value = "slo", alternate = ["sl"])
    val slovenian : String? = null
) : Parcelable {
    /**
     * readString gives back null where writeToParcel wrote a null string, which fits the nullable
     * fields. The five reads follow the write order, so swapping any two swaps those languages.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

    ) {
    }

    /**
     * Each field is written directly with no presence flag, because writeString handles null on
     * its own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(english)
        parcel.writeString(serbian)
        parcel.writeString(spanish)
        parcel.writeString(croatian)
        parcel.writeString(slovenian)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageDC> {
        override fun createFromParcel(parcel: Parcel): LanguageDC {
            return LanguageDC(parcel)
        }

        override fun newArray(size: Int): Array<LanguageDC?> {
            return arrayOfNulls(size)
        }
    }
}
