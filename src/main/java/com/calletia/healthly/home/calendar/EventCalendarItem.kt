/*
 * Models one calendar entry tied to a therapy, with optional medication, profile and status data,
 * and makes it Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, because a Parcel is read back in sequence with no field names. CREATOR
 * rebuilds items through that constructor, and thi() copies some of the fields into a TherapyItem.
 */
package com.calletia.healthly.home.calendar

import android.os.Parcel
import android.os.Parcelable
import com.calletia.domain.models.Lekovi
import com.calletia.domain.models.Profile
import com.calletia.healthly.home.therapy.TherapyItem
import java.util.Date

data class EventCalendarItem(
    val time: Date,
    val type: Int,
    val calendarId: Int,
    val therapyId: Int,
    val tintColor: String = "#21dfc8",
    var amount: Float? = null,
    val medication: Lekovi?=null,
    val medIcon: String? = null,
    val profile:Profile?=null,
    val missed:Boolean?=false,
    val food:String?=null,
    val timeTaken:String?=null,
    val therapyStatus:Int = 0,
    val archived:Boolean? = false,
    ) : BaseEventItem(), Parcelable {

  /**
   * Exposes time and type through the BaseEventItem members, so code holding the base type sees
   * the same values.
   */
  override val datum: Date
    get() = time

  override val baseType: Int
    get() = type

    /**
     * Reads the fields in the order that writeToParcel writes them, and a mismatch shifts every
     * later read. tintColor uses !! because it is always written from a non-null property.
     */
    constructor(parcel: Parcel) : this(
    parcel.readSerializable() as Date,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()!!,
    if(parcel.readInt()==0){
      null
    }else{
      // The float is read only when the flag is nonzero. For example, amount 2.5f is written as 1
      // then 2.5f, while null is written as a single 0.
      parcel.readFloat()
    },
    parcel.readParcelable(EventCalendarItem::class.java.classLoader),
    parcel.readString(),
    parcel.readParcelable(EventCalendarItem::class.java.classLoader),
    if(parcel.readInt()==0){
      null
    }else{
      // Any nonzero value int reads as true, which matches the 1/0 that writeToParcel writes for
      // missed.
      parcel.readInt()!=0
    },
    parcel.readString(),
    parcel.readString(),
    parcel.readInt(),
    if(parcel.readInt()==0){
      null
    }else{
      parcel.readInt()!=0
    },
    ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(time)
    parcel.writeInt(type)
    parcel.writeInt(calendarId)
    parcel.writeInt(therapyId)
    parcel.writeString(tintColor)
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    if(amount==null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      parcel.writeFloat(amount!!)
    }
    parcel.writeParcelable(medication,flags)
    parcel.writeString(medIcon)
    parcel.writeParcelable(profile,flags)
    if(missed==null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      parcel.writeInt(if(missed!!)1 else 0)
    }
    parcel.writeString(food)
    parcel.writeString(timeTaken)
    parcel.writeInt(therapyStatus)
    if(archived==null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      // archived uses the same flag-then-value layout as missed and is read back by the last
      // conditional in the constructor.
      parcel.writeInt(if(archived)1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * When medication is null, medicationId, medQuantity, medicationUnit and medicationName in the
   * result are null.
   */
  fun thi() : TherapyItem {
    // id comes from calendarId and date from datum (time). missed, timeTaken, therapyStatus and
    // archived are not passed on.
    return TherapyItem(
      type = type,
      id = calendarId,
      therapyId = therapyId,
      medicationId = medication?.id,
      amount = amount,
      tintColor = tintColor,
      medQuantity = medication?.kolicina_kutija,
      medicationUnit = medication?.jed_mer,
      takeWithFood = food,
      medicationName = medication?.naziv,
      medicationIcon = medIcon,
      date = datum,
      profile = profile
    )
  }

  companion object CREATOR : Parcelable.Creator<EventCalendarItem> {

    override fun createFromParcel(parcel: Parcel): EventCalendarItem {
      return EventCalendarItem(parcel)
    }

    override fun newArray(size: Int): Array<EventCalendarItem?> {
      return arrayOfNulls(size)
    }
  }
}
