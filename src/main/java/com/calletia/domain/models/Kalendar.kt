/*
 * Defines one row of the calendar table, which can also be passed between Android components as a
 * Parcelable. Room ignores the two Date fields and stores the two string properties in the class
 * body instead. Their getters build the ISO text from the matching Date, so setting a Date is what
 * changes the stored column. Parcelize writes only the constructor properties, and the strings are
 * rebuilt from the Dates anyway.
 */
package com.calletia.domain.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.calletia.domain.utils.toIsoString
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@Entity(tableName = "calendar")
data class Kalendar (
    @PrimaryKey(autoGenerate = true) var internalId: Int? = null,
    var id: Int? = null,
    var id_korisnika: Int? = null,
    var id_terapije: Int? = null,
    var napomena: String? = null,
    var popio: Int? = null,
    var kolicina: Float? = null,
    @Ignore var datumvreme_akcije: Date? = null,
    @Ignore var datumvreme: Date? = null,
    var intenzitet_bola: Int? = null,
    var polje: Int? = null,
    var zapazanje: String? = null
    ) : Parcelable {
    // Stored column value; always read back as the ISO form of datumvreme
    @ColumnInfo(name = "datumvreme_na_blizanjem")
    var _datumvreme: String? = ""
        get() { return datumvreme?.toIsoString() }

    // Stored column value; always read back as the ISO form of datumvreme_akcije
    @ColumnInfo(name = "datumvreme_akcije")
    var _datumvreme_akcije: String? = ""
        get() { return datumvreme_akcije?.toIsoString() }

    /**
     * Builds a new instance from every constructor field except internalId, which stays null.
     * Inserting the copy therefore makes Room generate a fresh key instead of clashing with the
     * source row.
     */
    fun copy(): Kalendar {
        val newK = Kalendar (
                datumvreme = this.datumvreme,
                id = this.id,
                id_korisnika = this.id_korisnika,
                kolicina = this.kolicina,
                id_terapije = this.id_terapije,
                popio = this.popio,
                datumvreme_akcije = this.datumvreme_akcije,
                napomena = this.napomena,
                intenzitet_bola = this.intenzitet_bola,
                zapazanje = this.zapazanje,
                polje = this.polje
        )
        return newK
    }
}
