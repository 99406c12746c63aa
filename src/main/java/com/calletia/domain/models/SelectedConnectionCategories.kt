/*
 * Room entity for the selected_connection_categories table that Gson can also fill from JSON keys
 * and that can travel between Android components as a Parcelable.
 */
package com.calletia.domain.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.http_responses.LanguageDC
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "selected_connection_categories")
data class SelectedConnectionCategories(
    @PrimaryKey
    @ColumnInfo(name = "internal_id")
    var internalId: Int? = null,
    @SerializedName("ID")
    @ColumnInfo(name = "id")
    var id: Int? = null,
    @SerializedName("NAZIV")
    @ColumnInfo(name = "naziv")
    var name: String? = null,
    @SerializedName("NAZIV_LNG")
    @Embedded(prefix = "NAZIV")
    var name_lng: LanguageDC? = null
    ) : Parcelable {

    /**
     * Copies only id and name, so internalId and name_lng are not carried into the new
     * ConnectionCategories.
     */
    fun convert() : ConnectionCategories{
        val connectionCategories = ConnectionCategories()
        connectionCategories.id = id
        connectionCategories.name = name
        return connectionCategories
    }

}
