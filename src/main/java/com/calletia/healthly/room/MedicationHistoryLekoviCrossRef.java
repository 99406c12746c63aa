/*
 * Pairs one MedicationHistory row with the Lekovi row its id_leka points to, so Room can fill both
 * from one query result and the pair can travel through a Parcel. Either half may be null.
 * Equality and hashing compare both halves. writeToParcel and Creator use the same layout: a
 * presence flag of 1 or 0, then the object's own parcel data, first for the history and then for
 * the lek.
 */
package com.calletia.healthly.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Relation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MedicationHistoryLekoviCrossRef implements Parcelable {
    /**
     * Room maps the parent row's columns into this object, and getHistoryForProfile leaves it null
     * for a row whose columns are all NULL.
     */
    @Embedded
    private final MedicationHistory medicationHistory;

    public final Lekovi getLek() {
        return lek;
    }

    /**
     * Links this row's id_leka to lekovi.id; when no lekovi row matches, lek stays null.
     */
    @Relation(
            parentColumn = "id_leka",
            entityColumn = "id"
    )

    private final Lekovi lek;

    public static final Parcelable.Creator CREATOR = new MedicationHistoryLekoviCrossRef.Creator();

    public final MedicationHistory getMedicationHistory() {
        return this.medicationHistory;
    }

    public int hashCode() {
        // The result is 31 times the history hash plus the lek hash, with null counting as 0; e.g.
        // hashes 2 and 5 give 67.
        int result = (this.medicationHistory != null ? this.medicationHistory.hashCode() : 0) * 31;
        Lekovi lek = this.lek;
        return result + (lek != null ? lek.hashCode() : 0);
    }

    public String toString() {
        return new StringBuilder("MedicationHistoryLekoviCrossRef(medicationHistory=").append(this.medicationHistory).append(", lek=")
                .append(this.lek).append(")").toString();
    }
    public int describeContents() {
        return 0;
    }
    /**
     * Each half is preceded by a flag so Creator knows whether to read it; this order must stay in
     * step with createFromParcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        MedicationHistory history = this.medicationHistory;
        if (history != null) {
            parcel.writeInt(1);
            history.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        Lekovi lek = this.lek;
        if (lek != null) {
            parcel.writeInt(1);
            lek.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }
    public MedicationHistoryLekoviCrossRef(MedicationHistory medicationHistory, Lekovi lek) {
        this.medicationHistory = medicationHistory;
        this.lek = lek;

    }
    public MedicationHistoryLekoviCrossRef() {
        // Mask 3 has both bits set, so both fields start null.
        this((MedicationHistory)null, (Lekovi)null, 3, (DefaultConstructorMarker)null);
    }

    // Bits of the mask mark which arguments fall back to null.
    public MedicationHistoryLekoviCrossRef(MedicationHistory history, Lekovi lekovi, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : history, (mask & 2) != 0 ? null : lekovi);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MedicationHistoryLekoviCrossRef) {
                MedicationHistoryLekoviCrossRef ref = (MedicationHistoryLekoviCrossRef)other;
                if (Intrinsics.areEqual(this.medicationHistory, ref.medicationHistory) && Intrinsics.areEqual(this.lek, ref.lek)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the history flag and its data are read
            // before the lek flag, matching writeToParcel.
            return new MedicationHistoryLekoviCrossRef(in.readInt() != 0 ?
                    (MedicationHistory) MedicationHistory.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (Lekovi)Lekovi.CREATOR.createFromParcel(in) : null);
        }
        @Override
        public final Object[] newArray(int size) {
            return new MedicationHistoryLekoviCrossRef[size];
        }
    }
}
