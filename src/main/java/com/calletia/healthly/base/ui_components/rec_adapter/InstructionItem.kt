/*
 * Holds one optional title for an instruction row with the fixed view type TYPE_INSTRUCTION. It is
 * parcelled as a single string, so a null title reads back as null.
 */
package com.calletia.healthly.base.ui_components.rec_adapter

import android.os.Parcel
import android.os.Parcelable

class InstructionItem(
    val title: String? = null
) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstructionItem> {
        override fun createFromParcel(parcel: Parcel): InstructionItem {
            return InstructionItem(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InstructionItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The type stays fixed whatever the title is, unlike CommonConvertedItem, which takes its type
     * as an argument.
     */
    override val baseType: Int
        get() = TYPE_INSTRUCTION
}
