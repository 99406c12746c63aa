/*
 * Room row keyed on the idStanjaLeka and idLek column pair, embedding a StanjeLeka and attaching
 * the Lekovi whose id equals idLek.
 */
package com.calletia.domain.models

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Relation
import kotlinx.parcelize.Parcelize

@Entity(primaryKeys = ["idStanjaLeka", "idLek"])
@Parcelize
data class StanjeLekaLekoviCrossRef(
    @Embedded val stanjeLeka: StanjeLeka,
    @Relation(
        parentColumn = "idLek",
        entityColumn = "id"
    )
    val lek: Lekovi? = null
): Parcelable
