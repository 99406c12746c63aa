/*
 * Maps the JSON array under `lica_sms` to a list of ContactDC and lets the list cross a Parcel.
 * The list is written as a count followed by each contact's own data, and read back by building a
 * list of that size through ContactDC.CREATOR.
 */
package com.calletia.domain.models.http_responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.ContactDC

data class ContactsWrapper(
    @SerializedName("lica_sms")
    val value : List<ContactDC>
) : Parcelable {
    // Stored as the element count followed by each element's own parcel data
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ContactDC.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * For three contacts this writes 3 and then three contact blocks, and the constructor rebuilds
     * a list of size 3. Each contact's writeToParcel must match what its CREATOR reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value.size)
        for (dc in value) {
            dc.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactsWrapper> {
        override fun createFromParcel(parcel: Parcel): ContactsWrapper {
            return ContactsWrapper(parcel)
        }

        override fun newArray(size: Int): Array<ContactsWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
