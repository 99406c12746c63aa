package com.calletia.healthly.room;


import com.google.gson.annotations.SerializedName;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The unique index is on internalId, which is already the primary key, so it adds no further
 * constraint. Unlike in pregled, the server id is not unique here.
 */
@Entity(tableName = "profile_kontakti", indices = {@Index(unique = true, value = {"internalId"})})
public final class ProfileContactDC {
    @SerializedName(alternate = {"id"}, value = "ID")
    private Integer id;
    // Filled from the ID_LICA or id_lica JSON key, although the field and the column are named
    // id_kontakta.
    @SerializedName(alternate = {"id_lica"}, value = "ID_LICA")
    private Integer id_kontakta;
    @SerializedName(alternate = {"id_korisnika"}, value = "ID_KORISNIKA")
    private Integer id_korisnika;
    // Reads the same ID_DETETA key that Pregled maps to profileId, but here it is stored as
    // id_profila.
    @SerializedName(alternate = {"id_deteta"}, value = "ID_DETETA")
    private Integer id_profila;
    // Left null for new rows; the insert adapters bind it as NULL and SQLite assigns the key.
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;

    public ProfileContactDC() {
        // 31 is 2^5 - 1, which sets all five mask bits, so every field starts null. This is the
        // same as passing five nulls to the five-argument constructor.
        this((Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, 31, (DefaultConstructorMarker) null);
    }

    public ProfileContactDC(Integer internalId, Integer id, Integer id_korisnika, Integer id_profila, Integer id_kontakta) {
        this.internalId = internalId;
        this.id = id;
        this.id_korisnika = id_korisnika;
        this.id_profila = id_profila;
        this.id_kontakta = id_kontakta;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public ProfileContactDC(Integer internalId, Integer id, Integer id_korisnika, Integer id_profila, Integer id_kontakta, int i, DefaultConstructorMarker marker) {
        // For example, a mask of 6 (bits 2 and 4) nulls id and id_korisnika and keeps the other
        // three arguments.
        this((i & 1) != 0 ? null : internalId, (i & 2) != 0 ? null : id, (i & 4) != 0 ? null : id_korisnika, (i & 8) != 0 ? null : id_profila, (i & 16) != 0 ? null : id_kontakta);
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getIdKontakta() {
        return this.id_kontakta;
    }

    public final Integer getIdKorisnika() {
        return this.id_korisnika;
    }

    public final Integer getIdProfila() {
        return this.id_profila;
    }

    public final Integer getInternalId() {
        return this.internalId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProfileContactDC) {
            ProfileContactDC profileContactDC = (ProfileContactDC) other;
            // internalId is compared too, so a new object with a null key never equals the row it
            // was stored as.
            return Intrinsics.areEqual(this.internalId, profileContactDC.internalId) && Intrinsics.areEqual(this.id, profileContactDC.id) && Intrinsics.areEqual(this.id_korisnika, profileContactDC.id_korisnika) && Intrinsics.areEqual(this.id_profila, profileContactDC.id_profila) && Intrinsics.areEqual(this.id_kontakta, profileContactDC.id_kontakta);
        }
        return false;
    }

    public final void setIdKontakta(Integer id_kontakta) {
        this.id_kontakta = id_kontakta;
    }

    public final void setIdKorisnika(Integer id_korisnika) {
        this.id_korisnika = id_korisnika;
    }

    public final void setIdProfila(Integer id_profila) {
        this.id_profila = id_profila;
    }

    public int hashCode() {
        Integer internalId = this.internalId;
        // Uses the same 31-based chain over the same five fields as equals, with 0 for null, so
        // equal objects hash equally.
        int hashCode = (internalId != null ? internalId.hashCode() : 0) * 31;
        Integer id = this.id;
        int hashCode2 = (hashCode + (id != null ? id.hashCode() : 0)) * 31;
        Integer id_korisnika = this.id_korisnika;
        int hashCode3 = (hashCode2 + (id_korisnika != null ? id_korisnika.hashCode() : 0)) * 31;
        Integer id_profila = this.id_profila;
        int hashCode4 = (hashCode3 + (id_profila != null ? id_profila.hashCode() : 0)) * 31;
        Integer id_kontakta = this.id_kontakta;
        return hashCode4 + (id_kontakta != null ? id_kontakta.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProfileContactDC(internalId=");
        sb.append(this.internalId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", id_korisnika=");
        sb.append(this.id_korisnika);
        sb.append(", id_profila=");
        sb.append(this.id_profila);
        sb.append(", id_kontakta=");
        sb.append(this.id_kontakta);
        sb.append(")");
        return sb.toString();
    }
}
