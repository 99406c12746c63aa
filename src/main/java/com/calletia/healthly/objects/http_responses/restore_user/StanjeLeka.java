/*
 * Holds one record that Gson reads from upper-case keys or their lower-case alternates, and
 * converts it into com.calletia.healthly.room.StanjeLeka through toEntity. Unlike Merenja, its
 * fields are not final, and the no-argument constructor leaves all six null. toEntity requires
 * three identifiers and copies the rest even when null. Equality, hashing and toString cover all
 * six fields.
 */
package com.calletia.healthly.objects.http_responses.restore_user;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StanjeLeka {
    @SerializedName(alternate = {"id"}, value = "ID")
    private Integer id;
    @SerializedName(alternate = {"id_korisnika"}, value = "ID_KORISNIKA")
    private Integer id_korisnika;
    /**
     * The JSON key "ID_DETETA" (or "id_deteta") fills this field named idProfila, which toEntity
     * passes to setIdProfila.
     */
    @SerializedName(alternate = {"id_deteta"}, value = "ID_DETETA")
    private Integer idProfila;
    @SerializedName(alternate = {"id_leka"}, value = "ID_LEKA")
    private Integer id_leka;
    @SerializedName(alternate = {"poslednje_stanje"}, value = "POSLEDNJE_STANJE")
    private Float poslednje_stanje;
    /**
     * Gson parses this straight into a Date, unlike Merenja, which keeps its timestamp as text and
     * converts it in toEntity.
     */
    @SerializedName(alternate = {"datumvreme_promene"}, value = "DATUMVREME_PROMENE")
    private Date datumvreme_promene;

    public StanjeLeka() {
        // 63 = 2^6 - 1 marks all six arguments, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    public StanjeLeka(Integer id, Integer id_korisnika, Integer idProfila, Integer id_leka, Float poslednje_stanje, Date datumvreme_promene) {
        this.id = id;
        this.id_korisnika = id_korisnika;
        this.idProfila = idProfila;
        this.id_leka = id_leka;
        this.poslednje_stanje = poslednje_stanje;
        this.datumvreme_promene = datumvreme_promene;
    }

    // Each set bit in mask replaces the matching argument with null.
    public StanjeLeka(Integer id, Integer id_korisnika, Integer idProfila, Integer id_leka, Float poslednje_stanje, Date datumvreme_promene, int mask, DefaultConstructorMarker marker) {
        // Bit values 1 through 32 follow parameter order; mask 16 alone, for instance, nulls only
        // poslednje_stanje.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : id_korisnika, (mask & 4) != 0 ? null : idProfila, (mask & 8) != 0 ? null : id_leka, (mask & 16) != 0 ? null : poslednje_stanje, (mask & 32) != 0 ? null : datumvreme_promene);
    }

    public final com.calletia.healthly.room.StanjeLeka toEntity() {
        com.calletia.healthly.room.StanjeLeka leka = new com.calletia.healthly.room.StanjeLeka();
        Integer id_korisnika = this.id_korisnika;
        // The checks run in order: id_korisnika, then id, then id_leka. The first null among them
        // throws, and no entity is returned.
        Intrinsics.checkNotNull(id_korisnika);
        leka.setId_korisnika(id_korisnika);
        Integer id = this.id;
        Intrinsics.checkNotNull(id);
        leka.setId(id);
        Integer id_leka = this.id_leka;
        Intrinsics.checkNotNull(id_leka);
        leka.setId_leka(id_leka);
        // idProfila, the date and poslednje_stanje are copied unchecked and may be null.
        leka.setIdProfila(this.idProfila);
        leka.setDatumvreme_promene(this.datumvreme_promene);
        leka.setPoslednje_stanje(this.poslednje_stanje);
        return leka;
    }

    public final Float getPoslednje_stanje() {
        return this.poslednje_stanje;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StanjeLeka) {
                StanjeLeka leka = (StanjeLeka) obj;
                // Float fields compare through Float.equals, so 0.0f and -0.0f differ while NaN
                // equals NaN. A null equals only another null.
                if (Intrinsics.areEqual(this.id, leka.id) && Intrinsics.areEqual(this.id_korisnika, leka.id_korisnika) && Intrinsics.areEqual(this.idProfila, leka.idProfila) && Intrinsics.areEqual(this.id_leka, leka.id_leka) && Intrinsics.areEqual(this.poslednje_stanje, leka.poslednje_stanje) && Intrinsics.areEqual(this.datumvreme_promene, leka.datumvreme_promene)) {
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
        // id is weighted by 31^5 and datumvreme_promene by 1, with null fields adding 0; int
        // overflow wraps silently.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        Integer id_korisnika = this.id_korisnika;
        int hashCode2 = (hashCode + (id_korisnika != null ? id_korisnika.hashCode() : 0)) * 31;
        Integer idProfila = this.idProfila;
        int hashCode3 = (hashCode2 + (idProfila != null ? idProfila.hashCode() : 0)) * 31;
        Integer id_leka = this.id_leka;
        int hashCode4 = (hashCode3 + (id_leka != null ? id_leka.hashCode() : 0)) * 31;
        Float poslednje_stanje = this.poslednje_stanje;
        int hashCode5 = (hashCode4 + (poslednje_stanje != null ? poslednje_stanje.hashCode() : 0)) * 31;
        Date datumvreme_promene = this.datumvreme_promene;
        if (datumvreme_promene != null) {
            i = datumvreme_promene.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StanjeLeka(id=");
        sb.append(this.id);
        sb.append(", id_korisnika=");
        sb.append(this.id_korisnika);
        sb.append(", idProfila=");
        sb.append(this.idProfila);
        sb.append(", id_leka=");
        sb.append(this.id_leka);
        sb.append(", poslednje_stanje=");
        sb.append(this.poslednje_stanje);
        sb.append(", datumvreme_promene=");
        sb.append(this.datumvreme_promene);
        sb.append(")");
        return sb.toString();
    }
}
