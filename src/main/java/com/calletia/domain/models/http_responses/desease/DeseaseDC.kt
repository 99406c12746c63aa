/*
 * Holds a record parsed from JSON, with LANG read from the "LNG" key, and lets it pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must agree field by
 * field: ID, ID_GRUPE, SIFRA_OBOLJENJA, then LANG. Any new field has to go at the same position in
 * both. convertToDesaease maps the record onto the Desease model.
 */
package com.calletia.domain.models.http_responses.desease

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.Desease
import com.calletia.domain.models.http_responses.LanguageDC

data class DeseaseDC(
    var ID: Int? = null,
    var ID_GRUPE: Int? = null,
    var SIFRA_OBOLJENJA: String? = null,
    @SerializedName("LNG") var LANG: LanguageDC? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) LanguageDC.CREATOR.createFromParcel(parcel) else null
    )

    fun convertToDesaease(): Desease {
        return Desease().also {
            it.id_oboljenja = ID
            it.sifraOboljenja = SIFRA_OBOLJENJA
            it.lang = LANG
        }
    }

    /**
     * Local copies let the mutable var properties be smart-cast to non-null. For example, ID = 7
     * writes 1 and then 7, while a null ID writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = ID
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val idGrupe = ID_GRUPE
        if (idGrupe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idGrupe)
        }
        parcel.writeString(SIFRA_OBOLJENJA)
        val lang = LANG
        if (lang == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lang.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DeseaseDC> {
        override fun createFromParcel(parcel: Parcel) = DeseaseDC(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DeseaseDC>(size)
    }
}
