/*
 * Parcelable pair of an optional TerapijaDeca and an optional KalendarTerapijeLekoviCrossRef.
 */
package com.calletia.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TerapijeProfiliCrossRef(val therapy: TerapijaDeca? = null, val kalendar: KalendarTerapijeLekoviCrossRef? = null) : Parcelable
