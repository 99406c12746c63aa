/*
 * Alarm carries an alarm's ids, type, three nullable flags and a date, and flattens itself into an
 * Android Parcel so it can travel in Intents or Bundles. writeToParcel and createFromParcel must
 * agree field by field. Each Int or Boolean goes out as a presence flag, followed by its value
 * only when it is non-null. The Date goes last, as a Serializable.
 */
package com.calletia.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Alarm(
    var id: Int? = null,
    var dbId: Int? = null,
    var type: Int? = null,
    var received: Boolean? = null,
    var pushed: Boolean? = null,
    var active: Boolean? = null,
    var datumvreme: Date? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Alarm> {
        // Each nullable field is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): Alarm {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order:
            // id, dbId, type, received, pushed, active, then date. Reordering either side shifts
            // every later value.
            return Alarm(
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt()!=0,
                if (parcel.readInt()==0) null else parcel.readInt()!=0,
                if (parcel.readInt()==0) null else parcel.readInt()!=0,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<Alarm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int){
        if (id==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        if (dbId==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(dbId!!)
        }

        if (type==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }

        if (received==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // A Boolean goes out as 1 or 0 after its flag. So received = false writes 1 then 0,
            // while received = null writes only 0.
            var tt:Int = 0
            if (received==true) {
                tt = 1
            }
            parcel.writeInt(tt)
        }

        if (pushed==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            var tt:Int = 0
            if (pushed==true) {
                tt = 1
            }
            parcel.writeInt(tt)
        }

        if (active==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            var tt:Int = 0
            if (active==true) {
                tt = 1
            }
            parcel.writeInt(tt)
        }

        // There is no presence flag here, because writeSerializable accepts null itself and
        // readSerializable returns it as null.
        parcel.writeSerializable(datumvreme)
    }

}
