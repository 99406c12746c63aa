package com.calletia.healthly.room.buffers;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "merenja_buffer_update",
        indices = {@Index(value = "id", unique = true)})
public final class MerenjaBufferUpdate implements Parcelable {

    // Marked autoGenerate, so a null value is left for the database to fill when the row is
    // inserted.
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;
    // Gson reads and writes this field under the key id; the unique index means two rows cannot
    // share a non-null id.
    @SerializedName("id")
    private Integer id;
    private Double vrednost;
    private Double vrednost2;
    // Unlike the Double fields, it has no setter and no presence flag in the Parcel layout.
    private Date date;
    private Double vrednost_imp;
    private Double vrednost2_imp;

    public MerenjaBufferUpdate(
            Integer internalId,
            Integer id,
            Double vrednost,
            Double vrednost2,
            Date date,
            Double vrednost_imp,
            Double vrednost2_imp
    ) {
        this.internalId = internalId;
        this.id = id;
        this.vrednost = vrednost;
        this.vrednost2 = vrednost2;
        this.date = date;
        this.vrednost_imp = vrednost_imp;
        this.vrednost2_imp = vrednost2_imp;
    }

    public MerenjaBufferUpdate() {
        // All fields start null; date cannot be set afterwards, because it has no setter.
        this(null, null, null, null, null, null, null);
    }

    public Date getDate() {
        return this.date;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getInternalId() {
        return this.internalId;
    }

    public Double getVrednost() {
        return this.vrednost;
    }

    public Double getVrednost2() {
        return this.vrednost2;
    }

    public Double getVrednost2Imp() {
        return this.vrednost2_imp;
    }

    public Double getVrednostImp() {
        return this.vrednost_imp;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setVrednost(Double vrednost) {
        this.vrednost = vrednost;
    }

    public void setVrednost2(Double vrednost2) {
        this.vrednost2 = vrednost2;
    }

    public void setVrednost2Imp(Double vrednost2_imp) {
        this.vrednost2_imp = vrednost2_imp;
    }

    public void setVrednostImp(Double vrednost_imp) {
        this.vrednost_imp = vrednost_imp;
    }

    // Each nullable number is preceded by a presence flag (0 = null); the date sits between vrednost2 and vrednost_imp.
    private MerenjaBufferUpdate(Parcel in) {
        Integer valueInternalId;
        Integer valueId;
        Double valueVrednost;
        Double valueVrednost2;
        Date valueDate;
        Double valueVrednost_imp;
        Double valueVrednost2_imp;

        // A flag of 0 means no value follows, so only the flag is consumed and the field stays
        // null.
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
        if (in.readInt() != 0) {
            valueVrednost = Double.valueOf(in.readDouble());
        } else {
            valueVrednost = null;
        }
        if (in.readInt() != 0) {
            valueVrednost2 = Double.valueOf(in.readDouble());
        } else {
            valueVrednost2 = null;
        }
        // readSerializable returns what writeSerializable stored, so no flag is read here. Moving
        // this line without moving the matching write shifts every later read.
        valueDate = (Date) in.readSerializable();
        if (in.readInt() != 0) {
            valueVrednost_imp = Double.valueOf(in.readDouble());
        } else {
            valueVrednost_imp = null;
        }
        if (in.readInt() != 0) {
            valueVrednost2_imp = Double.valueOf(in.readDouble());
        } else {
            valueVrednost2_imp = null;
        }

        this.internalId = valueInternalId;
        this.id = valueId;
        this.vrednost = valueVrednost;
        this.vrednost2 = valueVrednost2;
        this.date = valueDate;
        this.vrednost_imp = valueVrednost_imp;
        this.vrednost2_imp = valueVrednost2_imp;
    }

    @Override
    public String toString() {
        return "MerenjaBufferUpdate(internalId=" + this.internalId + ", id=" + this.id + ", vrednost=" + this.vrednost + ", vrednost2=" + this.vrednost2 + ", date=" + this.date + ", vrednost_imp=" + this.vrednost_imp + ", vrednost2_imp=" + this.vrednost2_imp + ")";
    }

    @Override
    public int hashCode() {
        // Fields fold in as result * 31 + their hash, with null counting as 0. For example,
        // internalId 3 with the rest null gives 3 * 31^6 = 2662511043, which exceeds the int range
        // and wraps to a negative value.
        int result = this.internalId != null ? this.internalId.hashCode() : 0;

        result = (result * 31) + (this.id != null ? this.id.hashCode() : 0);
        result = (result * 31) + (this.vrednost != null ? this.vrednost.hashCode() : 0);
        result = (result * 31) + (this.vrednost2 != null ? this.vrednost2.hashCode() : 0);
        result = (result * 31) + (this.date != null ? this.date.hashCode() : 0);
        result = (result * 31) + (this.vrednost_imp != null ? this.vrednost_imp.hashCode() : 0);
        return (result * 31) + (this.vrednost2_imp != null ? this.vrednost2_imp.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MerenjaBufferUpdate) {
                MerenjaBufferUpdate other = (MerenjaBufferUpdate) obj;
                // Fields are compared in declaration order with null-safe equality. The Doubles
                // use Double.equals, so NaN equals NaN and 0.0 differs from -0.0; the Date
                // compares by milliseconds.
                if (Intrinsics.areEqual(this.internalId, other.internalId) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.vrednost, other.vrednost) && Intrinsics.areEqual(this.vrednost2, other.vrednost2) && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.vrednost_imp, other.vrednost_imp) && Intrinsics.areEqual(this.vrednost2_imp, other.vrednost2_imp)) {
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
        // Each nullable number is written as flag 1 then the value, or as flag 0 alone, matching
        // the reads in the Parcel constructor.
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

        if (this.vrednost != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.vrednost.doubleValue());
        } else {
            parcel.writeInt(0);
        }

        if (this.vrednost2 != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.vrednost2.doubleValue());
        } else {
            parcel.writeInt(0);
        }

        // Written without a flag between the two pairs of Doubles, at the same position where the
        // Parcel constructor reads it.
        parcel.writeSerializable(this.date);
        if (this.vrednost_imp != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.vrednost_imp.doubleValue());
        } else {
            parcel.writeInt(0);
        }

        if (this.vrednost2_imp != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.vrednost2_imp.doubleValue());
        } else {
            parcel.writeInt(0);
        }

    }

    // The platform finds this field by the name CREATOR; createFromParcel hands the Parcel to the
    // private constructor, which must read in the order writeToParcel wrote.
    public static final Creator<MerenjaBufferUpdate> CREATOR = new Creator() {
        public MerenjaBufferUpdate createFromParcel(Parcel in) {
            return new MerenjaBufferUpdate(in);
        }

        public MerenjaBufferUpdate[] newArray(int size) {
            return new MerenjaBufferUpdate[size];
        }
    };
}
