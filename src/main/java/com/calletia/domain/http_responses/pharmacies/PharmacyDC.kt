package com.calletia.domain.http_responses.pharmacies

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One pharmacy or hospital of the locator. distance is not sent by the server: the map screen
 * fills it in from the user's location.
 */
@Parcelize
data class PharmacyDC(
    val distance: String? = null,
    val ID: Int? = null,
    val NAZIV: String? = null,
    val ADRESA: String? = null,
    val SIRINA: Double? = null,
    val DUZINA: Double? = null,
    val TELEFON: String? = null,
    val MOB: String? = null,
    val TIP: Int? = null,
    val RADNO_VREME_OD: String? = null,
    val RADNO_VREME_DO: String? = null
) : Parcelable
