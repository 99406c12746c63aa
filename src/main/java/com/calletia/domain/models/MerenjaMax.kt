/*
 * Room row that stores one Date for each id_mere, keyed on id_mere alone.
 */
package com.calletia.domain.models

import androidx.room.Entity
import java.util.Date

@Entity(tableName = "merenja_max", primaryKeys = ["id_mere"])
data class MerenjaMax(
    val id_mere: Int,
    val poslednji: Date
)
