/*
 * Pairs a MedicationHistory row with the Lekovi row whose id_online_medication equals its id_leka,
 * as Room builds it, and parcels the pair. The history entry is written first, then a flag and the
 * optional Lekovi, and createFromParcel reads them back in that same order.
 */
package com.calletia.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation

data class MedicationHistoryLekoviCrossRef(
    @Embedded val medicationHistory: MedicationHistory,
    @Relation(
        parentColumn = "id_leka",
        entityColumn = "id_online_medication"
    )
    val lek: Lekovi? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        medicationHistory.writeToParcel(parcel, flags)
        // A 0 flag marks a missing Lekovi, so the reader knows not to parse one.
        if (lek == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lek.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicationHistoryLekoviCrossRef> {
        override fun createFromParcel(parcel: Parcel): MedicationHistoryLekoviCrossRef {
            // Kotlin evaluates the arguments left to right, so the history entry is read before
            // the flag, matching writeToParcel.
            return MedicationHistoryLekoviCrossRef(
                MedicationHistory.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Lekovi.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MedicationHistoryLekoviCrossRef?> {
            return arrayOfNulls(size)
        }
    }

}
