package com.calletia.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * ID_DETETA maps to id_profila and ID_LICA maps to id_kontakta, so the JSON keys differ from the
 * field names.
 */
@Entity(tableName = "profile_contacts")
data class ProfileContactDC(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "internalId")
    var internalId: Int? = null,
    @SerializedName(value = "ID", alternate = ["id"])
    var id: Int? = null,
    @SerializedName(value = "ID_KORISNIKA", alternate = ["id_korisnika"])
    var id_korisnika: Int? = null,
    @SerializedName(value = "ID_DETETA", alternate = ["id_deteta"])
    var id_profila: Int? = null,
    @SerializedName(value = "ID_LICA", alternate = ["id_lica"])
    var id_kontakta: Int? = null,
)
