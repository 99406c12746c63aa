/*
 * Holds a registered user's upper-case fields and reshapes them into a RestoreUserR, so code that
 * handles that type can take this user.
 */
package com.calletia.domain.models.http_responses.registration

import com.calletia.domain.models.http_responses.restore_user.Korisnici
import com.calletia.domain.models.http_responses.restore_user.RestoreUserR

data class RegisteredUserDC (
    val DATUM_RODJENJA: String?,
    val ID: Int?,
    val ID_GRADA: Int?,
    val ID_IZVORA: Int?,
    val IME: String?,
    val LINK_SLIKE: String?,
    val LOZINKA: String?,
    val MAIL: String?,
    val NADIMAK: String?,
    val NEWSLETTER: String?,
    val PREZIME: String?,
    val UNIT_SYSTEM: Int?,
    val SIFRA_BOLESTI: String,
    val TIP_KORISNIKA: String? = null
    ) {
    /**
     * Copies each field except LINK_SLIKE, LOZINKA and TIP_KORISNIKA into one Korisnici. That
     * Korisnici becomes the sole list entry, and the other three RestoreUserR arguments are null.
     */
    fun convertToKorisnik(hcp : Boolean? = false) : RestoreUserR {
        val kor = Korisnici()
        print("zzzzzz TIP: " + TIP_KORISNIKA)
        kor.id_korisnika = this.ID
        kor.nadimak = this.NADIMAK
        kor.mail = this.MAIL
        kor.ime = this.IME
        kor.prezime = this.PREZIME
        kor.id_grada = this.ID_GRADA
        kor.id_izvora = this.ID_IZVORA
        kor.datum_rodjenja = this.DATUM_RODJENJA
        kor.newsletter = this.NEWSLETTER
        kor.sifra_bolesti = this.SIFRA_BOLESTI
        kor.unit_system = this.UNIT_SYSTEM
        // The type comes from hcp rather than TIP_KORISNIKA: true gives "H", while false or null
        // gives "P".
        kor.tip_korisnika = run { if (hcp == true) "H" else "P" }
        val korni = listOf(kor)
        return RestoreUserR(null, null, null, korni)
    }
}
