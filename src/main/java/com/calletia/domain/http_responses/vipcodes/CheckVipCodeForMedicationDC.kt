/*
 * Holds a medication's VIP status from JSON, and can be put in a Parcel; only vipStatus is
 * required, and every other field defaults to null.
 */
package com.calletia.domain.http_responses.vipcodes

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckVipCodeForMedicationDC(
    @SerializedName("VIP_status")
    val vipStatus: String,

    @SerializedName("institution")
    val institution: String? = null,

    @SerializedName("id_institution")
    val id_institution: Int? = null,

    @SerializedName("picture")
    val picture: String? = null,

    @SerializedName("accept")
    val accept: String? = null,

    @SerializedName("decline")
    val decline: String? = null,

    @SerializedName("promo_text")
    val promo_text: VipCodePromoText? = null

) : Parcelable
