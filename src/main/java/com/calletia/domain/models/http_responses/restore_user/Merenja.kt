/*
 * Holds one measurement record that Gson parses from a restore-user response, and converts it into
 * the domain Merenja model. Each key is matched in either its upper-case or lower-case spelling,
 * and every field is nullable, so missing keys keep the constructor defaults.
 */
package com.calletia.domain.models.http_responses.restore_user

import com.google.gson.annotations.SerializedName
import com.calletia.domain.utils.toDate

data class Merenja(
    @SerializedName(value = "ID", alternate = ["id"])
    val id: Int? = null,
    @SerializedName(value = "ID_KORISNIKA", alternate = ["id_korisnika"])
    val id_korisnika: Int? = null,
    @SerializedName(value = "ID_MERE", alternate = ["id_mere"])
    val id_mere: Int? = null,
    @SerializedName(value = "VREDNOST", alternate = ["vrednost"])
    val vrednost: Double? = null,
    @SerializedName(value = "VREDNOST2", alternate = ["vrednost2"])
    val vrednost2: Double? = null,
    @SerializedName(value = "VREDNOST_IMP", alternate = ["vrednost_imp"])
    val vrednost_imp: Double? = null,
    @SerializedName(value = "VREDNOST2_IMP", alternate = ["vrednost2_imp"])
    val vrednost2_imp: Double? = null,
    @SerializedName(value = "DATUM", alternate = ["datum"])
    val datum: String? = null,
    @SerializedName(value = "VREME", alternate = ["vreme"])
    val vreme: String? = null,
    @SerializedName(value = "ID_DETETA", alternate = ["id_deteta"])
    val id_deteta: Int? = 0,
    @SerializedName(value = "DATUMVREME", alternate = ["datumvreme"])
    val datumvreme: String? = ""
) {
    /**
     * Builds a new domain object and copies the ids and the four values across one field at a
     * time. The datum and vreme strings are not copied, so the domain timestamp comes only from
     * datumvreme.
     */
    fun convertToDbFormat(): com.calletia.domain.models.Merenja {
        val merenja = com.calletia.domain.models.Merenja()
        merenja.id = id
        merenja.id_korisnika = id_korisnika
        merenja.id_mere = id_mere
        merenja.vrednost = vrednost
        merenja.vrednost2 = vrednost2
        // The !! throws NullPointerException if id_deteta is null, for example from an explicit
        // JSON null; the constructor default is 0.
        merenja.id_deteta = id_deteta!!
        merenja.vrednost_imp = vrednost_imp
        merenja.vrednost2_imp = vrednost2_imp
        // A null datumvreme skips toDate and leaves the domain field null.
        merenja.datumvreme = datumvreme?.toDate()
        return merenja
    }
}
