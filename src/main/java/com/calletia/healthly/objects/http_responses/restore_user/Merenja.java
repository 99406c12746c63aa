/*
 * Holds one record received as JSON and turns it into the com.calletia.healthly.room.Merenja
 * entity through toEntity. Gson fills the eleven boxed fields by matching each against an
 * upper-case key or its lower-case alternate, so either spelling lands in the same field. The
 * no-argument constructor goes through the mask constructor with every bit set. That leaves nine
 * fields null, id_deteta at 0 and datumvreme at "". Equality, hashing and toString cover all
 * eleven fields, while only three getters are exposed.
 */
package com.calletia.healthly.objects.http_responses.restore_user;

import com.calletia.domain.utils.DateTimeUtilKtKt;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Merenja {
    /**
     * Gson writes this field as "ID" and, when reading, accepts either "ID" or "id". The same
     * value/alternate pairing applies to every field below.
     */
    @SerializedName(alternate = { "id" }, value = "ID")
    private final Integer id;
    @SerializedName(alternate = { "id_korisnika" }, value = "ID_KORISNIKA")
    private final Integer id_korisnika;
    @SerializedName(alternate = { "id_mere" }, value = "ID_MERE")
    private final Integer id_mere;
    @SerializedName(alternate = { "vrednost" }, value = "VREDNOST")
    private final Double vrednost;
    @SerializedName(alternate = { "vrednost2" }, value = "VREDNOST2")
    private final Double vrednost2;
    @SerializedName(alternate = { "vrednost_imp" }, value = "VREDNOST_IMP")
    private final Double vrednost_imp;
    @SerializedName(alternate = { "vrednost2_imp" }, value = "VREDNOST2_IMP")
    private final Double vrednost2_imp;
    /**
     * Kept as raw text. toEntity neither parses nor copies datum or vreme; only datumvreme becomes
     * a date there.
     */
    @SerializedName(alternate = { "datum" }, value = "DATUM")
    private final String datum;
    @SerializedName(alternate = { "vreme" }, value = "VREME")
    private final String vreme;
    /**
     * Must be non-null by the time toEntity runs, because it checks this field. The no-argument
     * constructor presets 0, so a JSON object without this key still converts.
     */
    @SerializedName(alternate = { "id_deteta" }, value = "ID_DETETA")
    private final Integer id_deteta;
    @SerializedName(alternate = { "datumvreme" }, value = "DATUMVREME")
    private final String datumvreme;

    public Merenja() {
        // 2047 has all eleven low bits set (1 + 2 + ... + 1024), so the mask constructor discards
        // every argument passed here. It substitutes null for the first nine fields, 0 for
        // id_deteta and "" for datumvreme.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    /**
     * Stores the arguments as given, nulls included; no defaults apply on this path.
     */
    public Merenja(Integer id, Integer id_korisnika, Integer id_mere, Double vrednost, Double vrednost2, Double vrednost_imp,
                   Double vrednost2_imp, String datum, String vreme, Integer id_deteta, String datumvreme) {
        this.id = id;
        this.id_korisnika = id_korisnika;
        this.id_mere = id_mere;
        this.vrednost = vrednost;
        this.vrednost2 = vrednost2;
        this.vrednost_imp = vrednost_imp;
        this.vrednost2_imp = vrednost2_imp;
        this.datum = datum;
        this.vreme = vreme;
        this.id_deteta = id_deteta;
        this.datumvreme = datumvreme;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Merenja(Integer id, Integer id_korisnika, Integer id_mere, Double vrednost, Double vrednost2, Double vrednost_imp, Double vrednost2_imp, String datum, String vreme, Integer id_deteta, String datumvreme, int mask, DefaultConstructorMarker marker) {
        // Bit value 2^n selects argument n+1. For example, mask 512 alone keeps every argument
        // except id_deteta, which becomes 0.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : id_korisnika, (mask & 4) != 0 ? null : id_mere, (mask & 8) != 0 ? null : vrednost, (mask & 16) != 0 ? null : vrednost2, (mask & 32) != 0 ? null : vrednost_imp, (mask & 64) != 0 ? null : vrednost2_imp, (mask & 128) != 0 ? null : datum, (mask & 256) != 0 ? null : vreme, (mask & 512) != 0 ? Integer.valueOf(0) : id_deteta, (mask & 1024) != 0 ? "" : datumvreme);
    }

    public final Integer getId_mere() {
        return this.id_mere;
    }

    public final Double getVrednost() {
        return this.vrednost;
    }

    public final String getVreme() {
        return this.vreme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Merenja) {
                Merenja merenja = (Merenja) obj;
                // Compares fields in declaration order with Intrinsics.areEqual, which treats two
                // nulls as equal; the first mismatch falls through to false. Double fields compare
                // through Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
                if (Intrinsics.areEqual(this.id, merenja.id) && Intrinsics.areEqual(this.id_korisnika, merenja.id_korisnika) && Intrinsics.areEqual(this.id_mere, merenja.id_mere) && Intrinsics.areEqual(this.vrednost, merenja.vrednost) && Intrinsics.areEqual(this.vrednost2, merenja.vrednost2) && Intrinsics.areEqual(this.vrednost_imp, merenja.vrednost_imp) && Intrinsics.areEqual(this.vrednost2_imp, merenja.vrednost2_imp) && Intrinsics.areEqual(this.datum, merenja.datum) && Intrinsics.areEqual(this.vreme, merenja.vreme) && Intrinsics.areEqual(this.id_deteta, merenja.id_deteta) && Intrinsics.areEqual(this.datumvreme, merenja.datumvreme)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        int i = 0;
        // Each field's hash (0 for null) is added, then the running total is multiplied by 31. So
        // id ends up weighted by 31^10 and datumvreme by 1, and int overflow wraps silently. If
        // every field except datumvreme is null, the result is just datumvreme.hashCode().
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        Integer id_korisnika = this.id_korisnika;
        int hashCode2 = (hashCode + (id_korisnika != null ? id_korisnika.hashCode() : 0)) * 31;
        Integer id_mere = this.id_mere;
        int hashCode3 = (hashCode2 + (id_mere != null ? id_mere.hashCode() : 0)) * 31;
        Double vrednost = this.vrednost;
        int hashCode4 = (hashCode3 + (vrednost != null ? vrednost.hashCode() : 0)) * 31;
        Double vrednost2 = this.vrednost2;
        int hashCode5 = (hashCode4 + (vrednost2 != null ? vrednost2.hashCode() : 0)) * 31;
        Double vrednost_imp = this.vrednost_imp;
        int hashCode6 = (hashCode5 + (vrednost_imp != null ? vrednost_imp.hashCode() : 0)) * 31;
        Double vrednost2_imp = this.vrednost2_imp;
        int hashCode7 = (hashCode6 + (vrednost2_imp != null ? vrednost2_imp.hashCode() : 0)) * 31;
        String datum = this.datum;
        int hashCode8 = (hashCode7 + (datum != null ? datum.hashCode() : 0)) * 31;
        String vreme = this.vreme;
        int hashCode9 = (hashCode8 + (vreme != null ? vreme.hashCode() : 0)) * 31;
        Integer id_deteta = this.id_deteta;
        int hashCode10 = (hashCode9 + (id_deteta != null ? id_deteta.hashCode() : 0)) * 31;
        String datumvreme = this.datumvreme;
        if (datumvreme != null) {
            i = datumvreme.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Merenja(id=");
        sb.append(this.id);
        sb.append(", id_korisnika=");
        sb.append(this.id_korisnika);
        sb.append(", id_mere=");
        sb.append(this.id_mere);
        sb.append(", vrednost=");
        sb.append(this.vrednost);
        sb.append(", vrednost2=");
        sb.append(this.vrednost2);
        sb.append(", vrednost_imp=");
        sb.append(this.vrednost_imp);
        sb.append(", vrednost2_imp=");
        sb.append(this.vrednost2_imp);
        sb.append(", datum=");
        sb.append(this.datum);
        sb.append(", vreme=");
        sb.append(this.vreme);
        sb.append(", id_deteta=");
        sb.append(this.id_deteta);
        sb.append(", datumvreme=");
        sb.append(this.datumvreme);
        sb.append(")");
        return sb.toString();
    }

    public final com.calletia.healthly.room.Merenja toEntity() {
        // The entity is created first and then filled field by field through its setters; datum
        // and vreme are never copied into it.
        com.calletia.healthly.room.Merenja merenja = new com.calletia.healthly.room.Merenja(null, null, null, null, null, null, 0, null, null, null, 1023, null);
        merenja.setId(this.id);
        merenja.setId_korisnika(this.id_korisnika);
        merenja.setId_mere(this.id_mere);
        merenja.setVrednost(this.vrednost);
        merenja.setVrednost2(this.vrednost2);
        Integer id_deteta = this.id_deteta;
        // Throws if id_deteta is null, which the eleven-argument constructor allows. The other
        // values are copied even when null.
        Intrinsics.checkNotNull(id_deteta);
        merenja.setId_deteta(id_deteta);
        merenja.setVrednost_imp(this.vrednost_imp);
        merenja.setVrednost2_imp(this.vrednost2_imp);
        String datumvreme = this.datumvreme;
        // Only null skips parsing. Any other string, including the "" default, is passed to
        // DateTimeUtilKtKt.toDate.
        merenja.setDatumvreme(datumvreme != null ? DateTimeUtilKtKt.toDate(datumvreme) : null);
        return merenja;
    }

}
