/*
 * Bundles a therapy row, its medication matched by id_leka, a missed count and an optional taken
 * time.
 */
package com.calletia.domain.models

import androidx.room.Embedded
import androidx.room.Relation
import java.util.Date

data class TTL(
    @Embedded
    val therapy: Terapija? = null,

    @Relation(parentColumn = "id_leka", entityColumn = "id")
    val lek: Lekovi? = null,

    val missed: Int,

    val taken: Date? = null
)
