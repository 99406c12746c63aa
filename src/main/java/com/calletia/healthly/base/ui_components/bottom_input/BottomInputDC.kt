/*
 * Holds the texts and settings for a bottom input component and flattens them into a Parcel so
 * they can travel inside an Intent or Bundle. writeToParcel writes the fields in declaration
 * order, and createFromParcel reads them back in exactly that order. Adding, removing or
 * reordering a field therefore needs the same change in both. Each nullable non-string field is
 * preceded by a presence int, 0 for null and 1 for set, and booleans travel as ints.
 */
package com.calletia.healthly.base.ui_components.bottom_input

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * Unless given, inputLength is 20, onlyTime is false, and isMandatory, allowInputing0 and
 * cancelVisible are true.
 */
data class BottomInputDC(
    val titleText: String,
    val cancelText: String,
    val actionText: String,
    val subtitleText: String,
    val hintText: String,
    var inputText: String? = null,
    var inputType: INPUT_TYPE? = null,
    var daysOptional: Boolean? = null,
    var onlyTime: Boolean? = false,
    var hintIcon: Int? = null,
    var readerIntent: Intent? = null,
    var readerIntentRequestCode: Int? = null,
    val inputLength: Int = 20,
    val isMandatory: Boolean = true,
    val allowInputing0: Boolean = true,
    val cancelVisible: Boolean? = true
) : Parcelable {
    /**
     * The Android framework looks for a companion named CREATOR to rebuild instances, so the name
     * must stay.
     */
    companion object CREATOR : Parcelable.Creator<BottomInputDC> {
        override fun createFromParcel(parcel: Parcel): BottomInputDC {
            // The first five strings are read with !!, which throws if the parcel holds null
            // there; they come from non-null properties.
            return BottomInputDC(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else INPUT_TYPE.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(BottomInputDC::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BottomInputDC?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 says the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleText)
        parcel.writeString(cancelText)
        parcel.writeString(actionText)
        parcel.writeString(subtitleText)
        parcel.writeString(hintText)
        parcel.writeString(inputText)
        // The enum goes by its name, and valueOf throws if that name is not a constant of
        // INPUT_TYPE.
        if (inputType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(inputType?.name)
        }
        if (daysOptional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, daysOptional = false writes 1 then 0 and reads back as false, while
            // null writes a single 0.
            parcel.writeInt(if (daysOptional == true) 1 else 0)
        }
        if (onlyTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onlyTime == true) 1 else 0)
        }
        if (hintIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hintIcon!!)
        }
        // writeParcelable records null by itself, so this field needs no presence flag.
        parcel.writeParcelable(readerIntent, flags)
        if (readerIntentRequestCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(readerIntentRequestCode!!)
        }
        // These three are non-null, so they are written without flags.
        parcel.writeInt(inputLength)
        parcel.writeInt(if (isMandatory) 1 else 0)
        parcel.writeInt(if (allowInputing0) 1 else 0)
        if (cancelVisible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cancelVisible == true) 1 else 0)
        }
    }


}
