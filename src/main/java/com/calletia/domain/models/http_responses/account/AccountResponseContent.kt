/*
 * Parcelable account payload that Gson fills from two JSON arrays: korisnik becomes the Profile
 * list and oboljenja the Desease list.
 */
package com.calletia.domain.models.http_responses.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.Desease
import com.calletia.domain.models.Profile
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountResponseContent(
    @SerializedName("korisnik")
    val profiles: List<Profile>,
    @SerializedName("oboljenja")
    val oboljenja: List<Desease>
) : Parcelable
