/*
 * Holds one user record parsed from an HTTP response and turns it into the local Room user entity.
 * Gson fills the fields by name, with two JSON keys remapped through @SerializedName. Lombok
 * supplies the accessors, and only fields marked with @Setter can be changed after parsing.
 * toRoomEntity copies the profile, subscription and payment fields across, takes the password from
 * its caller rather than from the response, and chooses which identifier becomes the entity's
 * id_korisnika.
 */
package com.calletia.healthly.objects.http_responses.restore_user;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data //generates getters, equals, hashCode and toString; setters only where marked
@AllArgsConstructor
@NoArgsConstructor(force = true)
@Setter(AccessLevel.NONE)
public final class Korisnici {
    @Getter @Setter private String datum_rodjenja;
    @Getter private Integer id;
    @Getter @Setter private Integer id_korisnika;
    @Getter @Setter private Integer id_grada;
    @Getter @Setter private Integer id_izvora;
    @Getter @Setter private String ime;
    @Getter private Integer pol;
    private String link_slike;
    @Getter @Setter private String mail;
    @Getter @Setter private String nadimak;
    @Getter private String alergicnost;
    private final String krvna_grupa;
    private final String rh;
    @SerializedName("ostala_alergicnost")
    @Getter private String ostalaAlergicnost;
    @Getter private Integer jezik;
    @SerializedName("baza_lekova")
    @Getter private Integer bazaLekova;
    @Getter private Integer subscription;
    private String datvreme_pocetka_subscr;
    private String datvreme_kraja_subscr;
    @Getter @Setter private String newsletter;
    @Getter @Setter private String prezime;
    private String id_placanja_ios;
    private String id_placanja_android;
    @Getter private String br_mob;
    @Getter @Setter private Integer unit_system;
    @Getter @Setter private String sifra_bolesti;
    private String avatar_slika;

    /**
     * isRoomId picks the source of the entity's id_korisnika: true takes this.id, false takes
     * this.id_korisnika, so with id 7 and id_korisnika 42, passing true stores 7. The password has
     * no field here, so the caller must supply it. rh, alergicnost and avatar_slika are not
     * copied.
     */
    public com.calletia.healthly.room.Korisnici toRoomEntity (String lozinka, boolean isRoomId) {
        com.calletia.healthly.room.Korisnici korisnici = new com.calletia.healthly.room.Korisnici();
        if (isRoomId) {
            korisnici.id_korisnika = this.id;
        } else {
            korisnici.id_korisnika = this.id_korisnika;
        }
        korisnici.nadimak = this.nadimak;
        korisnici.mail = this.mail;
        korisnici.ime = this.ime;
        korisnici.prezime = this.prezime;
        korisnici.id_izvora = this.id_izvora;
        korisnici.pol = this.pol;
        korisnici.baza_lekova = this.bazaLekova;
        korisnici.jezik = this.jezik;
        korisnici.krvna_grupa = this.krvna_grupa;
        korisnici.subscription = this.subscription;
        korisnici.datvreme_pocetka_subscr = this.datvreme_pocetka_subscr;
        korisnici.datvreme_kraja_subscr = this.datvreme_kraja_subscr;
        korisnici.sifra_bolesti = this.sifra_bolesti;
        korisnici.newsletter = this.newsletter;
        korisnici.link_slike = this.link_slike;
        korisnici.ostala_alergicnost = this.ostalaAlergicnost;
        korisnici.datum_rodjenja = this.datum_rodjenja;
        korisnici.id_grada = this.id_grada;
        korisnici.lozinka = lozinka;
        korisnici.br_mob = this.br_mob;
        korisnici.id_placanja_ios = this.id_placanja_ios;
        korisnici.id_placanja_android = this.id_placanja_android;
        // The entity names this field unit rather than unit_system.
        korisnici.unit = this.unit_system;

        return korisnici;
    }
}
