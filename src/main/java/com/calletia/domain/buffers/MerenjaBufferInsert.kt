/*
 * Parcelable, Gson-mappable record of several ids, two value pairs with their _imp counterparts,
 * and a timestamp, all nullable and defaulting to null.
 */
package com.calletia.domain.buffers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class MerenjaBufferInsert(

        var internalId: Int? = null,

        @SerializedName("id")
        var id: Int? = null,

        var id_korisnika: Int? = null,
        var id_mere: Int? = null,
        var vrednost: Double? = null,
        var vrednost2: Double? = null,
        var vrednost_imp: Double? = null,
        var vrednost2_imp: Double? = null,
        var id_deteta: Int? = null,
        var datumvreme: Date? = null
): Parcelable
