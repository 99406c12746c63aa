/*
 * Holds an update record of nullable ids, measurement values and a date that Gson fills from JSON,
 * with only `id` tied to an explicit key name. It can also be passed through an Android Parcel.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order. Any field added, removed or reordered in one must be changed identically in the
 * other, or every later value is misread.
 */
package com.calletia.domain.models.buffers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class MerenjaBufferUpdate(
    var internalId: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    var vrednost: Double? = null,
    var vrednost2: Double? = null,
    var date: Date? = null,
    var vrednost_imp : Double? = null,
    var vrednost2_imp : Double? = null
) : Parcelable {
    // Each nullable number is stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    /**
     * Each property is copied to a local val because a mutable var cannot be smart-cast to
     * non-null. A null Int or Double is written as the single int 0; for example, id = 5 is
     * written as 1 then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val internalId = internalId
        if (internalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(internalId)
        }
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val vrednost = vrednost
        if (vrednost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(vrednost)
        }
        val vrednost2 = vrednost2
        if (vrednost2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(vrednost2)
        }
        // The date gets no flag because writeSerializable and readSerializable carry null
        // themselves.
        parcel.writeSerializable(date)
        val vrednost_imp = vrednost_imp
        if (vrednost_imp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(vrednost_imp)
        }
        val vrednost2_imp = vrednost2_imp
        if (vrednost2_imp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(vrednost2_imp)
        }
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so this
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<MerenjaBufferUpdate> {
        override fun createFromParcel(parcel: Parcel): MerenjaBufferUpdate {
            return MerenjaBufferUpdate(parcel)
        }

        override fun newArray(size: Int): Array<MerenjaBufferUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
