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
     * Built from datumvreme_akcije, so this returns null whenever datumvreme_akcije is null.
     */
    fun get_datumvreme(): String? {
        return datumvreme_akcije?.toIsoString()
    }

    fun set_datumvreme(datumvreme: String?) {
        _datumvreme = datumvreme
    }

    @ColumnInfo(name = "promena")
    var promena: Float? = null

    /**
     * A null id lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is parcelled; no field values are written
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<MedicationHistory> {
        /**
         * Reads back only the marker int and returns an instance with every field at its default.
         */
        override fun createFromParcel(parcel: Parcel): MedicationHistory {
            parcel.readInt()
            val medicationHistory = MedicationHistory()
            return medicationHistory
        }

        override fun newArray(size: Int): Array<MedicationHistory?> {
            return arrayOfNulls(size)
        }
    }
}
