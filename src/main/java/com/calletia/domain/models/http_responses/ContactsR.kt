/*
 * Wraps a single ContactsWrapper under the JSON key `value`, and passes parceling straight through
 * to that wrapper.
 */
package com.calletia.domain.models.http_responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContactsR(
    @SerializedName("value")
    val value : ContactsWrapper
) : Parcelable {
    /**
     * No header or null flag is read, so the parcel must begin with the wrapper's own data exactly
     * as writeToParcel produced it.
     */
    constructor(parcel: Parcel) : this(
        ContactsWrapper.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The value is non-null and written inline with no class name, which keeps the layout the same
     * as a bare ContactsWrapper.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        value.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactsR> {
        override fun createFromParcel(parcel: Parcel): ContactsR {
            return ContactsR(parcel)
        }

        override fun newArray(size: Int): Array<ContactsR?> {
            return arrayOfNulls(size)
        }
    }
}
