/*
 * Holds one row of the alarms table and carries it between Android components as a Parcelable.
 * Every field is a nullable wrapper. writeToParcel and Creator.createFromParcel must keep the same
 * field order, because the parcel carries no field names. equals, hashCode and toString cover all
 * seven fields, and only the active, pushed and received flags can change after construction.
 */
package com.calletia.healthly.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;
import java.util.Objects;

@Entity(
    tableName = "alarms",
    indices = {
        @Index(
            value = {"id"},
            unique = true
        )
    }
)
public final class Alarm implements Parcelable {
    // The platform looks this up when unparcelling, so it must stay public, static and named
    // CREATOR.
    public static final Parcelable.Creator<Alarm> CREATOR = new Alarm.Creator();

    // A null id on insert lets the database assign one.
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private Integer dbId;
    private Integer type;
    private Boolean received;
    private Boolean pushed;
    private Boolean active;
    private Date datumvreme;

    // Marked @Ignore so that the seven-argument constructor is the one used to build rows; this
    // one gives an alarm with every field null.
    @Ignore
    public Alarm() {
        this(null, null, null, null, null, null, null);
    }

    public Alarm(Integer id, Integer dbId, Integer type, Boolean received, Boolean pushed, Boolean active,
            Date datumvreme) {
        this.id = id;
        this.dbId = dbId;
        this.type = type;
        this.received = received;
        this.pushed = pushed;
        this.active = active;
        this.datumvreme = datumvreme;
    }

    public final Boolean getActive() {
        return active;
    }

    public final Date getDatumvreme() {
        return datumvreme;
    }

    public final Integer getDbId() {
        return dbId;
    }

    public final Integer getId() {
        return id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    public final Boolean getPushed() {
        return pushed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Alarm)) {
            return false;
        }
        Alarm alarm = (Alarm) o;
        // Compares all seven fields, so two alarms with the same id but a different flag are not
        // equal.
        return Objects.equals(id, alarm.id) && Objects.equals(dbId, alarm.dbId) && Objects.equals(type, alarm.type)
                && Objects.equals(received, alarm.received) && Objects.equals(pushed, alarm.pushed)
                && Objects.equals(active, alarm.active) && Objects.equals(datumvreme, alarm.datumvreme);
    }

    public final Boolean getReceived() {
        return received;
    }

    public final Integer getType() {
        return type;
    }

    public final void setActive(Boolean active) {
        this.active = active;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, folded with 31 as the multiplier and 0 for each null; an
        // alarm with every field null hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (dbId != null ? dbId.hashCode() : 0);
        result = result * 31 + (type != null ? type.hashCode() : 0);
        result = result * 31 + (received != null ? received.hashCode() : 0);
        result = result * 31 + (pushed != null ? pushed.hashCode() : 0);
        result = result * 31 + (active != null ? active.hashCode() : 0);
        return result * 31 + (datumvreme != null ? datumvreme.hashCode() : 0);
    }

    public final void setPushed(Boolean pushed) {
        this.pushed = pushed;
    }

    public final void setReceived(Boolean received) {
        this.received = received;
    }

    @Override
    public String toString() {
        return new StringBuilder("Alarm(id=").append(id).append(", dbId=").append(dbId).append(", type=").append(type)
                .append(", received=").append(received).append(", pushed=").append(pushed).append(", active=")
                .append(active).append(", datumvreme=").append(datumvreme).append(")").toString();
    }

    // Each nullable value is written as a presence flag (1/0) followed by the value when present.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id != null) {
            dest.writeInt(1);
            dest.writeInt(id);
        } else {
            dest.writeInt(0);
        }
        if (dbId != null) {
            dest.writeInt(1);
            dest.writeInt(dbId);
        } else {
            dest.writeInt(0);
        }
        if (type != null) {
            dest.writeInt(1);
            dest.writeInt(type);
        } else {
            dest.writeInt(0);
        }
        if (received != null) {
            dest.writeInt(1);
            // After its presence flag, a Boolean is written as 1 for true and 0 for false, and
            // read back by testing for non-zero.
            dest.writeInt(received ? 1 : 0);
        } else {
            dest.writeInt(0);
        }
        if (pushed != null) {
            dest.writeInt(1);
            dest.writeInt(pushed ? 1 : 0);
        } else {
            dest.writeInt(0);
        }
        if (active != null) {
            dest.writeInt(1);
            dest.writeInt(active ? 1 : 0);
        } else {
            dest.writeInt(0);
        }
        // The date is written as a serialized object with no presence flag, and a null date is
        // read back as null.
        dest.writeSerializable(datumvreme);
    }

    public static final class Creator implements Parcelable.Creator<Alarm> {
        @Override
        public final Alarm createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so each flag read and its value read happen
            // in the order writeToParcel wrote them. Reordering fields in one method and not the
            // other shifts every later value.
            return new Alarm(
                    source.readInt() != 0 ? Integer.valueOf(source.readInt()) : null,
                    source.readInt() != 0 ? Integer.valueOf(source.readInt()) : null,
                    source.readInt() != 0 ? Integer.valueOf(source.readInt()) : null,
                    source.readInt() != 0 ? Boolean.valueOf(source.readInt() != 0) : null,
                    source.readInt() != 0 ? Boolean.valueOf(source.readInt() != 0) : null,
                    source.readInt() != 0 ? Boolean.valueOf(source.readInt() != 0) : null,
                    (Date) source.readSerializable());
        }

        @Override
        public final Alarm[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new Alarm[size];
        }
    }
}
