/*
 * Pairs a therapy row with the medicine it points to, as a Room relation result that can also
 * travel in a `Parcel`. Equality and hash code are computed from both parts, and either part may
 * be null. `writeToParcel` and `Creator` must keep the same field order and the same presence
 * flags.
 */
package com.calletia.healthly.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Relation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A therapy together with its medicine (Lekovi), related through id_leka.
 */

public final class TerapijeLekoviCrossRef implements Parcelable {
    /**
     * Room fills `therapy` from the columns of the queried row itself.
     */
    @Embedded
    private final Terapija therapy;
    /**
     * Room looks up the `Lekovi` whose `id` equals the embedded therapy's `id_leka` and stores it
     * here.
     */
    @Relation(parentColumn = "id_leka", entityColumn = "id")
    private final Lekovi lek;

    public TerapijeLekoviCrossRef(Terapija therapy, Lekovi lek) {
        this.therapy = therapy;
        this.lek = lek;
    }

    /**
     * Bit 1 of `i` discards `therapy` and bit 2 discards `lek`. For example, `i = 2` keeps
     * `therapy` and sets `lek` to null, and `i = 3` makes both null.
     */
    public TerapijeLekoviCrossRef(Terapija therapy, Lekovi lek, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : therapy, (i & 2) != 0 ? null : lek);
    }

    public Lekovi getLek() {
        return this.lek;
    }

    public Terapija getTherapy() {
        return this.therapy;
    }

    /**
     * Passes mask 3, so both parts start out null.
     */
    public TerapijeLekoviCrossRef() {
        this(null, null, 3, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TerapijeLekoviCrossRef(therapy=");
        sb.append(this.therapy);
        sb.append(", lek=");
        sb.append(this.lek);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Result is `31 * hash(therapy) + hash(lek)`, with a null part counting as 0. Two instances
     * with both parts null hash to 0, consistent with `equals`.
     */
    public int hashCode() {
        Terapija therapy2 = this.therapy;
        int result = 0;
        int hashCode = (therapy2 != null ? therapy2.hashCode() : 0) * 31;
        Lekovi lek2 = this.lek;
        if (lek2 != null) {
            result = lek2.hashCode();
        }
        return hashCode + result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TerapijeLekoviCrossRef) {
                TerapijeLekoviCrossRef terapijeLekoviCrossRef = (TerapijeLekoviCrossRef) other;
                if (Intrinsics.areEqual(this.therapy, terapijeLekoviCrossRef.therapy)
                        && Intrinsics.areEqual(this.lek, terapijeLekoviCrossRef.lek)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Each part is preceded by an int flag: 1 followed by the part's own data, or 0 alone when it
     * is null. The `return` after writing `lek` skips the trailing 0.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.e(parcel, "parcel");
        Terapija terapija = this.therapy;
        if (terapija != null) {
            parcel.writeInt(1);
            terapija.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Lekovi lekovi = this.lek;
        if (lekovi != null) {
            parcel.writeInt(1);
            lekovi.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }


    public static final Parcelable.Creator CREATOR = new TerapijeLekoviCrossRef.Creator();
    public static final class Creator implements Parcelable.Creator {

        public TerapijeLekoviCrossRef createFromParcel(Parcel in){
            Intrinsics.e(in, "in");
            // Java evaluates arguments left to right, so the therapy flag and data are read before
            // the medicine's, matching the order `writeToParcel` used.
            return new TerapijeLekoviCrossRef(
                    in.readInt() != 0 ? (Terapija) Terapija.CREATOR.createFromParcel(in) : null,
                    in.readInt() != 0 ? (Lekovi) Lekovi.CREATOR.createFromParcel(in) : null);

        }
        public TerapijeLekoviCrossRef[] newArray(int size){
            return new TerapijeLekoviCrossRef[size];
        }

    }

}
