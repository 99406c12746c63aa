/*
 * Room entity for the kalendar table that also moves between Android components as a Parcelable.
 * Twelve nullable fields take part in equals, hashCode, toString and the parcel, and all of them
 * except internalId are carried over by copy. The two underscore-prefixed strings start empty,
 * change only through their text setters and take part in none of these. writeToParcel and the
 * nested Creator use one fixed field order, so the two must change together. Non-null dates are
 * handed to DateTimeUtilKtKt.toIsoString by the formatted getters.
 */
package com.calletia.healthly.room;

import com.calletia.domain.utils.DateTimeUtilKtKt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "kalendar", indices = {@Index(value = "id", unique = true)})
public final class Kalendar implements Parcelable {

    // KalendarTerapijeLekoviCrossRef's Creator also uses this to rebuild an embedded Kalendar from
    // a shared parcel.
    public static final Parcelable.Creator CREATOR = new Creator();

    @PrimaryKey(autoGenerate = true)
    private Integer internalId;
    private Integer id;

    private Integer id_korisnika;
    private Integer id_terapije;

    private String napomena;
    // KalendarDao filters rows on popio values 0 to 3, and its countTakenByTherapyId counts any
    // value above 0.
    private Integer popio;
    private Float kolicina;

    private Date datumvreme_akcije;
    private Date datumvreme;

    private Integer intenzitet_bola;
    private Integer polje;

    private String zapazanje;

    // Every constructor sets this to an empty string and only setDatumvremeText changes it;
    // equals, hashCode, toString, copy and the parcel all skip it, so it is empty again after a
    // parcel round trip.
    private String _datumvreme;

    // Follows the same rules as _datumvreme, changed only through setDatumvremeAkcijeText.
    private String _datumvreme_akcije;

    // Mask 4095 is binary 111111111111, one bit for each of the twelve arguments, so every field
    // starts null and the two text fields start empty.
    public Kalendar() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public Kalendar(Integer Internal_Id, Integer Id, Integer idKorisnika, Integer idTerapije, String napomena, Integer Popio, Float Kolicina, Date datumvremeAkcije, Date Datumvreme, Integer intenzitetBola, Integer Polje, String zapazanje) {
        this.internalId = Internal_Id;
        this.id = Id;
        this.id_korisnika = idKorisnika;
        this.id_terapije = idTerapije;
        this.napomena = napomena;
        this.popio = Popio;
        this.kolicina = Kolicina;
        this.datumvreme_akcije = datumvremeAkcije;
        this.datumvreme = Datumvreme;
        this.intenzitet_bola = intenzitetBola;
        this.polje = Polje;
        this.zapazanje = zapazanje;

        // These two are not constructor parameters, so each new instance holds empty strings here
        // rather than null.
        this._datumvreme = "";
        this._datumvreme_akcije = "";
    }

    // Each set bit in mask replaces the matching argument with null
    public Kalendar(Integer internalId, Integer id, Integer idKorisnika, Integer idTerapije, String napomena, Integer popio, Float kolicina, Date datumvremeAkcije, Date datumvreme, Integer intenzitetBola, Integer polje, String zapazanje, int mask, DefaultConstructorMarker marker) {
        // Bit k, counting from zero, nulls the k-th argument: mask 6 sets bits 1 and 2, so it
        // nulls id and idKorisnika and keeps the others; the marker argument is never read.
        this((mask & 1) != 0 ? (Integer) null : internalId, (mask & 2) != 0 ? (Integer) null : id, (mask & 4) != 0 ? (Integer) null : idKorisnika, (mask & 8) != 0 ? (Integer) null : idTerapije, (mask & 16) != 0 ? (String) null : napomena, (mask & 32) != 0 ? (Integer) null : popio, (mask & 64) != 0 ? (Float) null : kolicina, (mask & 128) != 0 ? (Date) null : datumvremeAkcije, (mask & 256) != 0 ? (Date) null : datumvreme, (mask & 512) != 0 ? (Integer) null : intenzitetBola, (mask & 1024) != 0 ? (Integer) null : polje, (mask & 2048) != 0 ? (String) null : zapazanje);
    }

    public final void setDatumvremeText(String value) {
        this._datumvreme = value;
    }

    public final void setDatumvremeAkcijeText(String value) {
        this._datumvreme_akcije = value;
    }

    // Starts from an all-null instance and copies eleven fields into it; internalId stays null and
    // the text fields stay empty, so copying a row whose internalId is non-null gives an object
    // that is not equal to its source.
    public final Kalendar copy() {
        Kalendar res = new Kalendar((Integer) null, (Integer) null, (Integer) null, (Integer) null, (String) null, (Integer) null, (Float) null, (Date) null, (Date) null, (Integer) null, (Integer) null, (String) null, 4095, (DefaultConstructorMarker) null);

        res.datumvreme = this.datumvreme;
        res.id = this.id;
        res.id_korisnika = this.id_korisnika;
        res.kolicina = this.kolicina;
        res.id_terapije = this.id_terapije;
        res.popio = this.popio;
        res.datumvreme_akcije = this.datumvreme_akcije;
        res.napomena = this.napomena;
        res.intenzitet_bola = this.intenzitet_bola;
        res.zapazanje = this.zapazanje;
        res.polje = this.polje;
        return res;
    }

    public final Date getDatumvreme() {
        return this.datumvreme;
    }

    public final Date getDatumvremeAkcije() {
        return this.datumvreme_akcije;
    }

    public final Integer getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getIdKorisnika() {
        return this.id_korisnika;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is always equal; otherwise all twelve fields, internalId included,
        // must match with null-aware equality, and the two text fields are not compared.
        if (this != o) {
            if (o instanceof Kalendar) {
                Kalendar other = (Kalendar) o;
                if (Intrinsics.areEqual(this.internalId, other.internalId) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.id_korisnika, other.id_korisnika) && Intrinsics.areEqual(this.id_terapije, other.id_terapije) && Intrinsics.areEqual(this.napomena, other.napomena) && Intrinsics.areEqual(this.popio, other.popio) && Intrinsics.areEqual(this.kolicina, other.kolicina) && Intrinsics.areEqual(this.datumvreme_akcije, other.datumvreme_akcije) && Intrinsics.areEqual(this.datumvreme, other.datumvreme) && Intrinsics.areEqual(this.intenzitet_bola, other.intenzitet_bola) && Intrinsics.areEqual(this.polje, other.polje) && Intrinsics.areEqual(this.zapazanje, other.zapazanje)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final Integer getIdTerapije() {
        return this.id_terapije;
    }

    public final Integer getIntenzitetBola() {
        return this.intenzitet_bola;
    }

    public final Integer getInternalId() {
        return this.internalId;
    }

    public final void setInternalId(Integer internalId) {
        this.internalId = internalId;
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields as equals with a multiplier of 31 and counts null as 0, so
        // equal objects get equal hashes; with only id = 5 set, the result is 5 times 31 to the
        // tenth power, wrapped to int.
        int result = this.internalId != null ? this.internalId.hashCode() : 0;
        result = 31 * result + (this.id != null ? this.id.hashCode() : 0);
        result = 31 * result + (this.id_korisnika != null ? this.id_korisnika.hashCode() : 0);
        result = 31 * result + (this.id_terapije != null ? this.id_terapije.hashCode() : 0);
        result = 31 * result + (this.napomena != null ? this.napomena.hashCode() : 0);
        result = 31 * result + (this.popio != null ? this.popio.hashCode() : 0);
        result = 31 * result + (this.kolicina != null ? this.kolicina.hashCode() : 0);
        result = 31 * result + (this.datumvreme_akcije != null ? this.datumvreme_akcije.hashCode() : 0);
        result = 31 * result + (this.datumvreme != null ? this.datumvreme.hashCode() : 0);
        result = 31 * result + (this.intenzitet_bola != null ? this.intenzitet_bola.hashCode() : 0);
        result = 31 * result + (this.polje != null ? this.polje.hashCode() : 0);
        result = 31 * result + (this.zapazanje != null ? this.zapazanje.hashCode() : 0);
        return result;
    }

    public final Float getKolicina() {
        return this.kolicina;
    }

    public final String getNapomena() {
        return this.napomena;
    }

    public final Integer getPolje() {
        return this.polje;
    }

    public final Integer getPopio() {
        return this.popio;
    }

    public final String getZapazanje() {
        return this.zapazanje;
    }

    // Returns null for a missing date instead of passing null on to toIsoString.
    public final String getDatumvremeFormatted() {
        Date td = this.datumvreme;
        return td != null ? DateTimeUtilKtKt.toIsoString(td) : null;
    }

    public final String getDatumvremeAkcijeFormatted() {
        Date td = this.datumvreme_akcije;
        return td != null ? DateTimeUtilKtKt.toIsoString(td) : null;
    }

    public final void setDatumvreme(Date datumvreme) {
        this.datumvreme = datumvreme;
    }

    public final void setDatumvremeAkcije(Date datumvremeAkcije) {
        this.datumvreme_akcije = datumvremeAkcije;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setIdKorisnika(Integer idKorisnika) {
        this.id_korisnika = idKorisnika;
    }

    public final void setIdTerapije(Integer idTerapije) {
        this.id_terapije = idTerapije;
    }

    @Override
    public String toString() {
        return "Kalendar(internalId=" + this.internalId + ", id=" + this.id + ", id_korisnika=" + this.id_korisnika + ", id_terapije=" + this.id_terapije + ", napomena=" + this.napomena + ", popio=" + this.popio + ", kolicina=" + this.kolicina + ", datumvreme_akcije=" + this.datumvreme_akcije + ", datumvreme=" + this.datumvreme + ", intenzitet_bola=" + this.intenzitet_bola + ", polje=" + this.polje + ", zapazanje=" + this.zapazanje + ")";
    }

    public final void setIntenzitetBola(Integer intenzitetBola) {
        this.intenzitet_bola = intenzitetBola;
    }

    public final void setKolicina(Float kolicina) {
        this.kolicina = kolicina;
    }

    public final void setNapomena(String napomena) {
        this.napomena = napomena;
    }

    // Each nullable number is written as a presence flag followed by its value, or as the flag 0
    // alone, so id 7 becomes 1 then 7 and a null id becomes just 0; the flags argument is not
    // read.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (this.internalId != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.internalId);
        } else {
            parcel.writeInt(0);
        }

        if (this.id != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id);
        } else {
            parcel.writeInt(0);
        }

        if (this.id_korisnika != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id_korisnika);
        } else {
            parcel.writeInt(0);
        }

        if (this.id_terapije != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id_terapije);
        } else {
            parcel.writeInt(0);
        }

        // napomena sits between id_terapije and popio, and createFromParcel reads it at that same
        // position.
        parcel.writeString(this.napomena);
        if (this.popio != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.popio);
        } else {
            parcel.writeInt(0);
        }

        if (this.kolicina != null) {
            parcel.writeInt(1);
            parcel.writeFloat(this.kolicina);
        } else {
            parcel.writeInt(0);
        }

        // Both dates are written as Serializable objects, and createFromParcel casts them back to
        // Date.
        parcel.writeSerializable(this.datumvreme_akcije);
        parcel.writeSerializable(this.datumvreme);
        if (this.intenzitet_bola != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.intenzitet_bola);
        } else {
            parcel.writeInt(0);
        }

        if (this.polje != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.polje);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.zapazanje);
    }

    public final void setPolje(Integer polje) {
        this.polje = polje;
    }

    public final void setPopio(Integer popio) {
        this.popio = popio;
    }

    public final void setZapazanje(String zapazanje) {
        this.zapazanje = zapazanje;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each flag is read just before its value,
            // following writeToParcel's order; a flag of 0 gives null and reads no value.
            return new Kalendar(in.readInt() == 0 ? null : in.readInt(), in.readInt() == 0 ? null : in.readInt(), in.readInt() == 0 ? null : in.readInt(), in.readInt() == 0 ? null : in.readInt(), in.readString(), in.readInt() == 0 ? null : in.readInt(), in.readInt() == 0 ? null : in.readFloat(), (Date) in.readSerializable(), (Date) in.readSerializable(), in.readInt() == 0 ? null : in.readInt(), in.readInt() == 0 ? null : in.readInt(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // The array is built as Kalendar[], so a caller can cast it back to that type.
            return (Object[]) (new Kalendar[size]);
        }
    }
}
