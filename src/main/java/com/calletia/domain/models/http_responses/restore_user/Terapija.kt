/*
 * Holds one Terapija record parsed by Gson from an HTTP response and copies it into the database
 * model of the same name. Gson fills the constructor fields. The two obrok fields and the start
 * date-time accept either letter case of their JSON key.
 */
package com.calletia.domain.models.http_responses.restore_user

import com.google.gson.annotations.SerializedName
import com.calletia.domain.utils.toDate

data class Terapija(
    val aktivna: Int?,
    val boja: String?,
    val id: Int?,
    val id_korisnika: Int?,
    val id_leka: Int?,
    val kolicina: Float?,
    val kup_kolicina: Float?,
    val na_koliko_sati: Int?,
    val napomena: String?,
    val pocetak: String?,
    val qmr: Int?,
    @SerializedName(alternate = ["OBROK_TIP"], value = "obrok_tip")
    var obrok_tip: Int? = null,
    @SerializedName(alternate = ["OBROK_MINUTI"], value = "obrok_minuti")
    var obrok_minuti: Int? = null,
    @SerializedName(alternate = ["od_kad_datum_vreme"], value = "OD_KAD_DATUM_VREME")
    val od_kad_datumvreme: String?,
    val prepisao: String?,
    val simptomi: String? = null
) {
    fun convertToDbFormat(): com.calletia.domain.models.Terapija {
        val terapija = com.calletia.domain.models.Terapija()
        terapija.aktivna = aktivna
        terapija.boja = boja
        // The fields id, id_korisnika, id_leka and na_koliko_sati are asserted non-null, so a
        // response missing any of them throws NullPointerException before a model is returned.
        terapija.id = id!!
        terapija.id_korisnika = id_korisnika!!
        terapija.id_leka = id_leka!!
        terapija.kolicina = kolicina
        terapija.kup_kolicina = kup_kolicina
        terapija.na_koliko_sati = na_koliko_sati!!
        terapija.napomena = napomena
        terapija.pocetak = pocetak
        terapija.prepisao = prepisao
        terapija.simptomi = simptomi

        terapija.obrok_tip = obrok_tip
        terapija.obrok_minuti = obrok_minuti

        terapija.qmr = qmr
        // A null date string stays null; otherwise the string is converted with toDate.
        terapija.od_kad_datumvreme = od_kad_datumvreme?.toDate()
        return terapija
    }
}
