/*
 * Holds one injection record (nullable ids, note, timestamp, medication name, pain intensity,
 * observation) and carries it between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable Int is written
 * as a 0/1 presence flag, with the value following only when the flag is 1. Strings are written
 * directly, and the Date is written as a Serializable. get_datumvreme gives the timestamp as an
 * ISO string through toIsoString.
 */
package com.calletia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.calletia.domain.utils.toIsoString
import java.util.Date

data class Injekcija(
    var id: Int? = null,
    var profileId: Int? = null,
    var id_kalendara : Int? = null,
    var idKorisnika : Int? = null,
    var napomena : String? = null,
    var datumvreme: Date? = null,
    var medicationName: String? = null,
    var polje: Int? = null,
    var intezitet_bola: Int? = null,
    var zapazanje: String? = null

) : Parcelable {
    private var _datumvreme: String? = ""
    /**
     * Formats datumvreme on every call and returns null when no date is set.
     */
    fun get_datumvreme(): String? = if (datumvreme != null) {
        datumvreme!!.toIsoString()
    } else {
        null
    }
    fun set_datumvreme(datum: String?) {
        _datumvreme = datum
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 0 means null and nothing follows. For example, id = 7 writes 1 then 7, while
        // id = null writes only 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if (profileId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(profileId!!)
        }
        if (id_kalendara == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id_kalendara!!)
        }
        if (idKorisnika == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(idKorisnika!!)
        }
        // writeString and writeSerializable encode null themselves, so these fields need no
        // presence flag.
        out.writeString(napomena)
        out.writeSerializable(datumvreme)
        out.writeString(medicationName)
        if (polje == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(polje!!)
        }
        if (intezitet_bola == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(intezitet_bola!!)
        }
        out.writeString(zapazanje)
    }

    class Creator : Parcelable.Creator<Injekcija> {
        override fun createFromParcel(parcel: Parcel): Injekcija {
            // Kotlin evaluates the arguments left to right, so each flag is read before its value,
            // and the value is read only when the flag is nonzero. This order must mirror
            // writeToParcel exactly; a field added or moved on one side only shifts every later
            // read.
            return Injekcija(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Injekcija?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Injekcija> = Creator()
    }
}
