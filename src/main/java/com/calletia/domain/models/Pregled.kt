package com.calletia.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calletia.domain.utils.toIsoString
import java.util.Date

@Entity(tableName = "appointments")
data class Pregled(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "internalId")
    var internalId: Int? = null,
    @Expose
    @SerializedName(value = "ID", alternate = ["id"])
    var id: Int? = null,
    @Expose
    @SerializedName(value = "ID_KORISNIKA", alternate = ["id_korisnika"])
    var id_korisnika: Int? = null,
    @Expose
    @SerializedName(value = "NAPOMENA", alternate = ["napomena"])
    var napomena: String? = null,
    @Expose
    @SerializedName(value = "IME_LEKARA", alternate = ["ime_lekara"])
    var ime_lekara: String? = "",
    @Expose
    @SerializedName(value = "LINK_SLIKE_IZVESTAJA", alternate = ["link_slike_izvestaja"])
    var link_slike_izvestaja: String? = null,
    @Expose
    @SerializedName(value = "SPECIJALIZACIJA", alternate = ["specijalizacija"])
    var specijalizacija: String? = "",
    @Expose
    @SerializedName(value = "ID_DETETA", alternate = ["id_deteta"])
    var profileId: Int? = null,
    @Expose
    @SerializedName(value = "INSTITUCIJA", alternate = ["institucija"])
    var institucija: String? = null,
    @Expose
    @SerializedName(value = "ADRESA_INSTITUCIJE", alternate = ["adresa_institucije"])
    var adresa_institucije: String? = "",
    @Expose
    @SerializedName(value = "NASLOV", alternate = ["naslov"])
    var naslov: String? = "",
    @Expose
    @SerializedName(value = "DATUMVREME", alternate = ["datumvreme"])
    var datumvreme: Date? = null
): Parcelable {
    // Read back as the ISO form of datumvreme; the setter only stores the raw value.
    @Ignore
    var _datumvreme: String? = ""
        get() = datumvreme?.toIsoString()

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a flag, 0 for null or 1 followed by the value. For example,
     * id = 5 becomes 1 then 5, while a null id becomes a lone 0. Strings need no flag because
     * writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (internalId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(internalId!!)
        }
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if (id_korisnika == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id_korisnika!!)
        }
        out.writeString(napomena)
        out.writeString(ime_lekara)
        out.writeString(link_slike_izvestaja)
        out.writeString(specijalizacija)
        if (profileId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(profileId!!)
        }
        out.writeString(institucija)
        out.writeString(adresa_institucije)
        out.writeString(naslov)
        // The Date goes through Java serialization and is last, so createFromParcel must read it
        // last with readSerializable.
        out.writeSerializable(datumvreme)
    }
    class Creator: Parcelable.Creator<Pregled> {
        /**
         * Named arguments are evaluated in the order written, so each flag read is directly
         * followed by its value read only when the flag is non-zero. This mirrors writeToParcel
         * field for field.
         */
        override fun createFromParcel(parcel: Parcel): Pregled {
            return Pregled(
                internalId = if (parcel.readInt() == 0) null else parcel.readInt(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                id_korisnika = if (parcel.readInt() == 0) null else parcel.readInt(),
                napomena = parcel.readString(),
                ime_lekara = parcel.readString(),
                link_slike_izvestaja = parcel.readString(),
                specijalizacija = parcel.readString(),
                profileId = if (parcel.readInt() == 0) null else parcel.readInt(),
                institucija = parcel.readString(),
                adresa_institucije = parcel.readString(),
                naslov = parcel.readString(),
                datumvreme = parcel.readSerializable() as Date?
            )
        }

        /**
         * Used when Android unparcels arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Pregled?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pregled> = Creator()
    }
}
