/*
 * Keeps one medication history entry as a Room row in medication_history and passes it between
 * Android components through a Parcel. The datumvreme column is reached through get_datumvreme,
 * which formats datumvreme_akcije, and through set_datumvreme, which only fills the private
 * backing string. Because the getter never reads that string, the Date field decides the value the
 * getter returns. writeToParcel and createFromParcel must keep the same order and types of values,
 * because the reader has no field tags to match on.
 */
package com.calletia.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.calletia.domain.utils.toIsoString
import java.util.Date

@Entity(tableName = "medication_history")
class MedicationHistory() : Parcelable {

    @ColumnInfo(name = "id_profila")
    var idProfila: Int? = null

    @ColumnInfo(name = "id_leka")
    var id_leka: Int? = null

    @ColumnInfo(name = "datumvreme")
    private var _datumvreme: String? = ""

    @Ignore
    var datumvreme_akcije: Date? = null

    /**
     * Returns null when datumvreme_akcije is null, even if set_datumvreme stored a string.
     */
    fun get_datumvreme(): String? {
        return datumvreme_akcije?.toIsoString()
    }

    fun set_datumvreme(datumvreme: String?) {
        _datumvreme = datumvreme
    }

    @ColumnInfo(name = "promena")
    var promena: Float? = null

    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A marker is parcelled, followed by the field values
        parcel.writeInt(1)
        parcel.writeValue(idProfila)
        parcel.writeValue(id_leka)
        parcel.writeString(_datumvreme)
        // The Date travels as epoch milliseconds, or as null, and createFromParcel rebuilds a Date
        // from that number.
        parcel.writeValue(datumvreme_akcije?.time)
        parcel.writeValue(promena)
        parcel.writeValue(id)
    }

    companion object CREATOR : Parcelable.Creator<MedicationHistory> {
        /**
         * Reads back the marker int and the field values into a new instance.
         */
        override fun createFromParcel(parcel: Parcel): MedicationHistory {
            // The marker is read and discarded; skipping this read would shift every later value
            // by one slot.
            parcel.readInt()
            val medicationHistory = MedicationHistory()
            medicationHistory.idProfila = parcel.readValue(Int::class.java.classLoader) as Int?
            medicationHistory.id_leka = parcel.readValue(Int::class.java.classLoader) as Int?
            medicationHistory.set_datumvreme(parcel.readString())
            medicationHistory.datumvreme_akcije = (parcel.readValue(Long::class.java.classLoader) as Long?)?.let { Date(it) }
            medicationHistory.promena = parcel.readValue(Float::class.java.classLoader) as Float?
            medicationHistory.id = parcel.readValue(Int::class.java.classLoader) as Int?
            return medicationHistory
        }

        override fun newArray(size: Int): Array<MedicationHistory?> {
            return arrayOfNulls(size)
        }
    }
}
