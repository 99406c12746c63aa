/*
 * Mutable holder for the fields of a user being registered; every field is nullable and defaults
 * to null, except unit_system, which starts at 0.
 */
package com.calletia.domain.models

data class RegisteringUserDC(
        var nadimak: String? = null,
        var mail: String? = null,
        var lozinka: String? = null,
        var ime: String? = null,
        var prezime: String? = null,
        var id_grada: Int? = null,
        var datum_rodjenja: String? = null,
        var newsletter: String? = null,
        var avatar: String? = null,
        var unit_system: Int? = 0,
        var id_izvora: Int? = null,
        var specijalnost: Int? = null,
        var kod_hcp: String? = null

)
