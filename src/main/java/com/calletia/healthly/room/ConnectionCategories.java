package com.calletia.healthly.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import app.common.data.model.category.CategoryModel;

import com.google.gson.annotations.SerializedName;
import com.calletia.healthly.objects.http_responses.LanguageDC;

import java.util.Objects;

/**
 * The unique index covers internalId and id as a pair, so it rejects only a repeat of both values
 * together.
 */
@Entity(tableName = "kategorije", indices = {@Index(value = {"internalId", "id"}, unique = true)})
public final class ConnectionCategories implements Parcelable {

    // Boxed so a new category can carry null, which Room treats as unset, letting SQLite assign
    // the key on insert.
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;

    @SerializedName("ID")
    @ColumnInfo(name = "id")
    private Integer id;

    @SerializedName("NAZIV")
    private String name;

    @SerializedName("NAZIV_LNG")
    private LanguageDC name_lng;

    public ConnectionCategories() {
        this(null, null, null, null);
    }

    public ConnectionCategories(Integer internalId, Integer id, String name, LanguageDC name_lng) {
        this.internalId = internalId;
        this.id = id;
        this.name = name;
        this.name_lng = name_lng;
    }

    // Needs a non-null id, because id.intValue() throws NullPointerException otherwise. With no
    // name_lng, the other CategoryModel constructor is called with null in the language position.
    public final CategoryModel toModel() {
        LanguageDC languageDC = this.name_lng;
        if (languageDC != null) {
            String name = this.name;
            Integer id = this.id;
            return new CategoryModel(name, id.intValue(), languageDC);
        }
        String name = this.name;
        Integer id = this.id;
        return new CategoryModel(name, id.intValue(), null, 4, null);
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

    public final LanguageDC getNameLng() {
        return this.name_lng;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConnectionCategories) {
                ConnectionCategories connectionCategories = (ConnectionCategories) obj;
                // Objects.equals treats two nulls as equal, so categories that are both missing a
                // field still compare equal on it.
                if (!Objects.equals(this.internalId, connectionCategories.internalId) || !Objects.equals(this.id, connectionCategories.id) || !Objects.equals(this.name, connectionCategories.name) || !Objects.equals(this.name_lng, connectionCategories.name_lng)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        // Combines the four fields as ((internalId*31 + id)*31 + name)*31 + name_lng, with a null
        // field counting as 0. For example, internalId 1, id 2 and no name or language give
        // (31+2)*31 = 1023, then 1023*31 = 31713.
        Integer internalId = this.internalId;
        int nameLngHash = 0;
        int internalIdPart = (internalId != null ? internalId.hashCode() : 0) * 31;
        Integer id = this.id;
        int idPart = (internalIdPart + (id != null ? id.hashCode() : 0)) * 31;
        String name = this.name;
        int namePart = (idPart + (name != null ? name.hashCode() : 0)) * 31;
        LanguageDC languageDC = this.name_lng;
        if (languageDC != null) {
            nameLngHash = languageDC.hashCode();
        }
        return namePart + nameLngHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ConnectionCategories(internalId=");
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
    public void writeToParcel(Parcel parcel, int flags) {
        // Nullable values are written as a presence flag followed by the value.
        Integer internalId = this.internalId;
        if (internalId != null) {
            parcel.writeInt(1);
            parcel.writeInt(internalId.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer id = this.id;
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        } else {
            parcel.writeInt(0);
        }
        // writeString handles null on its own, so name needs no presence flag.
        parcel.writeString(this.name);
        LanguageDC languageDC = this.name_lng;
        if (languageDC != null) {
            parcel.writeInt(1);
            // The language object writes its own fields straight after its flag, and the reader
            // hands the parcel to LanguageDC.CREATOR at that same point.
            languageDC.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates these arguments left to right, so the reads run in write order: flag
            // and value for internalId, then for id, then name, then flag and language. A 0 flag
            // skips the value read, just as the writer skipped writing it.
            return new ConnectionCategories(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readInt() != 0 ? (LanguageDC) LanguageDC.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ConnectionCategories[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();

}
