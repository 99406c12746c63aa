/*
 * Parcelable pair of a Lekovi value and an optional StanjeLeka, defaulting to null.
 */
package com.calletia.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LekoviStanjeLekaCrossRef(
    val stanjeLeka: Lekovi,
    val lek: StanjeLeka? = null
): Parcelable
