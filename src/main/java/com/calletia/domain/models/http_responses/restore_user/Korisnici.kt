/*
 * Holds a user record parsed from a JSON response and turns it into the database entity imported
 * as Korisnici_e. Gson fills the fields, and convertToDbFormat then copies them into a new entity,
 * adding the password given by the caller.
 */
package com.calletia.domain.models.http_responses.restore_user

import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.Korisnici as Korisnici_e

/**
 * All fields are nullable and default to null, so a key missing from the JSON stays null. The
 * exception is tip_korisnika, which stays "P" when its key is absent.
 */
data class Korisnici(
    var datum_rodjenja: String? = null,
    var id: Int? = null,
    var id_korisnika: Int? = null,
    var id_grada: Int? = null,
    var id_izvora: Int? = null,
    var ime: String? = null,
    var pol: Int? = null,
    var link_slike: String? = null,
    var mail: String? = null,
    var nadimak: String? = null,
    var alergicnost: String? = null,
    val krvna_grupa: String? = null,
    val rh : String? = null,
    @SerializedName("ostala_alergicnost")
    var ostalaAlergicnost: String? = null,
    var jezik: Int? = null,
    @SerializedName("baza_lekova")
    var bazaLekova: Int? = null,
    var subscription: Int? = null,
    var datvreme_pocetka_subscr: String? = null,
    var datvreme_kraja_subscr: String? = null,
    var newsletter: String? = null,
    var prezime : String? = null,
    var id_placanja_ios : String? = null,
    var id_placanja_android : String? = null,
    var br_mob: String? = null,
    var unit_system : Int? = null,
    var sifra_bolesti : String? = null,
    var avatar_slika : String? = null,
    var kod_hcp : String? = null,
    var specijalnost : Int? = null,
    var tip_korisnika : String? = "P"
){
    /**
     * Builds a fresh entity field by field. Response fields not assigned here, such as rh and
     * avatar_slika, stay at the entity's own defaults.
     */
    fun convertToDbFormat(lozinka: String,fromLogin:Boolean) : Korisnici_e{

        var k = Korisnici_e()
        // a login response carries the user's id in "id" instead of "id_korisnika"
        if(fromLogin)
            k.id_korisnika = this.id
        else
        k.id_korisnika = this.id_korisnika
        k.nadimak = this.nadimak
        k.mail = this.mail
        k.ime = this.ime
        k.prezime = this.prezime
        k.id_izvora = this.id_izvora
        k.pol = this.pol
        // Some names differ between the two classes, so each must be mapped by hand here, for
        // example bazaLekova to baza_lekova.
        k.baza_lekova = this.bazaLekova
        k.jezik = this.jezik
        k.krvna_grupa = this.krvna_grupa

        k.subscription = this.subscription
        k.datvreme_pocetka_subscr = this.datvreme_pocetka_subscr
        k.datvreme_kraja_subscr = this.datvreme_kraja_subscr

        k.sifra_bolesti = this.sifra_bolesti

        k.newsletter = this.newsletter
        k.link_slike = this.link_slike
        k.ostala_alergicnost = this.ostalaAlergicnost
        k.datum_rodjenja = this.datum_rodjenja
        k.id_grada = this.id_grada

        // The response has no password field, so the value comes only from the lozinka argument.
        k.lozinka = lozinka
        k.br_mob = this.br_mob
        k.id_placanja_ios = this.id_placanja_ios
        k.id_placanja_android = this.id_placanja_android
        // unit_system is stored under the entity's field unit.
        k.unit = this.unit_system

        k.kod_hcp = this.kod_hcp
        k.specijalnost = this.specijalnost

        // The value may be "P" only because it defaulted. An explicit JSON null arrives here as
        // null.
        k.tip_korisnika = this.tip_korisnika
        return k
    }

}
