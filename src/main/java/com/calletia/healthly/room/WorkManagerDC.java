package com.calletia.healthly.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;
import java.util.Objects;

@Entity(
        tableName = "workm",
        indices = @Index(
                value = "id",
                unique = true// Forces SQLite to establish a UNIQUE index
        )
)
public final class WorkManagerDC implements Parcelable {
    /**
     * Android finds this through the name CREATOR, so the name and the public static modifiers
     * must stay.
     */
    public static final Parcelable.Creator<WorkManagerDC> CREATOR = new Creator();

    /**
     * Null until insert, when SQLite assigns it; there is no setter, so only the two-argument
     * constructor, which the Creator uses, can set it.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    /**
     * Room needs a TypeConverter to store a Date, and WorkManagerDao.getAll sorts on the stored
     * column form of this value.
     */
    private Date time;

    public WorkManagerDC() {
        this(null, null);
    }

    public WorkManagerDC(Integer id, Date time) {
        this.id = id;
        this.time = time;
    }

    public Integer getId() {
        return id;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkManagerDC)) {
            return false;
        }
        WorkManagerDC other = (WorkManagerDC) o;
        return Objects.equals(id, other.id) && Objects.equals(time, other.time);
    }

    @Override
    public int hashCode() {
        // A null id adds 0; with id 3 and time null the result is 31 * 3 + 0 = 93.
        int result = id != null ? id.hashCode() : 0;
        return 31 * result + (time != null ? time.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("WorkManagerDC(id=").append(id).append(", time=").append(time).append(")")
                .toString();
    }

    // The id is written as a presence flag (1/0) followed by the value when present
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int intValue;
        if (id != null) {
            parcel.writeInt(1);
            intValue = id;
        } else {
            intValue = 0;
        }
        // In the null branch this single 0 is itself the flag, and no id follows, so id 7 gives 1,
        // 7, then time, while a null id gives 0, then time.
        parcel.writeInt(intValue);
        parcel.writeSerializable(time);
    }

    public static final class Creator implements Parcelable.Creator<WorkManagerDC> {
        @Override
        public WorkManagerDC createFromParcel(Parcel parcel) {
            // Reads the flag first and the id only when the flag is nonzero, matching
            // writeToParcel; left-to-right evaluation of the arguments keeps time as the last
            // value read.
            return new WorkManagerDC(
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    (Date) parcel.readSerializable());
        }

        @Override
        public WorkManagerDC[] newArray(int size) {
            return new WorkManagerDC[size];
        }
    }
}
