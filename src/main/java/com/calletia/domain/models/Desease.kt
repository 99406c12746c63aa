/*
 * Holds one diagnosis record. Gson fills it from server JSON and accepts each key in lowercase or
 * uppercase. Room stores it as a row of desease_table, and internalId is the locally generated
 * key, separate from the server id.
 */
package com.calletia.domain.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.http_responses.LanguageDC
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so new properties
 * travel in parcels automatically.
 */
@Parcelize
@Entity(
    tableName = "desease_table"
)
/**
 * Room applies DeseaseConverter here, mapping List<Desease> values to JSON text and back.
 */
@TypeConverters(DeseaseConverter::class)
data class Desease(
    @PrimaryKey(autoGenerate =  true)
    var internalId: Int? = null,

    @SerializedName(value = "id", alternate = arrayOf("ID"))
    var id: Int? = null,

    @SerializedName(value = "id_korisnika", alternate = arrayOf("ID_KORISNIKA"))
    var id_korisnika: Int? = null,

    @SerializedName(value = "id_deteta", alternate = arrayOf("ID_DETETA"))
    var profileId: Int? = null,

    @SerializedName(value = "id_oboljenja", alternate = arrayOf("ID_OBOLJENJA"))
    var id_oboljenja: Int? = null,

    @SerializedName(value = "datum_dijagnostikovanja", alternate = arrayOf("DATUM_DIJAGNOSTIKOVANJA"))
    var datum_dijagnostikovanja: String? = null,

    @SerializedName(value = "sifra_oboljenja", alternate = arrayOf("SIFRA_OBOLJENJA"))
    var sifraOboljenja: String? = null,

    @SerializedName(value = "lng", alternate = arrayOf("LNG","NAZIV_OBOLJENJA","naziv_oboljenja"))
    var lang: LanguageDC? = null,

    ) : Parcelable
