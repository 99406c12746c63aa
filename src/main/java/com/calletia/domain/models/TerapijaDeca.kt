/*
 * Room row in terapijaDeca linking a therapy id to a child id, keyed by a locally generated
 * internalId; Gson reads id and id_deteta from lower- or upper-case keys.
 */
package com.calletia.domain.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "terapijaDeca")
data class TerapijaDeca (
    @PrimaryKey(autoGenerate = true) var internalId: Int? = null,
    @SerializedName(value = "id", alternate = ["ID"]) var id: Int? = null,
    var id_terapije: Int? = null,
    @SerializedName(value = "id_deteta", alternate = ["ID_DETETA"]) var id_deteta: Int? = null
): Parcelable
