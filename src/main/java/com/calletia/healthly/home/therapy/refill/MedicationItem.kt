/*
 * Holds one medication row's display and refill values as an immutable BaseItem that can travel
 * through a Parcel. The constructor sets every field, and baseType exposes type to BaseItem.
 * writeToParcel and CREATOR must stay in step: both handle the fields in the constructor's
 * parameter order. Nullable numbers and the boolean are stored as a flag followed by the value,
 * while strings and the nested profile rely on Parcel's own null handling.
 */
package com.calletia.healthly.home.therapy.refill

import android.os.Parcel
import android.os.Parcelable
import com.calletia.domain.models.Profile
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem

class MedicationItem : BaseItem, Parcelable {

    /**
     * Only type is required; every other argument defaults to null except tintColor, which
     * defaults to "#22A6C0".
     */
    constructor(
        internalId: Int? = null, id: Int? = null,type: Int, isUrgent: Boolean? = null,
        medicationName: String? = null,
        medicationId: Int? = null,
        medicationIcon: String? = null,
        medicationUnit: String? = null,
        medicationPack: String? = null,
        medicationQuantity: Float? = null,
        lastRefill: String? = null,
        amount: Float? = null,
        time: String? = null,
        hour: String? = null,
        therapyId: Int? = null,
        profile: Profile? = null,
        tintColor: String? = "#22A6C0"
    ) {
        this.internalId = internalId
        this.id = id
        this.type = type
        this.isUrgent = isUrgent
        this.medicationName = medicationName
        this.medicationId = medicationId
        this.medicationIcon = medicationIcon
        this.medicationUnit = medicationUnit
        this.medicationPack = medicationPack
        this.medicationQuantity = medicationQuantity
        this.lastRefill = lastRefill
        this.amount = amount
        this.time = time
        this.hour = hour
        this.therapyId = therapyId
        this.profile = profile
        this.tintColor = tintColor
    }

    val internalId: Int?
    val id: Int?
    val type: Int
    /**
     * Three-state value: null, true and false all survive a parcel round trip.
     */
    val isUrgent: Boolean?
    val medicationName: String?
    val medicationId: Int?
    val medicationIcon: String?
    val medicationUnit: String?
    val medicationPack: String?
    val medicationQuantity: Float?
    val lastRefill: String?
    val amount: Float?
    val time: String?
    val hour: String?

    val therapyId: Int?
    val profile: Profile?
    val tintColor: String?

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicationItem> = object : Parcelable.Creator<MedicationItem> {
            override fun createFromParcel(parcel: Parcel): MedicationItem = parcel.run {
                // Arguments are read in parameter order. For example, internalId = 5 was written
                // as 1, 5 and reads back as 5, while null was written as a single 0, so no second
                // int is consumed.
                MedicationItem(
                    readInt().let { if (it == 0) null else readInt() },
                    readInt().let { if (it == 0) null else readInt() },
                    readInt(),
                    readInt().let { if (it == 0) null else readInt() != 0 },
                    readString(),
                    readInt().let { if (it == 0) null else readInt() },
                    readString(),
                    readString(),
                    readString(),
                    readInt().let { if (it == 0) null else readFloat() },
                    readString(),
                    readInt().let { if (it == 0) null else readFloat() },
                    readString(),
                    readString(),
                    readInt().let { if (it == 0) null else readInt() },
                    readParcelable(MedicationItem::class.java.classLoader),
                    readString()
            )
            }
            override fun newArray(size: Int) = arrayOfNulls<MedicationItem>(size)
        }
    }

    override val baseType: Int
        get() = type


    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int { return 0 }

    // nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // ?.apply runs only for a non-null value and returns it, so the ?: branch runs only
            // when internalId is null. Inside the block, the receiver is the Int, which is why the
            // property is read with !!.
            internalId?.apply {
                writeInt(1)
                writeInt(internalId!!)
            } ?: apply { writeInt(0) }

            id?.apply {
                writeInt(1)
                writeInt(id!!)
            } ?: apply { writeInt(0) }

            writeInt(type)

            isUrgent?.apply {
                writeInt(1)
                // The boolean is encoded as 1 or 0 after the flag, and createFromParcel maps a
                // nonzero value back to true.
                writeInt(if (isUrgent!!) 1 else 0)
            } ?: apply { writeInt(0) }

            // writeString accepts null directly, so strings need no separate flag.
            writeString(medicationName)

            medicationId?.apply {
                writeInt(1)
                writeInt(medicationId!!)
            } ?: apply { writeInt(0) }

            writeString(medicationIcon)
            writeString(medicationUnit)
            writeString(medicationPack)

            medicationQuantity?.apply {
                writeInt(1)
                // Floats use writeFloat, matching the readFloat calls in createFromParcel.
                writeFloat(medicationQuantity!!)
            } ?: apply { writeInt(0) }

            writeString(lastRefill)

            amount?.apply {
                writeInt(1)
                writeFloat(amount!!)
            } ?: apply { writeInt(0) }

            writeString(time)
            writeString(hour)

            therapyId?.apply{
                writeInt(1)
                writeInt(therapyId!!)
            } ?: apply { writeInt(0) }

            // Writes the nested Profile and passes flags on; createFromParcel restores it with
            // readParcelable.
            writeParcelable(profile, flags)
            // tintColor is written last and read last; a null passed explicitly to the constructor
            // comes back as null, not as the default.
            writeString(tintColor)
        }
    }

}
