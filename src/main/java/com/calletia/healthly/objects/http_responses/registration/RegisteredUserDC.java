/*
 * Holds one registered user's thirteen values as an immutable record and turns them into the
 * restore-user response shape. toRestoreUser copies eleven of the fields onto a fresh Korisnici
 * and wraps it as the only entry of a RestoreUserR, so registration data can follow the same path
 * as a restored account. equals, hashCode and toString each cover all thirteen fields in
 * declaration order, so two instances match only when every field matches, nulls included.
 */
package com.calletia.healthly.objects.http_responses.registration;

import com.calletia.healthly.objects.http_responses.restore_user.Korisnici;
import com.calletia.healthly.objects.http_responses.restore_user.RestoreUserR;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RegisteredUserDC {

    /**
     * Only SIFRA_BOLESTI is checked: Intrinsics.checkNotNullParameter throws a
     * NullPointerException naming it when it is null, while every other argument may be null and
     * is stored as given.
     */
    public RegisteredUserDC(String dATUM_RODJENJA, Integer iD, Integer iD_GRADA, Integer iD_IZVORA, String iME, String lINK_SLIKE, String lOZINKA, String mAIL, String nADIMAK, String nEWSLETTER, String pREZIME, Integer uNIT_SYSTEM, String sIFRA_BOLESTI) {
        Intrinsics.checkNotNullParameter(sIFRA_BOLESTI, "SIFRA_BOLESTI");
        this.DATUM_RODJENJA = dATUM_RODJENJA;
        ID = iD;
        ID_GRADA = iD_GRADA;
        ID_IZVORA = iD_IZVORA;
        IME = iME;
        LINK_SLIKE = lINK_SLIKE;
        LOZINKA = lOZINKA;
        MAIL = mAIL;
        NADIMAK = nADIMAK;
        NEWSLETTER = nEWSLETTER;
        PREZIME = pREZIME;
        UNIT_SYSTEM = uNIT_SYSTEM;
        SIFRA_BOLESTI = sIFRA_BOLESTI;
    }

    private final String DATUM_RODJENJA;
    private final Integer ID;
    private final Integer ID_GRADA;
    private final Integer ID_IZVORA;
    private final String IME;
    private final String LINK_SLIKE;
    private final String LOZINKA;
    private final String MAIL;
    private final String NADIMAK;
    private final String NEWSLETTER;
    private final String PREZIME;
    private final Integer UNIT_SYSTEM;

    /**
     * Never null on a constructed instance, because the constructor rejects null for it.
     */
    private final String SIFRA_BOLESTI;

    /**
     * Builds the user from a constructor call with all-null values and a fixed mask, then sets
     * each field through setters; LINK_SLIKE and LOZINKA are not copied onto it. The returned
     * RestoreUserR carries the user list as its fourth argument and null for every other reference
     * argument.
     */
    public final RestoreUserR toRestoreUser() {
        Korisnici user = new Korisnici(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x07FFFFFF, null);
        user.setIdKorisnika(this.ID);
        user.setNadimak(this.NADIMAK);
        user.setMail(MAIL);
        user.setIme(this.IME);
        user.setPrezime(this.PREZIME);
        user.setIdGrada(this.ID_GRADA);
        user.setIdIzvora(this.ID_IZVORA);
        user.setDatumRodjenja(DATUM_RODJENJA);
        user.setNewsletter(this.NEWSLETTER);
        user.setSifraBolesti(SIFRA_BOLESTI);
        user.setUnitSystem(this.UNIT_SYSTEM);
        // listOf with one element gives a read-only single-item list, so readers of the response
        // see exactly one user.
        List<Korisnici> korisniciList = CollectionsKt.listOf(user);
        return new RestoreUserR(null,null,null, korisniciList,null,null,null,null,null,null,null,null,null,null,0x3FF7, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so a null field in one object matches only a null field in the other.
            if ((o instanceof RegisteredUserDC) && Intrinsics.areEqual(this.DATUM_RODJENJA, ((RegisteredUserDC) o).DATUM_RODJENJA) && Intrinsics.areEqual(this.ID, ((RegisteredUserDC) o).ID) && Intrinsics.areEqual(this.ID_GRADA, ((RegisteredUserDC) o).ID_GRADA) && Intrinsics.areEqual(this.ID_IZVORA, ((RegisteredUserDC) o).ID_IZVORA) && Intrinsics.areEqual(this.IME, ((RegisteredUserDC) o).IME) && Intrinsics.areEqual(this.LINK_SLIKE, ((RegisteredUserDC) o).LINK_SLIKE) && Intrinsics.areEqual(this.LOZINKA, ((RegisteredUserDC) o).LOZINKA) && Intrinsics.areEqual(this.MAIL, ((RegisteredUserDC) o).MAIL) && Intrinsics.areEqual(this.NADIMAK, ((RegisteredUserDC) o).NADIMAK) && Intrinsics.areEqual(this.NEWSLETTER, ((RegisteredUserDC) o).NEWSLETTER) && Intrinsics.areEqual(this.PREZIME, ((RegisteredUserDC) o).PREZIME) && Intrinsics.areEqual(this.UNIT_SYSTEM, ((RegisteredUserDC) o).UNIT_SYSTEM) && Intrinsics.areEqual(this.SIFRA_BOLESTI, ((RegisteredUserDC) o).SIFRA_BOLESTI)) {
                return true;
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String DATUM_RODJENJA = this.DATUM_RODJENJA;
        int i = 0;
        // Each step adds the next field's hash and multiplies by 31, with null counting as 0;
        // SIFRA_BOLESTI is added last without the multiply. If every other field is null the
        // running result is 0, so the hash equals SIFRA_BOLESTI.hashCode().
        int result = (DATUM_RODJENJA != null ? DATUM_RODJENJA.hashCode() : 0) * 31;
        Integer ID = this.ID;
        result = (result + (ID != null ? ID.hashCode() : 0)) * 31;
        Integer ID_GRADA = this.ID_GRADA;
        result = (result + (ID_GRADA != null ? ID_GRADA.hashCode() : 0)) * 31;
        Integer ID_IZVORA = this.ID_IZVORA;
        result = (result + (ID_IZVORA != null ? ID_IZVORA.hashCode() : 0)) * 31;
        String IME = this.IME;
        result = (result + (IME != null ? IME.hashCode() : 0)) * 31;
        String LINK_SLIKE = this.LINK_SLIKE;
        result = (result + (LINK_SLIKE != null ? LINK_SLIKE.hashCode() : 0)) * 31;
        String LOZINKA = this.LOZINKA;
        result = (result + (LOZINKA != null ? LOZINKA.hashCode() : 0)) * 31;
        String MAIL = this.MAIL;
        result = (result + (MAIL != null ? MAIL.hashCode() : 0)) * 31;
        String NADIMAK = this.NADIMAK;
        result = (result + (NADIMAK != null ? NADIMAK.hashCode() : 0)) * 31;
        String NEWSLETTER = this.NEWSLETTER;
        result = (result + (NEWSLETTER != null ? NEWSLETTER.hashCode() : 0)) * 31;
        String PREZIME = this.PREZIME;
        result = (result + (PREZIME != null ? PREZIME.hashCode() : 0)) * 31;
        Integer UNIT_SYSTEM = this.UNIT_SYSTEM;
        result = (result + (UNIT_SYSTEM != null ? UNIT_SYSTEM.hashCode() : 0)) * 31;
        String SIFRA_BOLESTI = this.SIFRA_BOLESTI;
        if (SIFRA_BOLESTI != null) {
            i = SIFRA_BOLESTI.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // Prints every field as stored, in constructor parameter order, with a null value appended
        // as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("RegisteredUserDC(DATUM_RODJENJA=");
        sb.append(this.DATUM_RODJENJA);
        sb.append(", ID=");
        sb.append(this.ID);
        sb.append(", ID_GRADA=");
        sb.append(this.ID_GRADA);
        sb.append(", ID_IZVORA=");
        sb.append(this.ID_IZVORA);
        sb.append(", IME=");
        sb.append(this.IME);
        sb.append(", LINK_SLIKE=");
        sb.append(this.LINK_SLIKE);
        sb.append(", LOZINKA=");
        sb.append(this.LOZINKA);
        sb.append(", MAIL=");
        sb.append(this.MAIL);
        sb.append(", NADIMAK=");
        sb.append(this.NADIMAK);
        sb.append(", NEWSLETTER=");
        sb.append(this.NEWSLETTER);
        sb.append(", PREZIME=");
        sb.append(this.PREZIME);
        sb.append(", UNIT_SYSTEM=");
        sb.append(this.UNIT_SYSTEM);
        sb.append(", SIFRA_BOLESTI=");
        sb.append(this.SIFRA_BOLESTI);
        sb.append(")");
        return sb.toString();
    }

}
