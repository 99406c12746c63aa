/*
 * Holds one therapy or medication entry for a list adapter and lets it be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel form a matched pair: both
 * walk the constructor fields in the same fixed order. Each nullable Int, Float or Boolean goes
 * through a presence flag (0 means null, 1 means a value follows), while Strings, the Date and the
 * Profile carry their own nulls. The item's adapter type comes straight from the type argument.
 */
package com.calletia.healthly.home.therapy

import android.os.Parcel
import android.os.Parcelable
import com.calletia.domain.models.Profile
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import java.util.Date

class TherapyItem(
        val internalId: Int? = null,
        val id: Int? = null,
        val therapyId: Int? = null,
        val type: Int,
        var date: Date?,
        var reminder: String? = null,
        val takeWithFood: String? = null,
        val missed: Boolean? = false,
        val medicationName: String? = null,
        val medicationId: Int? = null,
        val medOblikDoza: String? = null,
        val medQuantity: Float? = null,
        val medicationIcon: String? = null,
        val medicationUnit: String? = null,
        val lastUsage: String? = null,
        val pckage: String? = null,
        var amount: Float? = null,
        val dateRange: String? = null,
        val time: String? = null,
        val dosage: String? = null,
        var selected: Boolean? = null,
        val numberOfMissedTherapies: Int? = null,
        val profile: Profile? = null,
        val tintColor: String? = "#22A6C0"
        ) : BaseItem(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TherapyItem> = object : Parcelable.Creator<TherapyItem> {
            override fun createFromParcel(`in`: Parcel): TherapyItem {
                // Arguments are read in the exact order writeToParcel writes them, with the
                // presence flag read before its value. For example, missed = true is written as 1
                // then 1 and reads back as true, while missed = null is written as a single 0 and
                // no value is read.
                return TherapyItem(
                    if (`in`.readInt() == 0) null else `in`.readInt(),

                        if (`in`.readInt() == 0) null else `in`.readInt(),

                        if (`in`.readInt() == 0) null else `in`.readInt(),

                        `in`.readInt(),

                        `in`.readSerializable() as Date?,

                        `in`.readString(),

                        `in`.readString(),

                        if (`in`.readInt() == 0) null else `in`.readInt() != 0,

                        `in`.readString(),

                        if (`in`.readInt() == 0) null else `in`.readInt(),

                        `in`.readString(),

                        if (`in`.readInt() == 0) null else `in`.readFloat(),

                        `in`.readString(),

                        `in`.readString(),

                        `in`.readString(),

                        `in`.readString(),

                        if (`in`.readInt() == 0) null else `in`.readFloat(),

                        `in`.readString(),

                        `in`.readString(),

                        `in`.readString(),

                        if (`in`.readInt() == 0) null else `in`.readInt() != 0,

                        if (`in`.readInt() == 0) null else     `in`.readInt(),

                        `in`.readParcelable(TherapyItem::class.java.classLoader),

                        `in`.readString()
                )
            }

            // Only allocates an empty array of the requested size; the elements are filled by the
            // caller.
            override fun newArray(size: Int): Array<TherapyItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The adapter type is exactly the type constructor argument, so items built with equal type
     * values report the same baseType.
     */
    override val baseType: Int
        get() = type

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel carries no field names, so adding, removing or reordering a field here needs the
     * same change at the same position in createFromParcel, or every later read is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (internalId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(internalId)
        }

        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        if (therapyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(therapyId)
        }

        dest.writeInt(type)

        // date travels as a Serializable; createFromParcel casts it straight back to Date?.
        dest.writeSerializable(date)

        // Strings need no presence flag because writeString and readString already carry null.
        dest.writeString(reminder)

        dest.writeString(takeWithFood)

        if (missed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A non-null Boolean is stored as an int after its flag: 1 for true and 0 for false.
            dest.writeInt(if (missed) 1 else 0)
        }

        dest.writeString(medicationName)

        if (medicationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(medicationId)
        }

        dest.writeString(medOblikDoza)


        if (medQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(medQuantity)
        }

        dest.writeString(medicationIcon)
        dest.writeString(medicationUnit)
        dest.writeString(lastUsage)
        dest.writeString(pckage)


        // amount and selected are var properties, so Kotlin cannot smart-cast them after the null
        // check, and the !! reads them again.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(amount!!)
        }

        dest.writeString(dateRange)
        dest.writeString(time)
        dest.writeString(dosage)

        if (selected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (selected!!) 1 else 0)
        }

        if (numberOfMissedTherapies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberOfMissedTherapies)
        }

        // The profile is read back with readParcelable using TherapyItem's class loader, and a
        // null profile comes back as null.
        dest.writeParcelable(profile, flags)
        // This value is written last to match the final read, and a null written here is passed
        // back explicitly, so it does not fall back to the "#22A6C0" default.
        dest.writeString(tintColor)
    }
}
