/*
 * Pairs a calendar row with its therapy: Room loads the TerapijeLekoviCrossRef whose id equals the
 * row's id_terapije.
 */
package com.calletia.domain.models

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize

@Parcelize
data class KalendarTerapijeLekoviCrossRef(
    @Embedded val calendar: Kalendar,
    @Relation(
        entity = Terapija::class,
        parentColumn = "id_terapije",
        entityColumn = "id"
    )
    val therapyWithMedication: TerapijeLekoviCrossRef
    ) : Parcelable
