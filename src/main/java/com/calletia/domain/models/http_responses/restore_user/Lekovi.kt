/*
 * Represents a medicine record from a restore-user response and copies each field into the domain
 * Lekovi used for storage.
 */
package com.calletia.domain.models.http_responses.restore_user

import com.google.gson.annotations.SerializedName

data class Lekovi(
    val barcode: String?,
    val id: Int?,
    val inn: String?,
    val jed_mer: String?,
    val kolicina_kutija: Float?,
    val pakovanje: String?,
    val naziv: String?,
    @SerializedName("oblik_doza")
    val oblik_doza: String?
) {
    fun convertToDbFormat() = com.calletia.domain.models.Lekovi().also {
        it.barcode = barcode
        it.id = id
        it.inn = inn
        it.jed_mer = jed_mer
        it.pakovanje = pakovanje
        it.kolicina_kutija = kolicina_kutija
        it.naziv = naziv
        // The response's oblik_doza value is stored in the domain model's differently named
        // oblikDoza property.
        it.oblikDoza = oblik_doza
    }
}
