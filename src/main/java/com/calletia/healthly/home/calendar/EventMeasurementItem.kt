/*
 * Models one calendar measurement entry that wraps a Merenja value with its indicator, hints, unit
 * and display data, and makes it Parcelable. writeToParcel and the Parcel constructor handle the
 * fields in one fixed order, which must stay aligned when fields are added or moved. Nullable
 * strings need no presence flag, because writeString and readString carry null themselves.
 */
package com.calletia.healthly.home.calendar

import android.os.Parcel
import android.os.Parcelable
import com.calletia.domain.models.Merenja
import com.calletia.domain.models.Profile
import java.util.Date

data class EventMeasurementItem(
    val id: Long,
    val indicatorId: Int,
    val merenje: Merenja,
    val time: Date,
    val type: Int,
    val hint1: String,
    val hint2: String,
    val jedMer: String,
    var tintColor: String = "#21dfc8",
    var amount: String? = null,
    val indicator: String?=null,
    val medIcon: String?= null,
    val profile: Profile? = null,
    val therapyStatus: Int = 0,
) : BaseEventItem(), Parcelable {

  /**
   * Maps the BaseEventItem members onto time and type.
   */
  override val datum: Date
    get() = time

  override val baseType: Int
    get() = type

  /**
   * Each !! matches a non-null property, and writeToParcel always writes those properties as
   * non-null values, so readString and readParcelable get back what was written. merenje must be
   * written as a non-null Parcelable.
   */
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readInt(),
    parcel.readParcelable<Merenja>(EventMeasurementItem::class.java.classLoader)!!,
    parcel.readSerializable() as Date,
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readParcelable(EventMeasurementItem::class.java.classLoader),
    parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeInt(indicatorId)
    parcel.writeParcelable(merenje,flags)
    parcel.writeSerializable(time)
    parcel.writeInt(type)
    parcel.writeString(hint1)
    parcel.writeString(hint2)
    parcel.writeString(jedMer)
    parcel.writeString(tintColor)
    parcel.writeString(amount)
    parcel.writeString(indicator)
    parcel.writeString(medIcon)
    parcel.writeParcelable(profile,flags)
    // therapyStatus is written last and is read by the final readInt in the constructor.
    parcel.writeInt(therapyStatus)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<EventMeasurementItem> {

    override fun createFromParcel(parcel: Parcel): EventMeasurementItem {
      return EventMeasurementItem(parcel)
    }

    override fun newArray(size: Int): Array<EventMeasurementItem?> {
      return arrayOfNulls(size)
    }
  }
}
