/*
 * Parcelable log record with a time, old and new SKU strings and an integer type; id and proration
 * may stay null.
 */
package com.calletia.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class LogDC(
    var id: Int? = null,
    var proration: String? = null,
    val time: Date,
    val oldSku: String,
    val newSku: String,
    val type: Int
): Parcelable
