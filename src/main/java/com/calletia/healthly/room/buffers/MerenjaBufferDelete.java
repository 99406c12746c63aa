package com.calletia.healthly.room.buffers;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "merenja_buffer_delete",
        indices = {@Index(value = "id", unique = true)})
public final class MerenjaBufferDelete implements Parcelable {

    // Marked autoGenerate, so a null value is left for the database to fill when the row is
    // inserted; the no-argument constructor leaves it null.
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;
    // Because of the unique index on this column, an OnConflictStrategy.REPLACE insert with an id
    // already stored replaces the earlier row; null ids never conflict with each other in SQLite.
    @SerializedName("id")
    private Integer id;

    public MerenjaBufferDelete(
            Integer internalId,
            Integer id
            ) {
        this.internalId = internalId;
        this.id = id;

    }

    public MerenjaBufferDelete() {
        this(null, null);
    }

    public Integer getId() {
        return id;
    }

    public Integer getInternalId() {
        return internalId;
    }

    // Each nullable value is preceded by a presence flag (0 = null).
    private MerenjaBufferDelete(Parcel in) {
        Integer valueInternalId;
        Integer valueId;

        if (in.readInt() != 0) {
            valueInternalId = Integer.valueOf(in.readInt());
        } else {
            valueInternalId = null;
        }
        if (in.readInt() != 0) {
            valueId = Integer.valueOf(in.readInt());
        } else {
            valueId = null;
        }
        this.internalId = valueInternalId;
        this.id = valueId;
    }

    @Override
    public String toString() {
        return "MerenjaBufferDelete(internalId=" + this.internalId + ", id=" + this.id + ")";
    }

    @Override
    public int hashCode() {
        // Example: internalId 2 and id 5 give 2 * 31 + 5 = 67; with both null the result is 0.
        int result = this.internalId != null ? this.internalId.hashCode() : 0;
        return (result * 31) + (this.id != null ? this.id.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MerenjaBufferDelete) {
                MerenjaBufferDelete other = (MerenjaBufferDelete) obj;
                // Intrinsics.areEqual treats two nulls as equal, so two objects with the same id
                // but different internalId are still unequal.
                if (Intrinsics.areEqual(this.internalId, other.internalId) && Intrinsics.areEqual(this.id, other.id)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    }

    public static final Creator<MerenjaBufferDelete> CREATOR = new Creator() {
        public MerenjaBufferDelete createFromParcel(Parcel in) {
            return new MerenjaBufferDelete(in);
        }

        public MerenjaBufferDelete[] newArray(int size) {
            return new MerenjaBufferDelete[size];
        }
    };
}
