/*
 * Holds an appointment event for the calendar list that can be passed between Android components
 * as a Parcel. writeToParcel and Creator.createFromParcel use one shared field order. Each
 * nullable Int is written as a 0/1 presence flag, followed by its value only when present. datum
 * and baseType expose time and type through the BaseEventItem contract used by the date
 * comparator.
 */
package com.calletia.healthly.home.calendar

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class EventAppointmentItem(
    val internalId: Int? = null,
    val id: Int? = null,
    val type: Int,
    val reason: String,
    val doctor: String,
    val profileName: String? = "",
    val profileId: Int? = null,
    val amount: Int? = null,
    val time: Date? = null,
    val note: String? = "",
    val attachments: String? = "",
    val location: String? = null,
) : BaseEventItem(), Parcelable {

    /**
     * Throws when time is null, so sorting events by datum works only for items that have a time.
     */
    override val datum: Date
        get() = time!!

    override val baseType: Int
        get() = type

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventAppointmentItem> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // As a presence flag, 0 means null with no value following, and 1 means the Int value
        // comes next.
        if (internalId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(internalId)
        }
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(type)
        parcel.writeString(reason)
        parcel.writeString(doctor)
        parcel.writeString(profileName)
        if (profileId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(profileId)
        }
        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        // The Date is written with Java serialization, and a null time reads back as null.
        parcel.writeSerializable(time)
        parcel.writeString(note)
        parcel.writeString(attachments)
        parcel.writeString(location)
    }

    class Creator : Parcelable.Creator<EventAppointmentItem> {
        /**
         * Reads must follow writeToParcel's order exactly. reason and doctor are asserted
         * non-null, matching their non-null constructor parameters.
         */
        override fun createFromParcel(parcel: Parcel): EventAppointmentItem {
            return EventAppointmentItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventAppointmentItem?> {
            return arrayOfNulls(size)
        }
    }
}
