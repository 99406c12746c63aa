/*
 * Room entity for the stanje_leka table whose rows carry id_leka, a poslednje_stanje amount, a
 * change time and id_korisnika; idProfila and _datumvreme live only in memory.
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
@Entity(tableName = "stanje_leka")
class StanjeLeka() :Parcelable {
    /**
     * autoGenerate lets SQLite assign internal_id when it is null on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "internal_id")
    var internalId: Int? = null

    @ColumnInfo(name = "id")
    var id: Int?= null

    @ColumnInfo(name = " id_medicine")
    var id_leka: Int?= null

    @Ignore
    var idProfila: Int? = null

    @ColumnInfo(name = "poslednje_stanje")
    var poslednje_stanje: Float ? = null

    @ColumnInfo(name = "datumvreme_promene")
    var datumvreme_promene: Date? = null

    @ColumnInfo(name = "id_korisnika")
    var id_korisnika: Int? = null

    /**
     * The getter ignores the backing value and returns datumvreme_promene as an ISO string, or
     * null when that date is null.
     */
    @Ignore
    var _datumvreme: String? = ""
        get() = datumvreme_promene?.toIsoString()
}
