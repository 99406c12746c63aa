/*
 * Holds a title and subtitle for an indicator instruction row and reports
 * TYPE_INDICATOR_INSTRUCTION as its fixed view type. It is made Parcelable by writing both strings
 * and reading them back in the same order.
 */
package com.calletia.healthly.base.ui_components.rec_adapter

import android.os.Parcel
import android.os.Parcelable

class IndicatorInstructionItem(
    val title: String? = null,
    val subtitle: String? = null
) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IndicatorInstructionItem> {
        /**
         * Reads title and then subtitle, matching the write order; reversing them would swap the
         * two fields on restore.
         */
        override fun createFromParcel(parcel: Parcel): IndicatorInstructionItem {
            return IndicatorInstructionItem(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IndicatorInstructionItem?> {
            return arrayOfNulls(size)
        }
    }

    override val baseType: Int
        get() = TYPE_INDICATOR_INSTRUCTION
}
