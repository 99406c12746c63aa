/*
 * Gson maps upper-case JSON keys onto this Parcelable measure: name, metric and imperial units and
 * bounds, localized name and description, and link; every property defaults to null.
 */
package com.calletia.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.http_responses.LanguageDC
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue makes Parcelize write the Any bounds with Parcel.writeValue, so they must be types it
 * accepts; Gson reads a JSON number such as 5 into Any as Double 5.0.
 */
@Parcelize
data class Measure(
    @field:SerializedName("ID") var id: Int?= null,
    @field:SerializedName("MAX_VREDNOST")
    var max_vrednost: @RawValue Any?= null,
    @field:SerializedName("MIN_VREDNOST")
    var min_vrednost: @RawValue Any?= null,
    @field:SerializedName("NAZIV") var naziv: String?= null,
    @field:SerializedName("LNG_NAZIV")
    var lng_naziv: LanguageDC?= null,
    @field:SerializedName("JED_MER_IMP")
    var jedinica_mere_imperial: String?= null,
    @field:SerializedName("MIN_VREDNOST_IMP")
    var min_vrednost_imperial: @RawValue Any?= null,
    @field:SerializedName("MAX_VREDNOST_IMP")
    var max_vrednost_imperial: @RawValue Any?= null,
    @field:SerializedName("JED_MER")
    var jedinicaMere: String?= null,
    @field:SerializedName("LNG_OPIS")
    var lng_opis: LanguageDC?= null,
    @field:SerializedName("LINK")
    var link: String?= null
): Parcelable
