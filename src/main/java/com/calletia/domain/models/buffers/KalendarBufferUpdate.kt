/*
 * Holds a copy of a Kalendar record as its own Room row in kalendarbufferupdates, and lets it be
 * passed between Android components as a Parcelable. create copies a Kalendar into a new instance
 * without setting internalId, so several buffered copies of one Kalendar can be stored side by
 * side. writeToParcel and Creator.createFromParcel must handle the same twelve properties in the
 * same order, because Parcel values are read back by position.
 */
package com.calletia.domain.models.buffers

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.calletia.domain.models.Kalendar
import com.calletia.domain.utils.toIsoString
import java.util.Date

/**
 * internalId is the row key; id is stored in the kalendar_id column and is not unique in this
 * table.
 */
@Entity(tableName = "kalendarbufferupdates")
data class KalendarBufferUpdate(
    @PrimaryKey(autoGenerate = true)
    var internalId: Int? = null,
    @ColumnInfo(name = "kalendar_id")
    var id: Int? = null,
    var id_korisnika: Int? = null,
    var id_terapije: Int? = null,
    var napomena: String? = null,
    var popio: Int? = null,
    var kolicina: Float? = null,
    var datumvreme_akcije: Date? = null,
    var datumvreme: Date? = null,
    var intenzitet_bola: Int? = null,
    var polje: Int? = null,
    var zapazanje: String? = null
) : Parcelable {

    @Ignore
    private var _datumvreme: String? = ""

    /**
     * Computed from datumvreme on each call; it is null when that Date is null.
     */
    fun get_datumvreme(): String? = datumvreme?.toIsoString()

    fun set_datumvreme(datumvreme: String?) {
        this._datumvreme = datumvreme
    }

    @Ignore
    private var _datumvreme_akcije: String? = ""

    fun get_datumvreme_akcije(): String? = datumvreme_akcije?.toIsoString()

    fun set_datumvreme_akcije(datumvreme_akcije: String?) {
        this._datumvreme_akcije = datumvreme_akcije
    }

    companion object {

        fun create(kalendar: Kalendar): KalendarBufferUpdate {
            // internalId stays null, so Room's autoGenerate assigns each inserted copy a fresh
            // key.
            return KalendarBufferUpdate().apply {
                id = kalendar.id
                id_korisnika = kalendar.id_korisnika
                id_terapije = kalendar.id_terapije
                napomena = kalendar.napomena
                popio = kalendar.popio
                kolicina = kalendar.kolicina
                datumvreme_akcije = kalendar.datumvreme_akcije
                datumvreme = kalendar.datumvreme
                intenzitet_bola = kalendar.intenzitet_bola
                polje = kalendar.polje
                zapazanje = kalendar.zapazanje
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<KalendarBufferUpdate> = Creator()
    }

    class Creator : Parcelable.Creator<KalendarBufferUpdate> {
        /**
         * The first value read fills internalId, the constructor's first parameter, and each flag
         * is read before its value.
         */
        override fun createFromParcel(parcel: Parcel) = KalendarBufferUpdate(
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<KalendarBufferUpdate>(size)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable numbers are written as a presence flag (0 or 1) followed by the value when present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        internalId?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        id?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        id_korisnika?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        id_terapije?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        out.writeString(napomena)
        popio?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        // For example, kolicina = 2.5f writes int 1 then float 2.5, while null writes only int 0.
        kolicina?.let { out.writeInt(1); out.writeFloat(it) } ?: out.writeInt(0)
        // writeSerializable handles null itself, so Dates need no presence flag.
        out.writeSerializable(datumvreme_akcije)
        out.writeSerializable(datumvreme)
        intenzitet_bola?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        polje?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        out.writeString(zapazanje)
    }
}
