/*
 * Defines one row of the selected_kategorije table, which can also be filled from JSON through the
 * Gson names and passed between Android components as a Parcelable. The internalId key is assigned
 * by the database, and a unique index covers the pair of internalId and id. writeToParcel and the
 * nested Creator must keep the same field order: a nullable Integer or LanguageDC is written as a
 * 0/1 presence flag followed by its value, and the name is written as a plain string. equals and
 * hashCode both use all four fields.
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

@Entity(tableName = "selected_kategorije", indices = {@Index(value = {"internalId", "id"}, unique = true)})
public final class SelectedConnectionCategories implements Parcelable {
    // Android uses this to rebuild instances from a Parcel; it reads the layout that writeToParcel
    // produces.
    public static final Parcelable.Creator CREATOR = new SelectedConnectionCategories.Creator();
    // When internalId is null at insert time, it is bound as NULL and SQLite assigns the next key.
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;
    @SerializedName("ID")
    private Integer id;
    @SerializedName("NAZIV")
    private String name;
    @SerializedName("NAZIV_LNG")
    private LanguageDC name_lng;

    public SelectedConnectionCategories() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four fields become null, giving an empty row
        // ready for the setters.
        this(null, null, null, null, 15, null);
    }

    public SelectedConnectionCategories(Integer internalId, Integer id, String name, LanguageDC name_lng) {
        this.internalId = internalId;
        this.id = id;
        this.name = name;
        this.name_lng = name_lng;
    }

    // Default-argument constructor: each set bit of mask replaces the matching argument with null.
    public SelectedConnectionCategories(Integer internalId, Integer id, String name, LanguageDC name_lng, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (bits 2 and 4) nulls id and name but keeps the given internalId and
        // name_lng.
        this((mask & 1) != 0 ? null : internalId, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : name_lng);
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getInternalId() {
        return this.internalId;
    }

    public final String getName() {
        return this.name;
    }

    public final LanguageDC getName_lng() {
        return this.name_lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to the same object short-circuits to true, and a non-matching type returns
        // false; otherwise every field must be equal, with nulls comparing equal to each other.
        if (this != obj) {
            if (obj instanceof SelectedConnectionCategories) {
                SelectedConnectionCategories selectedConnectionCategories = (SelectedConnectionCategories) obj;
                if (Intrinsics.areEqual(this.internalId, selectedConnectionCategories.internalId) && Intrinsics.areEqual(this.id, selectedConnectionCategories.id) && Intrinsics.areEqual(this.name, selectedConnectionCategories.name) && Intrinsics.areEqual(this.name_lng, selectedConnectionCategories.name_lng)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        Integer internalId = this.internalId;
        // Each field is folded in with multiplier 31, and a null field counts as 0. Example:
        // internalId 1, id 2, both others null gives 31, then (31+2)*31 = 1023, then 1023*31 =
        // 31713, plus 0.
        int hashCode = (internalId != null ? internalId.hashCode() : 0) * 31;
        Integer id = this.id;
        int hashCode2 = (hashCode + (id != null ? id.hashCode() : 0)) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name != null ? name.hashCode() : 0)) * 31;
        LanguageDC name_lng = this.name_lng;
        return hashCode3 + (name_lng != null ? name_lng.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SelectedConnectionCategories(internalId=");
        builder.append(this.internalId);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", name_lng=");
        builder.append(this.name_lng);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws before anything is written if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Integer internalId = this.internalId;
        // A flag of 1 followed by the value marks a present field, and a flag of 0 alone marks
        // null, so the reader knows whether to read a value.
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
        // The name gets no flag because writeString itself carries null.
        parcel.writeString(this.name);
        LanguageDC name_lng = this.name_lng;
        if (name_lng != null) {
            parcel.writeInt(1);
            name_lng.writeToParcel(parcel, 0);
            // Returns early so that the trailing 0 flag is written only when name_lng is null.
            return;
        }
        parcel.writeInt(0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so each presence flag is read just before
            // its value, in the same order writeToParcel wrote them.
            return new SelectedConnectionCategories(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readInt() != 0 ? (LanguageDC) LanguageDC.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SelectedConnectionCategories[i];
        }
    }
}
