/*
 * Parcelable holder of two nullable ids, both defaulting to null, that Gson can also map to JSON.
 */
package com.calletia.domain.buffers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerenjaBufferDelete(

        var internalId: Int? = null,

        @SerializedName("id")
        var id: Int? = null
) : Parcelable
