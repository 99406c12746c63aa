/*
 * Wraps the list found under the JSON key `value` and makes it Parcelable. The list is written
 * inline as a count followed by each element's own data. Reading works only if
 * ConnectionCategories.CREATOR consumes exactly what ConnectionCategories.writeToParcel produced.
 */
package com.calletia.domain.models.http_responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.ConnectionCategories

data class ConnectionContactsR(
    @SerializedName("value")
    val value : List<ConnectionCategories>
    ) : Parcelable {
    // Stored as the element count followed by each element's own parcel data
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ConnectionCategories.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * The size goes first so the reader knows how many elements follow; for two categories that is
     * the int 2 and then two element blocks. An empty list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value.size)
        for (categories in value) {
            categories.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectionContactsR> {
        override fun createFromParcel(parcel: Parcel): ConnectionContactsR {
            return ConnectionContactsR(parcel)
        }

        override fun newArray(size: Int): Array<ConnectionContactsR?> {
            return arrayOfNulls(size)
        }
    }
}
