/*
 * Holds one medication record read by Gson and derives a pack quantity, a unit label and an icon
 * key from its text fields. getPackageQuantity asks getUnitLabel for the unit with a null count
 * and splits PAKOVANJE on it, so both methods depend on the same ID threshold of 1000000 and on ID
 * being non-null. toRoomEntity runs that derivation and copies the result into a Lekovi row. The
 * Parcelable methods write the nineteen fields in constructor order, with an int marker before
 * each nullable number, and CREATOR reads them back in that same order.
 */
package com.calletia.healthly.objects.http_responses.medications

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calletia.healthly.R
import com.calletia.healthly.home.medications.MedicationRepo
import com.calletia.healthly.room.Lekovi
import java.util.Locale

data class MedicationDC(
        var BARCODE : String? = null,
        var BROJ_RESENJA : String? = null,
        var ID : Int? = null,
        var INDIKATOR_VRSTE : String? = null,
        var INN : String? = null,
        var JED_MER : String? = null,

        var KOLICINA_KUTIJA : Float? = null,

        var NAZIV : String? = null,
        var NOSILAC_DOZVOLE : String? = null,
        var OBLIK_DOZA : String? = null,
        @SerializedName("OPIS@xdata.proxy")
        var OPIS : String? = null,
        var PAKOVANJE : String? = null,
        var PROIZVODJAC : String? = null,
        @SerializedName("SASTAV@xdata.proxy")
        var SASTAV : String? = null,
        val SIFRA_NOSIOCA_DOZVOLE : Int? = null,
        var SIFRA_PROIZVODJACA : Int? = null,
        var RXCUI : String? = null,
        var VRSTA_LEKA : String? = null,
        var BAZA : Int? = null
) : Parcelable {

    /**
     * Pieces per package. IDs below 1000000 use KOLICINA_KUTIJA directly, and other IDs parse
     * PAKOVANJE. ID must be non-null, and a null KOLICINA_KUTIJA throws below 1000000 and gives
     * 0 when PAKOVANJE lacks the unit.
     */
    fun getPackageQuantity(c : Context) : Float {
        val packageSize = 1000000
        if (ID!! < packageSize) {
            return KOLICINA_KUTIJA!!
        }
        if (PAKOVANJE != null) {
            // The unit label with a null count is the separator. With a unit U, "20 U in blister"
            // splits into "20" and " in blister", and the second-to-last part, "20", holds the
            // count.
            val jedMerPakovanja = PAKOVANJE!!.split(" " + getUnitLabel(c, null))
            if (jedMerPakovanja.size > 1) {
                val coef = jedMerPakovanja[jedMerPakovanja.size - 2]
                val end = StringBuilder()
                // leading digits of the part before the unit give the quantity
                for (k in 0 until coef.trim().length) {
                    if ("1234567890".contains(coef.trim()[k])) {
                        end.append(coef.trim()[k])
                    } else {
                        break
                    }
                }
                // Only leading digits are kept, so "2.5" gives 2, because the dot stops the loop.
                // A part that starts with a non-digit leaves end empty, and toFloat then throws
                // NumberFormatException.
                return end.toString().trim().toFloat()
            } else {

                // The unit does not occur after a space in PAKOVANJE, so split returns one part
                // and the stored box quantity is used.
                return KOLICINA_KUTIJA ?: 0F
            }
        } else {
            return 0F
        }
    }

    /**
     * pkg matters only for units starting with "kom": 1 or null gives the singular label, and a
     * value above 1 gives the plural. Other units come from JED_MER when ID is below 1000000 and
     * from PAKOVANJE otherwise, and the result is empty when PAKOVANJE is null.
     */
    fun getUnitLabel(c : Context, pkg : Float?) : String {
        if (JED_MER?.startsWith("kom")==true){
            if (pkg==1f){
                return c.getString(R.string.piece_label)
            }else if(pkg != null && pkg>1){
                return  c.getString(R.string.pcs_label)
            }
            return c.getString(R.string.piece_label)
        }
        val packageSize = 1000000
        if (ID!! < packageSize) {
            return JED_MER!!
        }
        if (PAKOVANJE != null) {
            // For example, "blister, 10 in 1 box" splits into "blister, 10" and "1 box". The text
            // before the first digit of "blister, 10" is "blister,", which is then cut at the
            // comma to give "blister".
            val jedMerPakovanja = PAKOVANJE!!.split(" in ")
            if (jedMerPakovanja.size>1) {
                val coef = jedMerPakovanja[jedMerPakovanja.size-2]

                // text before the first digit names the unit
                val end = StringBuilder()
                for (k in 0 until coef.trim().length) {
                    if ("1234567890".contains(coef.trim()[k])) {
                        break
                    } else {
                        end.append(coef.trim()[k])
                    }
                }
                val up = end.toString().trim()


                // Keeps only the text before the first comma, so "blister," becomes "blister".
                val upF = up.split(",").firstOrNull()
                return upF ?: up
            }else{
                // PAKOVANJE has no " in ", so the dosage form stands in as the unit, and a null
                // OBLIK_DOZA throws here.
                return OBLIK_DOZA!!
            }

        }
        return ""
    }

    fun toRoomEntity(c: Context): Lekovi {
        // Computed before the row is built, so any exception from getPackageQuantity, such as a
        // null ID, stops the conversion. Fields not listed below, such as OPIS, SASTAV and BAZA,
        // are not carried into the row.
        val quantity = getPackageQuantity(c)
        return Lekovi(
                id = ID,
                barcode = BARCODE,
                name = NAZIV,
                packQuantity = quantity,
                jedMer = JED_MER,
                inn = INN,
                dosageForm = OBLIK_DOZA,
                manufacturer = PROIZVODJAC,
                rxnorm = RXCUI,
                packageDescription = PAKOVANJE,
        )
    }


    /**
     * Injection and vaccine forms share the key "medication_25". Each check is a substring match
     * on text lowercased with the default locale, so "Rastvor za injekciju" matches "injekci".
     */
    fun getIconKey() : String{
        if (OBLIK_DOZA!=null){

            if(OBLIK_DOZA!!.lowercase(Locale.getDefault()).contains("injekci")){
                return "medication_25"
            }
            if(OBLIK_DOZA!!.lowercase(Locale.getDefault()).contains("inject")){
                return "medication_25"
            }
            if(OBLIK_DOZA!!.lowercase(Locale.getDefault()).contains("vakcin")){
                return "medication_25"
            }
        }
        if (PAKOVANJE!=null){
            if(PAKOVANJE!!.lowercase(Locale.getDefault()).contains("vaccin")){
                return "medication_25"
            }
            if(PAKOVANJE!!.lowercase(Locale.getDefault()).contains("inject")){
                return "medication_25"
            }
            if(PAKOVANJE!!.lowercase(Locale.getDefault()).contains("syringe")){
                return "medication_25"
            }
        }
      // Otherwise the key is the unaccented first ;-separated part of OBLIK_DOZA, or empty when
      // it is null.
      return MedicationRepo.unaccent(OBLIK_DOZA?.split(";")?.get(0) ?: "")


    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor argument order read in createFromParcel. Each
     * nullable number is preceded by 1 when present or 0 when null, so a null writes no value at
     * all.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(BARCODE)
        parcel.writeString(BROJ_RESENJA)
        ID?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(INDIKATOR_VRSTE)
        parcel.writeString(INN)
        parcel.writeString(JED_MER)
        KOLICINA_KUTIJA?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
        parcel.writeString(NAZIV)
        parcel.writeString(NOSILAC_DOZVOLE)
        parcel.writeString(OBLIK_DOZA)
        parcel.writeString(OPIS)
        parcel.writeString(PAKOVANJE)
        parcel.writeString(PROIZVODJAC)
        parcel.writeString(SASTAV)
        SIFRA_NOSIOCA_DOZVOLE?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        SIFRA_PROIZVODJACA?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(RXCUI)
        parcel.writeString(VRSTA_LEKA)
        BAZA?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<MedicationDC> {
        override fun createFromParcel(parcel: Parcel): MedicationDC {
            // Arguments are positional, so these reads follow the constructor order. A marker of 0
            // yields null without reading a value, which keeps the remaining reads aligned with
            // what writeToParcel wrote.
            return MedicationDC(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it != 0) parcel.readFloat() else null },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                    parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it != 0) parcel.readInt() else null })
        }

        override fun newArray(size: Int): Array<MedicationDC?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Compares all nineteen fields, with a null equal only to a null. KOLICINA_KUTIJA is compared
     * as a boxed Float.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MedicationDC) return false

        if (BARCODE != other.BARCODE) return false
        if (BROJ_RESENJA != other.BROJ_RESENJA) return false
        if (ID != other.ID) return false
        if (INDIKATOR_VRSTE != other.INDIKATOR_VRSTE) return false
        if (INN != other.INN) return false
        if (JED_MER != other.JED_MER) return false
        if (KOLICINA_KUTIJA != other.KOLICINA_KUTIJA) return false
        if (NAZIV != other.NAZIV) return false
        if (NOSILAC_DOZVOLE != other.NOSILAC_DOZVOLE) return false
        if (OBLIK_DOZA != other.OBLIK_DOZA) return false
        if (OPIS != other.OPIS) return false
        if (PAKOVANJE != other.PAKOVANJE) return false
        if (PROIZVODJAC != other.PROIZVODJAC) return false
        if (SASTAV != other.SASTAV) return false
        if (SIFRA_NOSIOCA_DOZVOLE != other.SIFRA_NOSIOCA_DOZVOLE) return false
        if (SIFRA_PROIZVODJACA != other.SIFRA_PROIZVODJACA) return false
        if (RXCUI != other.RXCUI) return false
        if (VRSTA_LEKA != other.VRSTA_LEKA) return false
        if (BAZA != other.BAZA) return false

        return true
    }

    /**
     * Folds the same nineteen fields in the same order with a multiplier of 31, counting a null as
     * 0, so records that equals accepts get the same hash.
     */
    override fun hashCode(): Int {
        var result = BARCODE?.hashCode() ?: 0
        result = 31 * result + (BROJ_RESENJA?.hashCode() ?: 0)
        result = 31 * result + (ID?.hashCode() ?: 0)
        result = 31 * result + (INDIKATOR_VRSTE?.hashCode() ?: 0)
        result = 31 * result + (INN?.hashCode() ?: 0)
        result = 31 * result + (JED_MER?.hashCode() ?: 0)
        result = 31 * result + (KOLICINA_KUTIJA?.hashCode() ?: 0)
        result = 31 * result + (NAZIV?.hashCode() ?: 0)
        result = 31 * result + (NOSILAC_DOZVOLE?.hashCode() ?: 0)
        result = 31 * result + (OBLIK_DOZA?.hashCode() ?: 0)
        result = 31 * result + (OPIS?.hashCode() ?: 0)
        result = 31 * result + (PAKOVANJE?.hashCode() ?: 0)
        result = 31 * result + (PROIZVODJAC?.hashCode() ?: 0)
        result = 31 * result + (SASTAV?.hashCode() ?: 0)
        result = 31 * result + (SIFRA_NOSIOCA_DOZVOLE?.hashCode() ?: 0)
        result = 31 * result + (SIFRA_PROIZVODJACA?.hashCode() ?: 0)
        result = 31 * result + (RXCUI?.hashCode() ?: 0)
        result = 31 * result + (VRSTA_LEKA?.hashCode() ?: 0)
        result = 31 * result + (BAZA?.hashCode() ?: 0)
        return result
    }
}
