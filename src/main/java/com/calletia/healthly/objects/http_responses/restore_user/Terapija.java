/*
 * Holds one therapy record from a restore-user response and converts it into the room Terapija
 * entity. Three fields carry Gson names so that either letter case of their JSON key is read.
 * toRoom copies every field across, requires four identifiers to be present, and turns the start
 * date-time text into a date. equals, hashCode and toString cover all fifteen fields in
 * declaration order, so two instances read from the same JSON compare equal.
 */
package com.calletia.healthly.objects.http_responses.restore_user;

import com.calletia.domain.utils.DateTimeUtilKtKt;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is nullable, and the constructors check none of them. Only toRoom enforces presence,
 * and only for id, id_korisnika, id_leka and na_koliko_sati.
 */
public final class Terapija {


    private final Integer aktivna;

    private final String boja;

    private final Integer id;

    private final Integer id_korisnika;

    private final Integer id_leka;

    private final Float kolicina;

    private final Float kup_kolicina;

    private final Integer na_koliko_sati;

    private final String napomena;

    private final String pocetak;

    private final Integer qmr;

    /**
     * Gson reads this field from either obrok_tip or OBROK_TIP and writes it as obrok_tip.
     * obrok_minuti below follows the same pairing with its own two keys.
     */
    @SerializedName(alternate = {"OBROK_TIP"}, value = "obrok_tip")
    private Integer obrok_tip;
    @SerializedName(alternate = {"OBROK_MINUTI"}, value = "obrok_minuti")
    private Integer obrok_minuti;
    /**
     * Here the capitalised key is the primary name used when writing, and the lowercase key is
     * accepted as an alternate when reading. This is the reverse of the two fields above.
     */
    @SerializedName(alternate = {"od_kad_datum_vreme"}, value = "OD_KAD_DATUM_VREME")
    private final String od_kad_datumvreme;

    private final String prepisao;

    /**
     * Stores each argument as given, nulls included. A missing identifier therefore only surfaces
     * later, when toRoom runs.
     */
    public Terapija(Integer aktivna, String boja, Integer id, Integer id_korisnika, Integer id_leka, Float kolicina, Float kup_kolicina, Integer na_koliko_sati, String napomena, String pocetak, Integer qmr, Integer obrok_tip, Integer obrok_minuti, String od_kad_datumvreme, String prepisao) {
        this.aktivna = aktivna;
        this.boja = boja;
        this.id = id;
        this.id_korisnika = id_korisnika;
        this.id_leka = id_leka;
        this.kolicina = kolicina;
        this.kup_kolicina = kup_kolicina;
        this.na_koliko_sati = na_koliko_sati;
        this.napomena = napomena;
        this.pocetak = pocetak;
        this.qmr = qmr;
        this.obrok_tip = obrok_tip;
        this.obrok_minuti = obrok_minuti;
        this.od_kad_datumvreme = od_kad_datumvreme;
        this.prepisao = prepisao;
    }

    // Default-argument constructor: mask bits 0x800 and 0x1000 replace obrok_tip and obrok_minuti with null.
    public Terapija(Integer aktivna, String boja, Integer id, Integer id_korisnika, Integer id_leka, Float kolicina, Float kup_kolicina, Integer na_koliko_sati, String napomena, String pocetak, Integer qmr, Integer obrok_tip, Integer obrok_minuti, String od_kad_datumvreme, String prepisao, int mask, DefaultConstructorMarker marker) {
        // Bit 2048 is 0x800 and bit 4096 is 0x1000. For example, mask 6144 sets both bits, so the
        // passed obrok_tip and obrok_minuti are dropped and both fields end up null, while every
        // other argument passes through unchanged.
        this(aktivna, boja, id, id_korisnika, id_leka, kolicina, kup_kolicina, na_koliko_sati, napomena, pocetak, qmr, (mask & 2048) != 0 ? null : obrok_tip, (mask & 4096) != 0 ? null : obrok_minuti, od_kad_datumvreme, prepisao);
    }

    /**
     * Each call builds a new entity and fills it through its setters, one field at a time. This
     * object is left unchanged.
     */
    public final com.calletia.healthly.room.Terapija toRoom() {
        com.calletia.healthly.room.Terapija terapija = new com.calletia.healthly.room.Terapija(null, 0, null, 0, null, 0, null, null, null, null, null, null, null, null, null, null, null, 131071, null);
        terapija.setAktivna(this.aktivna);
        terapija.setBoja(this.boja);
        Integer id = this.id;
        // checkNotNull throws a NullPointerException when the response lacked an id, so such a
        // record never reaches the entity. The same applies to id_korisnika, id_leka and
        // na_koliko_sati below, while every other field is copied even when null.
        Intrinsics.checkNotNull(id);
        terapija.setId(id);
        Integer id_korisnika = this.id_korisnika;
        Intrinsics.checkNotNull(id_korisnika);
        terapija.setIdKorisnika(id_korisnika);
        Integer id_leka = this.id_leka;
        Intrinsics.checkNotNull(id_leka);
        terapija.setIdLeka(id_leka);
        terapija.setKolicina(this.kolicina);
        terapija.setKupKolicina(this.kup_kolicina);
        Integer na_koliko_sati = this.na_koliko_sati;
        Intrinsics.checkNotNull(na_koliko_sati);
        terapija.setNaKolikoSati(na_koliko_sati);
        terapija.setNapomena(this.napomena);
        terapija.setPocetak(this.pocetak);
        terapija.setPrepisao(this.prepisao);
        // These two may be null, either from the JSON or from the default-argument constructor,
        // and are passed through unchanged.
        terapija.setObrokTip(this.obrok_tip);
        terapija.setObrokMinuti(this.obrok_minuti);
        terapija.setQmr(this.qmr);
        String od_kad_datumvreme = this.od_kad_datumvreme;
        // The null check keeps a missing value away from toDate and leaves the entity's start date
        // null.
        terapija.setOdKadDatumvreme(od_kad_datumvreme != null ? DateTimeUtilKtKt.toDate(od_kad_datumvreme) : null);
        return terapija;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Terapija)) {
            return false;
        }
        Terapija terapija = (Terapija) obj;
        if (!Intrinsics.areEqual(this.aktivna, terapija.aktivna) || !Intrinsics.areEqual(this.boja, terapija.boja) || !Intrinsics.areEqual(this.id, terapija.id) || !Intrinsics.areEqual(this.id_korisnika, terapija.id_korisnika) || !Intrinsics.areEqual(this.id_leka, terapija.id_leka) || !Intrinsics.areEqual(this.kolicina, terapija.kolicina) || !Intrinsics.areEqual(this.kup_kolicina, terapija.kup_kolicina) || !Intrinsics.areEqual(this.na_koliko_sati, terapija.na_koliko_sati) || !Intrinsics.areEqual(this.napomena, terapija.napomena) || !Intrinsics.areEqual(this.pocetak, terapija.pocetak) || !Intrinsics.areEqual(this.qmr, terapija.qmr) || !Intrinsics.areEqual(this.obrok_tip, terapija.obrok_tip) || !Intrinsics.areEqual(this.obrok_minuti, terapija.obrok_minuti) || !Intrinsics.areEqual(this.od_kad_datumvreme, terapija.od_kad_datumvreme) || !Intrinsics.areEqual(this.prepisao, terapija.prepisao)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer aktivna = this.aktivna;
        int lastHash = 0;
        int result = (aktivna != null ? aktivna.hashCode() : 0) * 31;
        String boja = this.boja;
        result = (result + (boja != null ? boja.hashCode() : 0)) * 31;
        Integer id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        Integer id_korisnika = this.id_korisnika;
        result = (result + (id_korisnika != null ? id_korisnika.hashCode() : 0)) * 31;
        Integer id_leka = this.id_leka;
        result = (result + (id_leka != null ? id_leka.hashCode() : 0)) * 31;
        Float kolicina = this.kolicina;
        result = (result + (kolicina != null ? kolicina.hashCode() : 0)) * 31;
        Float kup_kolicina = this.kup_kolicina;
        result = (result + (kup_kolicina != null ? kup_kolicina.hashCode() : 0)) * 31;
        Integer na_koliko_sati = this.na_koliko_sati;
        result = (result + (na_koliko_sati != null ? na_koliko_sati.hashCode() : 0)) * 31;
        String napomena = this.napomena;
        result = (result + (napomena != null ? napomena.hashCode() : 0)) * 31;
        String pocetak = this.pocetak;
        result = (result + (pocetak != null ? pocetak.hashCode() : 0)) * 31;
        Integer qmr = this.qmr;
        result = (result + (qmr != null ? qmr.hashCode() : 0)) * 31;
        Integer obrok_tip = this.obrok_tip;
        result = (result + (obrok_tip != null ? obrok_tip.hashCode() : 0)) * 31;
        Integer obrok_minuti = this.obrok_minuti;
        result = (result + (obrok_minuti != null ? obrok_minuti.hashCode() : 0)) * 31;
        String od_kad_datumvreme = this.od_kad_datumvreme;
        result = (result + (od_kad_datumvreme != null ? od_kad_datumvreme.hashCode() : 0)) * 31;
        String prepisao = this.prepisao;
        if (prepisao != null) {
            lastHash = prepisao.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Terapija(aktivna=").append(this.aktivna).append(", boja=").append(this.boja).append(", id=").append(this.id).append(", id_korisnika=");
        builder.append(this.id_korisnika);
        builder.append(", id_leka=");
        builder.append(this.id_leka);
        builder.append(", kolicina=");
        builder.append(this.kolicina);
        builder.append(", kup_kolicina=");
        builder.append(this.kup_kolicina);
        builder.append(", na_koliko_sati=");
        builder.append(this.na_koliko_sati);
        builder.append(", napomena=");
        builder.append(this.napomena);
        builder.append(", pocetak=");
        builder.append(this.pocetak);
        builder.append(", qmr=");
        builder.append(this.qmr);
        builder.append(", obrok_tip=");
        builder.append(this.obrok_tip);
        builder.append(", obrok_minuti=");
        builder.append(this.obrok_minuti);
        builder.append(", od_kad_datumvreme=");
        builder.append(this.od_kad_datumvreme);
        builder.append(", prepisao=");
        builder.append(this.prepisao);
        builder.append(")");
        return builder.toString();
    }
}
