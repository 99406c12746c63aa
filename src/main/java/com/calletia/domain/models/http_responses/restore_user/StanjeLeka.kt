/*
 * Holds one medicine-stock record parsed by Gson, which accepts each key in upper or lower case
 * through the alternate names. convertToDbFormat then copies it into the domain-model StanjeLeka
 * used for storage.
 */
package com.calletia.domain.models.http_responses.restore_user

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StanjeLeka(

    @SerializedName(value = "ID", alternate = ["id"])
    var id: Int? = null,

    @SerializedName(value = "ID_KORISNIKA", alternate = ["id_korisnika"])
    var id_korisnika: Int? = null,

    @SerializedName(value = "ID_DETETA", alternate = ["id_deteta"])
    var idProfila: Int? = null,

    @SerializedName(value = "ID_LEKA", alternate = ["id_leka"])
    var id_leka: Int? = null,

    @SerializedName(value = "POSLEDNJE_STANJE", alternate = ["poslednje_stanje"])
    var poslednje_stanje: Float? = null,

    @SerializedName(value = "DATUMVREME_PROMENE", alternate = ["datumvreme_promene"])
    var datumvreme_promene: Date? = null
){
    /**
     * Throws NullPointerException when id, id_korisnika or id_leka is null, because those three
     * are copied with !!; idProfila, poslednje_stanje and datumvreme_promene may stay null.
     */
    fun convertToDbFormat(): com.calletia.domain.models.StanjeLeka {
        // The domain class is fully qualified because it shares this class's simple name.
        return com.calletia.domain.models.StanjeLeka().apply {
            id_korisnika = this@StanjeLeka.id_korisnika!!
            id = this@StanjeLeka.id!!
            id_leka = this@StanjeLeka.id_leka!!
            idProfila = this@StanjeLeka.idProfila
            datumvreme_promene = this@StanjeLeka.datumvreme_promene
            poslednje_stanje = this@StanjeLeka.poslednje_stanje
        }
    }
}
