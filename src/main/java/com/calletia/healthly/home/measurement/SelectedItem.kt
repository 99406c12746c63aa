/*
 * Holds one list row's fields as a BaseItem whose baseType is its type, and lets Android parcel
 * it. writeToParcel writes every field in a fixed order, putting a 0 or 1 presence flag before
 * each nullable Int, Boolean or Double. createFromParcel reads the fields back in exactly that
 * order, so the two methods must always be changed together.
 */
package com.calletia.healthly.home.measurement

import android.os.Parcel
import android.os.Parcelable

import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem

class SelectedItem(
        val internalId: Int? = null, val id: Int? = null,
        val type: Int, val name: String? = null, val surname: String? = null,
        val mail: String? = null, val tag: String? = null,
        val id_kategorije: Int? = null,
        val location: String? = null, val forUser: String? = null,
        val note: String? = null, val specijalizacija: String? = null,
        val date: String? = null,
        var selected:Boolean? = null,
        val value: Double? = null,
        val value2: Double? = null,
        val jedmere: String? = null
) : BaseItem(), Parcelable {

    override val baseType: Int
        get() = type

    /**
     * Strings are written directly, while the other nullable values get a flag so that null can be
     * restored, for example id = 5 writes 1 then 5, and id = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(internalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(internalId)
        }
        if(id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // type is non-null, so it is written without a presence flag, and createFromParcel reads
        // it with a single readInt.
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(mail)
        parcel.writeString(tag)
        if(id_kategorije == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id_kategorije)
        }
        parcel.writeString(location)
        parcel.writeString(forUser)
        parcel.writeString(note)
        parcel.writeString(specijalizacija)
        parcel.writeString(date)
        // The Boolean is stored as a flag followed by 1 or 0, so true writes 1,1, false writes 1,0
        // and null writes 0.
        if(selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(selected!!) 1 else 0)
        }
        if(value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
        if(value2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value2)
        }
        parcel.writeString(jedmere)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable contract looks up a creator by
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<SelectedItem> {
        override fun createFromParcel(parcel: Parcel): SelectedItem {
            // Arguments are read by position in constructor order, and Kotlin evaluates them left
            // to right, so each flag is read just before its value, matching the write order.
            return SelectedItem(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readDouble(),
                    if(parcel.readInt() != 0 ) parcel.readDouble() else null,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectedItem?> {
            return arrayOfNulls(size)
        }
    }


}
