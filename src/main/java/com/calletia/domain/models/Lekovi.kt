/*
 * Medication record that Android can pass between components through a hand-written Parcelable
 * implementation. The secondary constructor and writeToParcel must handle fields in the same order
 * and with the same null flags. getJedMer works out a display unit from jed_mer, id, pakovanje and
 * oblikDoza. getIconName maps the dosage form or packaging to an icon key, either a fixed one or
 * one taken from MedicationDC.getKey.
 */
package com.calletia.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.healthly.R
import java.util.Locale

data class Lekovi(
    var internalId: Int? = null,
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
     * Each nullable Int or Float is read as a 0/1 presence flag followed by the value, only when
     * the flag is 1. Strings are read directly, in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else (parcel.readFloat() as Number?)?.toFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ) {
    }

    /**
     * For "kom", an amount of exactly 1, null, or 1 or below gives piece_label, and an amount
     * above 1, such as 3, gives pcs_label. Otherwise id must be non-null. An id below 1000000
     * returns jed_mer, or an empty string when jed_mer is null. A larger id derives the unit from
     * pakovanje.
     */
    fun getJedMer(c: Context, amount: Float? = null): String {
        if (jed_mer != null && jed_mer!!.equals("kom")) {
            return if (amount == 1f) {
                c.getString(R.string.piece_label)
            } else if (amount != null && amount > 1f) {
                c.getString(R.string.pcs_label)
            } else {
                c.getString(R.string.piece_label)
            }
        } else if (id!! < 1000000) {
            return jed_mer.orEmpty()
        } else {
            val pak = pakovanje?.split(" in ")

            // When pakovanje contains no " in ", the dosage form itself is the unit, and oblikDoza
            // must then be non-null.
            if (pak != null && pak.size <= 1)
                return oblikDoza!!

            if (pak != null) {
                // This takes the part just before the last " in ". For example, "10 x 5 ml in 1
                // box" gives "10 x 5 ml".
                val novoPak: String = pak.get(pak.size - 2)
                val counterPak = novoPak.reversed()
                val sbJedMer = StringBuilder()
                val validCharacters = "1234567890"

                // collect the trailing non-digit part of the amount, e.g. the unit after the number
                for (c in counterPak) {
                    if (validCharacters.contains(c)) {
                        break
                    }
                    sbJedMer.append(c)
                }
                // Only the text before the first comma is kept. For example, a suffix " mg, film"
                // becomes "mg".
                val result = sbJedMer.reversed().trim().split(",").firstOrNull()

                return result ?: sbJedMer.reversed().trim().toString()
            }
            return ""
        }
    }

    /**
     * The field order and the 0/1 flags must match the Parcel constructor exactly. Otherwise every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (internalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(internalId!!)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(barcode)
        parcel.writeString(naziv)
        if (kolicina_kutija == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(kolicina_kutija!!)
        }
        parcel.writeString(jed_mer)
        parcel.writeString(inn)
        parcel.writeString(pakovanje)
        parcel.writeString(proizvodjac)
        parcel.writeString(rxcui)
        parcel.writeString(oblikDoza)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<Lekovi> {
        override fun createFromParcel(parcel: Parcel): Lekovi {
            return Lekovi(parcel)
        }

        override fun newArray(size: Int): Array<Lekovi?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * oblikDoza is checked first, then pakovanje, each lowercased with the default locale. Any
     * listed substring returns "medication_25". Otherwise the first ";"-separated part of
     * oblikDoza goes to MedicationDC.getKey, so oblikDoza must be non-null by then. For example,
     * "tablet;film" passes "tablet".
     */
    fun getIconName(): String? {
        if (this.oblikDoza?.lowercase(Locale.getDefault())?.contains("injekci") == true)
            return "medication_25"
        if (this.oblikDoza?.lowercase(Locale.getDefault())?.contains("inject") == true)
            return "medication_25"
        if (this.oblikDoza?.lowercase(Locale.getDefault())?.contains("vakcin") == true)
            return "medication_25"
        if (this.oblikDoza?.lowercase(Locale.getDefault())?.contains("injiciranje") == true)
            return "medication_25"
        if (this.pakovanje?.lowercase(Locale.getDefault())?.contains("vaccin") == true)
            return "medication_25"
        if (this.pakovanje?.lowercase(Locale.getDefault())?.contains("inject") == true)
            return "medication_25"
        if (this.pakovanje?.lowercase(Locale.getDefault())?.contains("syringe") == true)
            return "medication_25"
        if (this.pakovanje?.lowercase(Locale.getDefault())?.contains("injiciranje") == true)
            return "medication_25"
        return MedicationDC.getKey(this.oblikDoza?.split(";")?.first()!!)
    }
}
