/*
 * Holds the DeseaseDC list from the JSON key value and parcels it as an int count followed by each
 * item in order, which CREATOR reads back the same way.
 */
package com.calletia.domain.http_responses.desease

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.http_responses.desease.DeseaseDC

data class DeseasesR(
    @SerializedName("value")
    val value: List<DeseaseDC>):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the size first lets the reader presize its list and stop after exactly that many
        // items, and a count of zero writes no items.
        parcel.writeInt(value.size)
        value.forEach{ d -> d.writeToParcel(parcel,flags)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeseasesR> {
        override fun createFromParcel(parcel: Parcel): DeseasesR {
            val size = parcel.readInt()
            val value = ArrayList<DeseaseDC>(size)
            for (i in 0 until size) {
                value.add(DeseaseDC.CREATOR.createFromParcel(parcel))
            }
            return DeseasesR(value)
        }

        override fun newArray(size: Int): Array<DeseasesR?> {
            return arrayOfNulls(size)
        }
    }
}
