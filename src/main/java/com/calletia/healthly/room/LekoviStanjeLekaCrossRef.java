/*
 * Pairs one Lekovi with the StanjeLeka whose id_leka equals that Lekovi's id, for Room relation
 * queries, and carries the pair across Parcel boundaries. writeToParcel writes a presence flag of
 * 1 or 0 before each field and hands the field to its own writeToParcel. Creator reads the same
 * flags in the same order, so the two methods must change together. Either field may be null.
 */
package com.calletia.healthly.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Relation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LekoviStanjeLekaCrossRef implements Parcelable {
    /**
     * The Parcelable contract requires this public static CREATOR field for rebuilding instances
     * from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    @Embedded
    private final Lekovi stanjeLeka;
    @Relation(
            parentColumn = "id",
            entityColumn = "id_leka"
    )
    private final StanjeLeka lek;

    public LekoviStanjeLekaCrossRef(Lekovi stanjeLeka, StanjeLeka lek) {
        this.stanjeLeka = stanjeLeka;
        this.lek = lek;
    }

    // Bit 1 of the mask drops stanjeLeka, bit 2 drops lek.
    public LekoviStanjeLekaCrossRef(Lekovi stanjeLeka, StanjeLeka lek, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : stanjeLeka, (mask & 2) != 0 ? null : lek);
    }

    /**
     * Mask 3 sets both bits, so both fields end up null.
     */
    public LekoviStanjeLekaCrossRef() {
        this(null, null, 3, null);
    }

    @Override
    public String toString() {
        return "LekoviStanjeLekaCrossRef(stanjeLeka=" + this.stanjeLeka + ", lek=" + this.lek + ")";
    }

    /**
     * A null field counts as 0; e.g. hashes 5 and 7 give 5 * 31 + 7 = 162, and two nulls give 0.
     */
    @Override
    public int hashCode() {
        Lekovi stanjeLeka = this.stanjeLeka;
        int result = (stanjeLeka != null ? stanjeLeka.hashCode() : 0) * 31;
        StanjeLeka lek = this.lek;
        return result + (lek != null ? lek.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once; otherwise both fields are compared null-safely
        // and must both match.
        if (this != o) {
            if (o instanceof LekoviStanjeLekaCrossRef) {
                LekoviStanjeLekaCrossRef other = (LekoviStanjeLekaCrossRef)o;
                if (Intrinsics.areEqual(this.stanjeLeka, other.stanjeLeka) && Intrinsics.areEqual(this.lek, other.lek)) {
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
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        Lekovi stanjeLeka = this.stanjeLeka;
        StanjeLeka lek;
        if (stanjeLeka != null) {
            // Flag 1 tells createFromParcel that a Lekovi follows; flag 0 stands for null, and
            // nothing more is written for that field.
            parcel.writeInt(1);
            stanjeLeka.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        lek = this.lek;
        if (lek != null) {
            parcel.writeInt(1);
            lek.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public LekoviStanjeLekaCrossRef createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A nonzero flag means a nested object follows; the reads must stay in the same order
            // as in writeToParcel, Lekovi first and then StanjeLeka.
            Lekovi stanjeLeka = in.readInt() != 0 ? (Lekovi)Lekovi.CREATOR.createFromParcel(in) : null;
            StanjeLeka lek = in.readInt() != 0 ? (StanjeLeka)StanjeLeka.CREATOR.createFromParcel(in) : null;
            return new LekoviStanjeLekaCrossRef(stanjeLeka, lek);
        }

        @Override
        public LekoviStanjeLekaCrossRef[] newArray(int size) {
            return new LekoviStanjeLekaCrossRef[size];
        }
    }
}
