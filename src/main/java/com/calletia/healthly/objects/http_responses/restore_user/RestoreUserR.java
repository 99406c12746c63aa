/*
 * Carries the full set of record lists returned for a user restore, one list per JSON key, each
 * exposed through a getter. Some element types are classes from this package, such as Merenja and
 * StanjeLeka, whose toEntity methods turn each element into its room entity. Others, such as
 * Profile, Pregled or Desease, are room or attachment types read directly from the JSON. Any list
 * may be null: the no-argument constructor nulls all fourteen, and a key missing from the JSON
 * leaves that field unset. Equality, hashing and toString walk all fourteen lists in declaration
 * order.
 */
package com.calletia.healthly.objects.http_responses.restore_user;

import com.google.gson.annotations.SerializedName;

import com.calletia.healthly.objects.http_responses.attachments.AttachmentDC;
import com.calletia.healthly.room.ContactDC;
import com.calletia.healthly.room.Desease;
import com.calletia.healthly.room.Pregled;
import com.calletia.healthly.room.Profile;
import com.calletia.healthly.room.ProfileContactDC;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RestoreUserR {
    /**
     * Unannotated fields use their Java field name as the JSON key under Gson's default naming.
     * The annotated ones spell the key out, and two of them, pregledDocument and stanje_leka, read
     * keys unlike the field name.
     */
    private final List<Profile> deca;
    private final List<Kalendar> kalendar;
    /**
     * Shares its element type with deca_oboljenja; only the JSON key each list comes from keeps
     * the two apart.
     */
    private final List<Desease> korisnici_oboljenja;
    private final List<Korisnici> korisnici;
    private final List<Lekovi> lekovi;
    @SerializedName("lica_sms")
    private final List<ContactDC> lica_sms;
    @SerializedName("lica_sms_deca")
    private final List<ProfileContactDC> lica_sms_deca;
    private final List<Desease> deca_oboljenja;
    /**
     * Elements are this package's Merenja, not the room class. Each one needs its own toEntity
     * call, which throws on a null id_deteta.
     */
    private final List<Merenja> merenja;
    private final List<Pregled> pregled;
    @SerializedName("pregled_dokument")
    private final List<AttachmentDC> pregledDocument;
    /**
     * Filled only from the key "stanje_leka1". A payload that uses "stanje_leka" instead leaves
     * this list null.
     */
    @SerializedName("stanje_leka1")
    private final List<StanjeLeka> stanje_leka;
    private final List<Terapija> terapija;
    private final List<TerapijaDeca> terapija_deca;

    public RestoreUserR() {
        // 16383 = 2^14 - 1 sets the bit of every one of the fourteen arguments, so all lists start
        // null. Gson then overwrites only those whose keys appear.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }

    /**
     * Keeps the given list references without copying them, so later changes to a passed list show
     * through the getters.
     */
    public RestoreUserR(List<Profile> deca, List<Kalendar> kalendar, List<Desease> korisnici_oboljenja, List<Korisnici> korisnici, List<Lekovi> lekovi, List<ContactDC> lica_sms, List<ProfileContactDC> lica_sms_deca, List<Desease> deca_oboljenja, List<Merenja> merenja, List<Pregled> pregled, List<AttachmentDC> pregledDocument, List<StanjeLeka> stanje_leka, List<Terapija> terapija, List<TerapijaDeca> terapija_deca) {
        this.deca = deca;
        this.kalendar = kalendar;
        this.korisnici_oboljenja = korisnici_oboljenja;
        this.korisnici = korisnici;
        this.lekovi = lekovi;
        this.lica_sms = lica_sms;
        this.lica_sms_deca = lica_sms_deca;
        this.deca_oboljenja = deca_oboljenja;
        this.merenja = merenja;
        this.pregled = pregled;
        this.pregledDocument = pregledDocument;
        this.stanje_leka = stanje_leka;
        this.terapija = terapija;
        this.terapija_deca = terapija_deca;
    }

    // Each set bit in mask replaces the matching argument with null.
    public RestoreUserR(List deca, List kalendar, List korisnici_oboljenja, List korisnici, List lekovi, List lica_sms, List lica_sms_deca, List deca_oboljenja, List merenja, List pregled, List pregledDocument, List stanje_leka, List terapija, List terapija_deca, int mask, DefaultConstructorMarker marker) {
        // Bit values run 1, 2, 4 ... 8192 in parameter order. For example, mask 256 alone nulls
        // merenja and keeps the other thirteen arguments. The raw List parameters reach the typed
        // constructor unchecked.
        this((mask & 1) != 0 ? null : deca, (mask & 2) != 0 ? null : kalendar, (mask & 4) != 0 ? null : korisnici_oboljenja, (mask & 8) != 0 ? null : korisnici, (mask & 16) != 0 ? null : lekovi, (mask & 32) != 0 ? null : lica_sms, (mask & 64) != 0 ? null : lica_sms_deca, (mask & 128) != 0 ? null : deca_oboljenja, (mask & 256) != 0 ? null : merenja, (mask & 512) != 0 ? null : pregled, (mask & 1024) != 0 ? null : pregledDocument, (mask & 2048) != 0 ? null : stanje_leka, (mask & 4096) != 0 ? null : terapija, (mask & 8192) != 0 ? null : terapija_deca);
    }

    /**
     * Like every getter here, returns the stored reference, which is null when the key was absent,
     * so callers must check before iterating.
     */
    public final List<Profile> getDeca() {
        return this.deca;
    }

    public final List<Desease> getDeca_oboljenja() {
        return this.deca_oboljenja;
    }

    public final List<Kalendar> getKalendar() {
        return this.kalendar;
    }

    public final List<Korisnici> getKorisnici() {
        return this.korisnici;
    }

    public final List<Desease> getKorisnici_oboljenja() {
        return this.korisnici_oboljenja;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RestoreUserR) {
                RestoreUserR restoreUserR = (RestoreUserR) obj;
                // Intrinsics.areEqual falls through to List.equals, so two lists match only when
                // they hold equal elements in the same order. That in turn calls each element's
                // equals, such as Merenja.equals field by field; null matches only null.
                if (Intrinsics.areEqual(this.deca, restoreUserR.deca) && Intrinsics.areEqual(this.kalendar, restoreUserR.kalendar) && Intrinsics.areEqual(this.korisnici_oboljenja, restoreUserR.korisnici_oboljenja) && Intrinsics.areEqual(this.korisnici, restoreUserR.korisnici) && Intrinsics.areEqual(this.lekovi, restoreUserR.lekovi) && Intrinsics.areEqual(this.lica_sms, restoreUserR.lica_sms) && Intrinsics.areEqual(this.lica_sms_deca, restoreUserR.lica_sms_deca) && Intrinsics.areEqual(this.deca_oboljenja, restoreUserR.deca_oboljenja) && Intrinsics.areEqual(this.merenja, restoreUserR.merenja) && Intrinsics.areEqual(this.pregled, restoreUserR.pregled) && Intrinsics.areEqual(this.pregledDocument, restoreUserR.pregledDocument) && Intrinsics.areEqual(this.stanje_leka, restoreUserR.stanje_leka) && Intrinsics.areEqual(this.terapija, restoreUserR.terapija) && Intrinsics.areEqual(this.terapija_deca, restoreUserR.terapija_deca)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final List<Lekovi> getLekovi() {
        return this.lekovi;
    }

    public final List<ContactDC> getLica_sms() {
        return this.lica_sms;
    }

    public final List<ProfileContactDC> getLica_sms_deca() {
        return this.lica_sms_deca;
    }

    @Override
    public int hashCode() {
        List<Profile> deca = this.deca;
        int i = 0;
        // Uses the same 31-multiplier chain as the element classes: deca is weighted by 31^13 and
        // terapija_deca by 1. Each list contributes its List.hashCode, itself built from its
        // elements' hashes, or 0 when null.
        int hashCode = (deca != null ? deca.hashCode() : 0) * 31;
        List<Kalendar> kalendar = this.kalendar;
        int hashCode2 = (hashCode + (kalendar != null ? kalendar.hashCode() : 0)) * 31;
        List<Desease> korisnici_oboljenja = this.korisnici_oboljenja;
        int hashCode3 = (hashCode2 + (korisnici_oboljenja != null ? korisnici_oboljenja.hashCode() : 0)) * 31;
        List<Korisnici> korisnici = this.korisnici;
        int hashCode4 = (hashCode3 + (korisnici != null ? korisnici.hashCode() : 0)) * 31;
        List<Lekovi> lekovi = this.lekovi;
        int hashCode5 = (hashCode4 + (lekovi != null ? lekovi.hashCode() : 0)) * 31;
        List<ContactDC> lica_sms = this.lica_sms;
        int hashCode6 = (hashCode5 + (lica_sms != null ? lica_sms.hashCode() : 0)) * 31;
        List<ProfileContactDC> lica_sms_deca = this.lica_sms_deca;
        int hashCode7 = (hashCode6 + (lica_sms_deca != null ? lica_sms_deca.hashCode() : 0)) * 31;
        List<Desease> deca_oboljenja = this.deca_oboljenja;
        int hashCode8 = (hashCode7 + (deca_oboljenja != null ? deca_oboljenja.hashCode() : 0)) * 31;
        List<Merenja> merenja = this.merenja;
        int hashCode9 = (hashCode8 + (merenja != null ? merenja.hashCode() : 0)) * 31;
        List<Pregled> pregled = this.pregled;
        int hashCode10 = (hashCode9 + (pregled != null ? pregled.hashCode() : 0)) * 31;
        List<AttachmentDC> pregledDocument = this.pregledDocument;
        int hashCode11 = (hashCode10 + (pregledDocument != null ? pregledDocument.hashCode() : 0)) * 31;
        List<StanjeLeka> stanje_leka = this.stanje_leka;
        int hashCode12 = (hashCode11 + (stanje_leka != null ? stanje_leka.hashCode() : 0)) * 31;
        List<Terapija> terapija = this.terapija;
        int hashCode13 = (hashCode12 + (terapija != null ? terapija.hashCode() : 0)) * 31;
        List<TerapijaDeca> terapija_deca = this.terapija_deca;
        if (terapija_deca != null) {
            i = terapija_deca.hashCode();
        }
        return hashCode13 + i;
    }

    public final List<Merenja> getMerenja() {
        return this.merenja;
    }

    public final List<Pregled> getPregled() {
        return this.pregled;
    }

    /**
     * Read from the key "pregled_dokument", not from the field name.
     */
    public final List<AttachmentDC> getPregledDocument() {
        return this.pregledDocument;
    }

    public final List<StanjeLeka> getStanje_leka() {
        return this.stanje_leka;
    }

    public final List<Terapija> getTerapija() {
        return this.terapija;
    }

    public final List<TerapijaDeca> getTerapija_deca() {
        return this.terapija_deca;
    }

    @Override
    public String toString() {
        // Prints each list through its own toString, so a large restore produces very long text
        // containing every element.
        StringBuilder sb = new StringBuilder("RestoreUserR(deca=");
        sb.append(this.deca);
        sb.append(", kalendar=");
        sb.append(this.kalendar);
        sb.append(", korisnici_oboljenja=");
        sb.append(this.korisnici_oboljenja);
        sb.append(", korisnici=");
        sb.append(this.korisnici);
        sb.append(", lekovi=");
        sb.append(this.lekovi);
        sb.append(", lica_sms=");
        sb.append(this.lica_sms);
        sb.append(", lica_sms_deca=");
        sb.append(this.lica_sms_deca);
        sb.append(", deca_oboljenja=");
        sb.append(this.deca_oboljenja);
        sb.append(", merenja=");
        sb.append(this.merenja);
        sb.append(", pregled=");
        sb.append(this.pregled);
        sb.append(", pregledDocument=");
        sb.append(this.pregledDocument);
        sb.append(", stanje_leka=");
        sb.append(this.stanje_leka);
        sb.append(", terapija=");
        sb.append(this.terapija);
        sb.append(", terapija_deca=");
        sb.append(this.terapija_deca);
        sb.append(")");
        return sb.toString();
    }
}
