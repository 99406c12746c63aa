/*
 * Represents a calendar entry from a restore-user response, with every field nullable. It copies
 * each value into the domain Kalendar used for storage.
 */
package com.calletia.domain.models.http_responses.restore_user

import com.calletia.domain.utils.toDate

data class Kalendar(
    val id: Int?,
    val id_korisnika: Int?,
    val id_terapije: Int?,
    val kolicina: Float?,
    val napomena: String?,
    val popio: Int?,
    val datumvreme_akcije: String?,
    val datumvreme: String?,
    val zapazanje: String? = null,
    val polje: Int? = null,
    val intenzitet_bola: Int? = null,
) {
    fun convertToDbFormat() = com.calletia.domain.models.Kalendar().also {
        it.id = id
        it.id_korisnika = id_korisnika
        it.id_terapije = id_terapije
        it.kolicina = kolicina
        it.napomena = napomena
        it.popio = popio
        // The ?. skips toDate when a timestamp is missing, so the domain field stays null.
        it.datumvreme_akcije = datumvreme_akcije?.toDate()
        it.datumvreme = datumvreme?.toDate()
        it.intenzitet_bola = intenzitet_bola
        it.polje = polje
        it.zapazanje = zapazanje
    }
}
