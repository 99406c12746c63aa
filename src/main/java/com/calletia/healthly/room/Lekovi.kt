package com.calletia.healthly.room

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.calletia.healthly.R
import com.calletia.healthly.home.medications.MedicationRepo
import java.util.Locale

/**
 * SQLite treats NULLs as distinct in a unique index, so many rows may lack an id, but two rows
 * cannot share a non-null id.
 */
@Entity(
    tableName = "lekovi",
    indices = [
        Index(value = ["id"], unique = true)
    ]
)
data class Lekovi(
    @PrimaryKey(autoGenerate = true) var internalId: Int? = null,  // Automatically generated
    var id: Int? = null,
    var barcode: String? = null,
    var naziv: String? = null,
    var kolicina_kutija: Float? = null,
    var jed_mer: String? = null,
    var inn: String? = null,
    var pakovanje: String? = null,
    var proizvodjac: String? = null,
    var rxcui: String? = null,
    var oblikDoza: String? = null
) : Parcelable {
    /**
     * Picks one of three branches: a unit ending in "kom" yields a piece label, an id of at least
     * 1000000 yields a label parsed from pakovanje, and any other id returns jed_mer or "". The
     * second branch needs id to be non-null.
     */
    fun getQuantityLabel(c: Context, qty: Float?): String {
        if (jed_mer?.endsWith("kom") == true) {
            return when {
                // qty exactly 1, null, or below 1 all give the singular piece label; only values
                // above 1 give the plural.
                qty != null && qty == 1f -> c.getString(R.string.piece_label)
                qty != null && qty > 1 -> c.getString(R.string.pcs_label)
                else -> c.getString(R.string.piece_label)
            }
        } else if (id!! >= 1000000) {
            // Example: "blister, 10 tablets in box" splits into ["blister, 10 tablets", "box"].
            // The second-to-last part is cut at its first digit to "blister,", and the comma split
            // then leaves "blister".
            val list = pakovanje?.split(" in ")
            if (list != null) {
                if (list.size > 1) {
                    val label = list[list.size - 2].trim().let { str ->
                        str.takeWhile { !"1234567890".contains(it) }.trim()
                    }
                    return label
                        .split(",")   // keep only the part before the first comma
                        .firstOrNull() ?: label
                } else {
                    // With no " in " separator, the label falls back to the dosage form, which
                    // must be set here.
                    return oblikDoza!!
                }
            }
        } else {
            return jed_mer ?: ""
        }
        // Reached only when pakovanje is null in the id >= 1000000 branch.
        return ""
    }

    /**
     * Injection and vaccine markers are checked first in the dosage form, then in the packaging,
     * all after lowercasing. Any match returns "medication_25".
     */
    fun getIconName(): String {
        oblikDoza?.let { doza ->
            if (doza.lowercase(Locale.getDefault()).contains("injekci")) return "medication_25"
            if (doza.lowercase(Locale.getDefault()).contains("inject")) return "medication_25"
            if (doza.lowercase(Locale.getDefault()).contains("vakcin")) return "medication_25"
        }
        pakovanje?.let { pack ->
            // Vakcine i injekcije — specifični markeri u pakovanju
            if (pack.lowercase(Locale.getDefault()).contains("vaccin")) return "medication_25"
            if (pack.lowercase(Locale.getDefault()).contains("inject")) return "medication_25"
            if (pack.lowercase(Locale.getDefault()).contains("syringe")) return "medication_25"
        }
        // Otherwise the icon name is the text before the first ";" of oblikDoza, passed through
        // MedicationRepo.unaccent. For example, "tableta;oral" becomes "tableta" before
        // unaccenting. oblikDoza must be non-null on this path.
        val form = oblikDoza?.split(";")?.get(0)
        return MedicationRepo.unaccent(form!!)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * internalId is compared too, so an unsaved copy with a null internalId is not equal to the
     * stored row holding the same data.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is Lekovi) {
            (this.internalId == other.internalId)
                    && (this.id == other.id)
                    && (this.barcode == other.barcode)
                    && (this.naziv == other.naziv)
                    && (this.kolicina_kutija == other.kolicina_kutija)
                    && (this.jed_mer == other.jed_mer)
                    && (this.inn == other.inn)
                    && (this.pakovanje == other.pakovanje)
                    && (this.proizvodjac == other.proizvodjac)
                    && (this.rxcui == other.rxcui)
                    && (this.oblikDoza == other.oblikDoza)
        } else false
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, counting null as 0.
     */
    override fun hashCode(): Int {
        var result = internalId?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (barcode?.hashCode() ?: 0)
        result = 31 * result + (naziv?.hashCode() ?: 0)
        result = 31 * result + (kolicina_kutija?.hashCode() ?: 0)
        result = 31 * result + (jed_mer?.hashCode() ?: 0)
        result = 31 * result + (inn?.hashCode() ?: 0)
        result = 31 * result + (pakovanje?.hashCode() ?: 0)
        result = 31 * result + (proizvodjac?.hashCode() ?: 0)
        result = 31 * result + (rxcui?.hashCode() ?: 0)
        result = 31 * result + (oblikDoza?.hashCode()
            ?: 0)
        return result
    }

    override fun toString(): String {
        return "Lekovi(internalId=$internalId, id=$id, barcode=$barcode, naziv=$naziv, kolicina_kutija=$kolicina_kutija, jed_mer=$jed_mer, inn=$inn, pakovanje=$pakovanje, proizvodjac=$proizvodjac, rxcui=$rxcui, oblikDoza=$oblikDoza)"
    }

    /**
     * Nullable numbers are written as a 1/0 presence flag, followed by the value only when it is
     * present. Strings go in directly because writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (internalId != null) parcel.writeInt(1).also { parcel.writeInt(internalId!!) } else parcel.writeInt(
            0
        )
        if (id != null) parcel.writeInt(1).also { parcel.writeInt(id!!) } else parcel.writeInt(0)
        parcel.writeString(barcode)
        parcel.writeString(naziv)
        if (kolicina_kutija != null) parcel.writeInt(1)
            .also { parcel.writeFloat(kolicina_kutija!!) } else parcel.writeInt(0)
        parcel.writeString(jed_mer)
        parcel.writeString(inn)
        parcel.writeString(pakovanje)
        parcel.writeString(proizvodjac)
        parcel.writeString(rxcui)
        parcel.writeString(oblikDoza)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Lekovi?> {
            // Reads each presence flag before its value, so a null id consumes only its single 0.
            override fun createFromParcel(parcel: Parcel): Lekovi? {
                //retrieve each property from parcel
                return Lekovi(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            // Returns an array of nulls of the requested size, matching the Creator's nullable
            // element type.
            override fun newArray(size: Int): Array<Lekovi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
