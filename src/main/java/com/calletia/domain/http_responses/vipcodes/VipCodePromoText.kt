/*
 * Holds text and alert strings that are nested as promo_text and put in a Parcel with it.
 */
package com.calletia.domain.http_responses.vipcodes

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipCodePromoText(

    @SerializedName("text")
    val text: String,

    @SerializedName("alert")
    val alert: String
) : Parcelable
