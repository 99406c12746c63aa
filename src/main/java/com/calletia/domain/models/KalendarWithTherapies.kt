/*
 * Pairs a Kalendar row with the Lekovi whose id matches the row's id_leka column, so Room can load
 * both together.
 */
package com.calletia.domain.models

import androidx.room.Embedded
import androidx.room.Relation

data class KalendarWithTherapies(
    @Embedded val playlist: Kalendar,
    @Relation(
        parentColumn = "id_leka",
        entityColumn = "id"
    )
    val songs: Lekovi? = null
)
