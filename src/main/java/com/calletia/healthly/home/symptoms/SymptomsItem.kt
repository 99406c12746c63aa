/*
 * Carries one symptom entry for the list adapter and can be passed between components as a
 * Parcelable. baseType returns type, so the item's view type comes from the constructor.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order. Each
 * nullable Int is written as a 0 or 1 flag, followed by the value only when the flag is 1.
 */
package com.calletia.healthly.home.symptoms

import android.os.Parcel
import android.os.Parcelable
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import java.util.Date

class SymptomsItem(
    val internalId: Int? = null,
    val id: Int? = null,
    val type: Int,
    val reason: String,
    val profileName: String? = "",
    val profileId: Int? = null,
    val time: Date? = null,
    val note: String? = "",
    val location: String? = null
) : BaseItem(), Parcelable {

    override val baseType: Int
        get() {
            return type
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (internalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(internalId)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(type)
        parcel.writeString(reason)
        parcel.writeString(profileName)
        if (profileId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(profileId)
        }
        // A null Date goes through writeSerializable as null and is read back as null.
        parcel.writeSerializable(time)
        parcel.writeString(note)
        parcel.writeString(location)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SymptomsItem> {
        override fun createFromParcel(parcel: Parcel): SymptomsItem {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. For
            // an absent id, the flag 0 is read and no value follows. Only reason is forced
            // non-null.
            return SymptomsItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SymptomsItem?> {
            return arrayOfNulls(size)
        }
    }
}
