/*
 * Pairs a `TerapijaDeca` row with its related calendar entry, as a Room relation result that can
 * also be passed in a `Parcel`. Either part may be null. Equality and hash code use both parts.
 * `writeToParcel` and `Creator` share one layout: a presence flag, then the data, for the therapy
 * first and the calendar entry second.
 */
package com.calletia.healthly.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Relation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TerapijeProfiliCrossRef implements Parcelable {
    /**
     * Room fills `therapy` from the columns of the queried `terapija_deca` row.
     */
    @Embedded
    private final TerapijaDeca therapy;
    /**
     * Room fetches the `KalendarTerapijeLekoviCrossRef` entity whose `id` equals the embedded
     * row's `id_terapije`.
     */
    @Relation(parentColumn = "id_terapije", entityColumn = "id", entity = KalendarTerapijeLekoviCrossRef.class)
    private final KalendarTerapijeLekoviCrossRef kalendar;

    public TerapijeProfiliCrossRef(TerapijaDeca therapy, KalendarTerapijeLekoviCrossRef kalendar) {
        this.therapy = therapy;
        this.kalendar = kalendar;
    }

    /**
     * Bit 1 of `i` nulls `therapy` and bit 2 nulls `kalendar`. For example, `i = 1` keeps only
     * `kalendar`, and `i = 3` drops both.
     */
    public TerapijeProfiliCrossRef(TerapijaDeca therapy, KalendarTerapijeLekoviCrossRef kalendar, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : therapy, (i & 2) != 0 ? null : kalendar);
    }

    /**
     * Mask 3 means both parts start out null.
     */
    public TerapijeProfiliCrossRef() {
        this(null, null, 3, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TerapijeProfiliCrossRef(therapy=");
        sb.append(this.therapy);
        sb.append(", kalendar=");
        sb.append(this.kalendar);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Combines as `31 * hash(therapy) + hash(kalendar)`, with null parts counting as 0. For
     * example, hashes 2 and 5 give 67.
     */
    public int hashCode() {
        TerapijaDeca therapy2 = this.therapy;
        int result = 0;
        int hashCode = (therapy2 != null ? therapy2.hashCode() : 0) * 31;
        KalendarTerapijeLekoviCrossRef kalendar2 = this.kalendar;
        if (kalendar2 != null) {
            result = kalendar2.hashCode();
        }
        return hashCode + result;
    }

    /**
     * Two instances are equal when both parts are equal by `Intrinsics.areEqual`, null included.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TerapijeProfiliCrossRef) {
                TerapijeProfiliCrossRef terapijeProfiliCrossRef = (TerapijeProfiliCrossRef) other;
                if (Intrinsics.areEqual(this.therapy, terapijeProfiliCrossRef.therapy)
                        && Intrinsics.areEqual(this.kalendar, terapijeProfiliCrossRef.kalendar)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Writes 1 and then the part's data for a present part, or only 0 for a null one. Reading must
     * consume the flags in this same order.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.e(parcel, "parcel");
        TerapijaDeca terapijaDeca = this.therapy;
        if (terapijaDeca != null) {
            parcel.writeInt(1);
            terapijaDeca.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        KalendarTerapijeLekoviCrossRef kalendarTerapijeLekoviCrossRef = this.kalendar;
        if (kalendarTerapijeLekoviCrossRef != null) {
            parcel.writeInt(1);
            kalendarTerapijeLekoviCrossRef.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static final Parcelable.Creator CREATOR = new TerapijeProfiliCrossRef.Creator();

    public static final class Creator implements Parcelable.Creator {

        public final TerapijeProfiliCrossRef createFromParcel(Parcel in) {
            Intrinsics.e(in, "in");
            // Arguments are evaluated left to right, so the therapy flag and data are consumed
            // first, as they were written.
            return new TerapijeProfiliCrossRef(
                    in.readInt() != 0 ? (TerapijaDeca) TerapijaDeca.CREATOR.createFromParcel(in) : null,
                    in.readInt() != 0 ? (KalendarTerapijeLekoviCrossRef) KalendarTerapijeLekoviCrossRef.CREATOR.createFromParcel(in)
                            : null);
        }

        /**
         * Parcelable's array factory; every slot starts null.
         */
        public final TerapijeProfiliCrossRef[] newArray(int size) {
            return new TerapijeProfiliCrossRef[size];
        }
    }

}
