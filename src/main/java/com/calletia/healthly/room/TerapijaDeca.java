/*
 * Links a therapy (id_terapije) to a profile (id_deteta) as a Room row in "terapija_deca", which
 * Gson also fills from JSON and Android can parcel. All four fields are boxed Integers and may be
 * null. hashCode, equals, toString and the parcel layout all use the order internalId, id,
 * id_terapije, id_deteta, and Creator must read in that same order. TerapijaDao's count queries
 * use this table to split a user's own therapies from profile-linked ones.
 */
package com.calletia.healthly.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "terapija_deca", indices = {@Index(value = "id", unique = true)})
public final class TerapijaDeca implements Parcelable {
    // id has a unique index but is nullable, and SQLite's unique index allows several rows whose
    // id is NULL.
    @SerializedName(alternate = {"ID"}, value = "id")
    private Integer id;
    // Unlike the two other JSON fields, this one has no uppercase alternate key.
    private Integer id_terapije;

    @SerializedName(alternate = {"ID_DETETA"}, value = "id_deteta")
    private Integer id_deteta;


    // Android looks up this static field to rebuild instances from a Parcel.
    public static final Parcelable.Creator CREATOR = new Creator();

    public final Integer getId() {
        return this.id;
    }

    public final Integer getIdDeteta() {
        return this.id_deteta;
    }

    public final Integer getIdTerapije() {
        return this.id_terapije;
    }

    public final Integer getInternalId() {
        return this.internalId;
    }

    public int describeContents() {
        return 0;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setIdDeteta(Integer id_deteta) {
        this.id_deteta = id_deteta;
    }

    public final void setIdTerapije(Integer id_terapije) {
        this.id_terapije = id_terapije;
    }

    // Room fills this key on insert when it is null. The class has no setter for it, so only the
    // constructors set it.
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;

    public TerapijaDeca(Integer internalId, Integer id, Integer id_terapije, Integer id_deteta) {
        super();
        this.internalId = internalId;
        this.id = id;
        this.id_terapije = id_terapije;
        this.id_deteta = id_deteta;
    }

    // Makes an instance with all four fields null.
    public TerapijaDeca() {
        this((Integer) null, (Integer) null, (Integer) null, (Integer) null);
    }

    // Uses null for every parameter whose bit is set in mask
    public TerapijaDeca(Integer internalId, Integer id, Integer id_terapije, Integer id_deteta, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is internalId, 2 is id, 4 is id_terapije and 8 is id_deteta. For example, mask 3
        // nulls internalId and id.
        this((mask & 1) != 0 ? null : internalId, (mask & 2) != 0 ? null : id,
                (mask & 4) != 0 ? null : id_terapije, (mask & 8) != 0 ? null : id_deteta);
    }

    // Folds the four fields in order with a multiplier of 31, counting a null as 0, and reuses
    // fieldHash as the running total for the last step. For example, values 1, 2, 3, 4 give 31,
    // then (31 + 2) * 31 = 1023, then (1023 + 3) * 31 = 31806, then 31806 + 4 = 31810.
    public int hashCode() {
        int lastHash;
        int fieldHash;
        lastHash = 0;
        if (this.internalId != null)
            fieldHash = this.internalId.hashCode();
        else
            fieldHash = 0;

        int result = fieldHash * 31;
        if (this.id != null)
            fieldHash = this.id.hashCode();
        else
            fieldHash = 0;

        result = (result + fieldHash) * 31;
        if (this.id_terapije != null)
            fieldHash = this.id_terapije.hashCode();
        else
            fieldHash = 0;

        fieldHash = (result + fieldHash) * 31;
        if (this.id_deteta != null) {
            lastHash = this.id_deteta.hashCode();
        }

        return fieldHash + lastHash;
    }

    // Compares all four fields, internalId included, with the null-aware Intrinsics.areEqual.
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TerapijaDeca) {
                TerapijaDeca deca = (TerapijaDeca) o;

                if (Intrinsics.areEqual(this.internalId, deca.internalId) && Intrinsics.areEqual(this.id, deca.id) && Intrinsics.areEqual(this.id_terapije, deca.id_terapije) && Intrinsics.areEqual(this.id_deteta, deca.id_deteta))
                    return true;
            }

            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TerapijaDeca(internalId=");
        builder.append(this.internalId);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", id_terapije=");
        builder.append(this.id_terapije);
        builder.append(", id_deteta=");
        builder.append(this.id_deteta);
        builder.append(")");
        return builder.toString();
    }

    // Writes each field as a flag 1 and its value, or a lone 0 for null, in the order Creator
    // reads them back.
    public void writeToParcel(Parcel parcel, int flags) {
        Integer value = this.internalId;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        value = this.id;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        value = this.id_terapije;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        value = this.id_deteta;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

    }

    // Reads the four flag-and-value pairs in the order writeToParcel wrote them.
    public static final class Creator implements Parcelable.Creator {
        public Object createFromParcel(Parcel in) {
            TerapijaDeca deca;
            // A flag of 0 means null and no value follows, so the next readInt is already the next
            // field's flag.
            int hasInternalId = in.readInt();
            Integer internalId;
            if (hasInternalId != 0) {
                internalId = in.readInt();
            } else {
                internalId = null;
            }

            Integer id;
            if (in.readInt() != 0) {
                id = in.readInt();
            } else {
                id = null;
            }

            Integer idTerapije;
            if (in.readInt() != 0) {
                idTerapije = in.readInt();
            } else {
                idTerapije = null;
            }

            Integer idDeteta;
            if (in.readInt() != 0) {
                idDeteta = in.readInt();
            } else {
                idDeteta = null;
            }
            deca = new TerapijaDeca(internalId, id, idTerapije, idDeteta);
            return deca;
        }

        public Object[] newArray(int size) {
            return new TerapijaDeca[size];
        }
    }
}
