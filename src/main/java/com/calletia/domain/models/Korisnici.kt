/*
 * Room entity for the Korisnici table. Every column is a nullable public field, exposed directly
 * through JvmField, so Room and Java callers read and write it without accessors. Only kod_hcp,
 * specijalnost and tip_korisnika start with non-null defaults; every other column stays null until
 * it is set.
 */
package com.calletia.domain.models

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Korisnici")
class Korisnici {
    /**
     * This is the local primary key. While it is null, Room generates a value on insert. It is a
     * separate column from id_korisnika, which is the column KorisniciDao.deleteAllForUser filters
     * on.
     */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    @JvmField
    @ColumnInfo
    var id_korisnika: Int? = null

    @JvmField
    @ColumnInfo
    var datum_rodjenja: String? = null

    @JvmField
    @ColumnInfo
    var pol: Int? = null

    @JvmField
    @ColumnInfo
    var jezik: Int? = null

    @JvmField
    @ColumnInfo
    var ime: String? = null

    @JvmField
    @ColumnInfo
    var prezime: String? = null

    @JvmField
    @ColumnInfo
    var nadimak: String? = null

    @JvmField
    @ColumnInfo
    var id_grada: Int? = null

    @JvmField
    @ColumnInfo
    var br_mob: String? = null

    @JvmField
    @ColumnInfo
    var mail: String? = null

    @JvmField
    @ColumnInfo
    var napomena: String? = null

    @JvmField
    @ColumnInfo
    var krvna_grupa: String? = null

    @JvmField
    @ColumnInfo
    var alergicnost: String? = null

    @JvmField
    @ColumnInfo
    var newsletter: String? = null

    @JvmField
    @ColumnInfo
    var link_slike: String? = null

    @JvmField
    @ColumnInfo
    var lozinka: String? = null

    @JvmField
    @ColumnInfo
    var ostala_alergicnost: String? = null

    @JvmField
    @ColumnInfo
    var subscription: Int? = null

    @JvmField
    @ColumnInfo
    var baza_lekova: Int? = null

    @JvmField
    @ColumnInfo
    var unit: Int? = null

    /**
     * The subscription start and end are stored as plain strings, so the table itself does no date
     * checks or ordering on them.
     */
    @JvmField
    @ColumnInfo
    var datvreme_pocetka_subscr: String? = null

    @JvmField
    @ColumnInfo
    var datvreme_kraja_subscr: String? = null

    @JvmField
    @ColumnInfo
    var id_placanja_ios: String? = null

    @JvmField
    @ColumnInfo
    var id_placanja_android: String? = null

    @JvmField
    @ColumnInfo
    var sifra_bolesti: String? = null

    @JvmField
    @ColumnInfo
    var id_izvora: Int? = null

    @JvmField
    @ColumnInfo
    var kod_hcp: String? = "" //kod za povezivanje sa hcp

    @JvmField
    @ColumnInfo
    var specijalnost: Int? = 1

    @JvmField
    @ColumnInfo
    @NonNull
    var tip_korisnika: String? = "P"// tip korisnika:P-prosecni, S-sekundarni
}
