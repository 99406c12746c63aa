/*
 * Holds one record that moves three ways: Gson fills it from JSON through the SerializedName keys,
 * Room stores it as a row of the deseases table, and an Android Parcel carries it through
 * writeToParcel and the nested Creator. Room rebuilds rows through the eight-argument constructor,
 * and Gson sets fields by reflection, so internalId, id and id_korisnika need no setters. equals
 * and hashCode cover all eight fields, internalId included. writeToParcel and createFromParcel
 * share one fixed field order, with a presence flag before each nullable number and before lang,
 * so a change to one must be made in the other.
 */
package com.calletia.healthly.room;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.calletia.healthly.objects.http_responses.LanguageDC;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The unique index on id means a second row with the same id conflicts with the first; the DAO
 * inserts with REPLACE, so the older row is removed. SQLite's unique indexes allow many NULLs, so
 * rows without an id never conflict.
 */
@Entity(tableName = "deseases", indices = @Index(value = "id", unique = true))
public final class Desease implements Parcelable {
    /**
     * Raw-typed Creator that Android looks up by the name CREATOR when it unparcels this class.
     */
    public static final Parcelable.Creator CREATOR = new Desease.Creator();
    /**
     * Room-only key: when it is null at insert, SQLite assigns a new value; it never comes from
     * the JSON, since it has no SerializedName.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;
    /**
     * Gson reads the value under either the lower-case or the upper-case key, and writes it under
     * the first one.
     */
    @SerializedName(value = "id", alternate = "ID")
    private Integer id;
    @SerializedName(value = "id_korisnika", alternate = "ID_KORISNIKA")
    private Integer id_korisnika;
    @SerializedName(value = "id_deteta", alternate = "ID_DETETA")
    private Integer profileId;
    @SerializedName(value = "id_oboljenja", alternate = "ID_OBOLJENJA")
    private Integer id_oboljenja;
    @SerializedName(value = "datum_dijagnostikovanja", alternate = "DATUM_DIJAGNOSTIKOVANJA")
    private String datum_dijagnostikovanja;
    @SerializedName(value = "sifra_oboljenja", alternate = "SIFRA_OBOLJENJA")
    private String sifraOboljenja;
    /**
     * Any of the four keys fills lang, so a JSON object whose language data sits under a name key
     * still lands here.
     */
    @SerializedName(value = "lng", alternate = {"LNG", "NAZIV_OBOLJENJA", "naziv_oboljenja"})
    private LanguageDC lang;

    /**
     * Mask 255 sets all eight low bits (1+2+4+...+128), so every field starts as null.
     */
    public Desease() {
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public Desease(Integer internalId, Integer id, Integer id_korisnika, Integer profileId, Integer id_oboljenja, String datum_dijagnostikovanja, String sifraOboljenja, LanguageDC lang) {
        this.internalId = internalId;
        this.id = id;
        this.id_korisnika = id_korisnika;
        this.profileId = profileId;
        this.id_oboljenja = id_oboljenja;
        this.datum_dijagnostikovanja = datum_dijagnostikovanja;
        this.sifraOboljenja = sifraOboljenja;
        this.lang = lang;
    }

    // Default-arguments constructor: every bit set in the mask replaces the matching argument with null.
    public Desease(Integer internalId, Integer id, Integer id_korisnika, Integer profileId, Integer id_oboljenja, String datum_dijagnostikovanja, String sifraOboljenja, LanguageDC lang, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 6 (2 | 4) passes null for id and id_korisnika and keeps the other six
        // arguments as given.
        this((defaultsMask & 1) != 0 ? null : internalId, (defaultsMask & 2) != 0 ? null : id, (defaultsMask & 4) != 0 ? null : id_korisnika, (defaultsMask & 8) != 0 ? null : profileId, (defaultsMask & 16) != 0 ? null : id_oboljenja, (defaultsMask & 32) != 0 ? null : datum_dijagnostikovanja, (defaultsMask & 64) != 0 ? null : sifraOboljenja, (defaultsMask & 128) != 0 ? null : lang);
    }

    public final String getDatumDijagnostikovanja() {
        return this.datum_dijagnostikovanja;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getIdKorisnika() {
        return this.id_korisnika;
    }

    public final Integer getIdOboljenja() {
        return this.id_oboljenja;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    public final Integer getInternalId() {
        return this.internalId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because internalId is compared too, an object read back from the table (with its
        // assigned internalId) is not equal to the same record built from JSON, whose internalId
        // is null.
        return (obj instanceof Desease) && Intrinsics.areEqual(this.internalId, ((Desease) obj).internalId) && Intrinsics.areEqual(this.id, ((Desease) obj).id) && Intrinsics.areEqual(this.id_korisnika, ((Desease) obj).id_korisnika) && Intrinsics.areEqual(this.profileId, ((Desease) obj).profileId) && Intrinsics.areEqual(this.id_oboljenja, ((Desease) obj).id_oboljenja) && Intrinsics.areEqual(this.datum_dijagnostikovanja, ((Desease) obj).datum_dijagnostikovanja) && Intrinsics.areEqual(this.sifraOboljenja, ((Desease) obj).sifraOboljenja) && Intrinsics.areEqual(this.lang, ((Desease) obj).lang);
    }

    public final LanguageDC getLang() {
        return this.lang;
    }

    public final Integer getProfileId() {
        return this.profileId;
    }

    public final String getSifraOboljenja() {
        return this.sifraOboljenja;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order: each value (0 for null) is added to the
        // running result, which is then multiplied by 31, and lang's hash is added last with no
        // multiply. Example: with only internalId = 2 set, the first step gives 62 and each later
        // step multiplies by 31 again; int overflow simply wraps. It keeps equal objects at equal
        // hashes, as equals requires.
        Integer internalId = this.internalId;
        int langHash = 0;
        int result = (internalId != null ? internalId.intValue() : 0) * 31;
        Integer id = this.id;
        result = (result + (id != null ? id.intValue() : 0)) * 31;
        Integer id_korisnika = this.id_korisnika;
        result = (result + (id_korisnika != null ? id_korisnika.intValue() : 0)) * 31;
        Integer profileId = this.profileId;
        result = (result + (profileId != null ? profileId.intValue() : 0)) * 31;
        Integer id_oboljenja = this.id_oboljenja;
        result = (result + (id_oboljenja != null ? id_oboljenja.intValue() : 0)) * 31;
        String datum_dijagnostikovanja = this.datum_dijagnostikovanja;
        result = (result + (datum_dijagnostikovanja != null ? datum_dijagnostikovanja.hashCode() : 0)) * 31;
        String sifraOboljenja = this.sifraOboljenja;
        result = (result + (sifraOboljenja != null ? sifraOboljenja.hashCode() : 0)) * 31;
        LanguageDC lang = this.lang;
        if (lang != null) {
            langHash = lang.hashCode();
        }
        return result + langHash;
    }

    /**
     * No setter is declared for internalId, id or id_korisnika; only constructors, Room rows or
     * Gson reflection set those three.
     */
    public final void setDatumDijagnostikovanja(String datum_dijagnostikovanja) {
        this.datum_dijagnostikovanja = datum_dijagnostikovanja;
    }

    public final void setIdOboljenja(Integer id_oboljenja) {
        this.id_oboljenja = id_oboljenja;
    }

    public final void setLang(LanguageDC lang) {
        this.lang = lang;
    }

    public final void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public final void setSifraOboljenja(String sifraOboljenja) {
        this.sifraOboljenja = sifraOboljenja;
    }

    @Override
    public String toString() {
        // Every field is printed, null ones as "null", and lang through its own toString.
        StringBuilder builder = new StringBuilder("Desease(internalId=");
        builder.append(this.internalId);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", id_korisnika=");
        builder.append(this.id_korisnika);
        builder.append(", profileId=");
        builder.append(this.profileId);
        builder.append(", id_oboljenja=");
        builder.append(this.id_oboljenja);
        builder.append(", datum_dijagnostikovanja=");
        builder.append(this.datum_dijagnostikovanja);
        builder.append(", sifraOboljenja=");
        builder.append(this.sifraOboljenja);
        builder.append(", lang=");
        builder.append(this.lang);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel fails at once with a named-parameter exception rather than on the first
        // write.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each nullable Integer is written as a flag and then the value: id = 7 writes 1 then 7,
        // id = null writes just 0. The reader checks the flag before reading the value, so both
        // sides stay aligned.
        Integer internalId = this.internalId;
        if (internalId != null) {
            parcel.writeInt(1);
            parcel.writeInt(internalId);
        } else {
            parcel.writeInt(0);
        }
        Integer id = this.id;
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeInt(id);
        } else {
            parcel.writeInt(0);
        }
        Integer id_korisnika = this.id_korisnika;
        if (id_korisnika != null) {
            parcel.writeInt(1);
            parcel.writeInt(id_korisnika);
        } else {
            parcel.writeInt(0);
        }
        Integer profileId = this.profileId;
        if (profileId != null) {
            parcel.writeInt(1);
            parcel.writeInt(profileId);
        } else {
            parcel.writeInt(0);
        }
        Integer id_oboljenja = this.id_oboljenja;
        if (id_oboljenja != null) {
            parcel.writeInt(1);
            parcel.writeInt(id_oboljenja);
        } else {
            parcel.writeInt(0);
        }
        // writeString accepts null and readString returns it, so the two strings need no extra
        // flag.
        parcel.writeString(this.datum_dijagnostikovanja);
        parcel.writeString(this.sifraOboljenja);
        LanguageDC lang = this.lang;
        if (lang != null) {
            parcel.writeInt(1);
            lang.writeToParcel(parcel, 0);
            // Returning here skips the trailing 0, which is written only when lang is absent.
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Integer internalId;
            // The parameter label passed here, "in", appears in the exception message for a null
            // parcel.
            Intrinsics.checkNotNullParameter(parcel, "in");
            Integer id = null;
            if (parcel.readInt() != 0) {
                internalId = Integer.valueOf(parcel.readInt());
            } else {
                internalId = null;
            }
            if (parcel.readInt() != 0) {
                id = Integer.valueOf(parcel.readInt());
            }
            // Java evaluates these arguments left to right, so each flag is read just before its
            // value, matching the write order of id_korisnika, profileId, id_oboljenja, the two
            // strings and then lang.
            return new Desease(internalId, id, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? (LanguageDC) LanguageDC.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets Android allocate typed arrays for parcelled lists of Desease.
            return new Desease[size];
        }
    }
}
