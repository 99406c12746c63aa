/*
 * Room result class that pairs one kalendar row with the therapy it refers to, and moves between
 * Android components as a Parcelable. Room fills calendar from the row's own columns and loads
 * therapyWithMedication from the Terapija row whose id equals the row's id_terapije. writeToParcel
 * puts a presence flag before each part, and the Creator reads the parts back in the same order
 * through each part's own CREATOR.
 */
package com.calletia.healthly.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Relation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KalendarTerapijeLekoviCrossRef implements Parcelable {

    public static final Parcelable.Creator CREATOR = new KalendarTerapijeLekoviCrossRef.Creator();

    /**
     * Kalendar's columns are taken directly from the query's result row.
     */
    @Embedded
    private final Kalendar calendar;
    /**
     * Matches the row's id_terapije to Terapija.id, and Room builds the TerapijeLekoviCrossRef
     * type for that entity.
     */
    @Relation(entity = Terapija.class, entityColumn = "id", parentColumn = "id_terapije")
    private final TerapijeLekoviCrossRef therapyWithMedication;

    /**
     * Mask 3 sets both bits, so both parts start null.
     */
    public KalendarTerapijeLekoviCrossRef() {
        this(null, null, 3, null);
    }

    public KalendarTerapijeLekoviCrossRef(Kalendar calendar, TerapijeLekoviCrossRef therapyWithMedication) {
        this.calendar = calendar;
        this.therapyWithMedication = therapyWithMedication;
    }

    // Each set bit in mask replaces the matching argument with null
    public KalendarTerapijeLekoviCrossRef(Kalendar calendar, TerapijeLekoviCrossRef therapyWithMedication, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls calendar and bit 2 nulls therapyWithMedication; the marker is never read.
        this((mask & 1) != 0 ? null : calendar, (mask & 2) != 0 ? null : therapyWithMedication);
    }

    public final Kalendar getCalendar() {
        return this.calendar;
    }

    public final TerapijeLekoviCrossRef getTherapyWithMedication() {
        return this.therapyWithMedication;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof KalendarTerapijeLekoviCrossRef) {
                KalendarTerapijeLekoviCrossRef other = (KalendarTerapijeLekoviCrossRef) o;
                // The parts are compared with null-aware equality, so Kalendar.equals decides the
                // first part, which makes its internalId count too.
                if (Intrinsics.areEqual(this.calendar, other.calendar) && Intrinsics.areEqual(this.therapyWithMedication, other.therapyWithMedication)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The calendar hash times 31 plus the therapy hash, with null counted as 0, over the same
        // two fields equals compares.
        int result = this.calendar != null ? this.calendar.hashCode() : 0;
        result = 31 * result + (this.therapyWithMedication != null ? this.therapyWithMedication.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "KalendarTerapijeLekoviCrossRef(calendar=" + this.calendar + ", therapyWithMedication=" + this.therapyWithMedication + ")";
    }

    /**
     * Each part is written as flag 1 followed by its own parcel data, or as flag 0 alone when it
     * is null; the nested writes pass 0 and do not forward flags.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Kalendar calendar = this.calendar;
        if (calendar != null) {
            parcel.writeInt(1);
            calendar.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        TerapijeLekoviCrossRef therapy = this.therapyWithMedication;
        if (therapy != null) {
            parcel.writeInt(1);
            therapy.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the calendar flag and body are read before
            // the therapy flag, matching writeToParcel.
            return new KalendarTerapijeLekoviCrossRef(in.readInt() == 0 ? null : (Kalendar) Kalendar.CREATOR.createFromParcel(in), in.readInt() == 0 ? null : (TerapijeLekoviCrossRef) TerapijeLekoviCrossRef.CREATOR.createFromParcel(in));
        }

        @Override
        public final Object[] newArray(int size) {
            return (Object[]) (new KalendarTerapijeLekoviCrossRef[size]);
        }
    }
}
