/*
 * Therapy row with its medication attached by Room, matching id_leka to the Lekovi id; lek stays
 * null when nothing matches.
 */
package com.calletia.domain.models

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize

@Parcelize
data class TerapijeLekoviCrossRef(
        @Embedded
        val therapy: Terapija,
        @Relation(
                parentColumn = "id_leka",
                entityColumn = "id"
        )
        val lek: Lekovi? = null
) : Parcelable
