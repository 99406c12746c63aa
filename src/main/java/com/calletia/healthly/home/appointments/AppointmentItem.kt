/*
 * Parcelable list row for one appointment, with its details kept as strings. Text fields default
 * to empty and both location fields to "-", and the row's view type comes from `type`.
 */
package com.calletia.healthly.home.appointments

import android.os.Parcelable

import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem

import kotlinx.parcelize.Parcelize

@Parcelize
class AppointmentItem(
    val internalId: Int? = null,
    val id: Int? = null,
    val type: Int,
    val reason: String? = "",
    val doctor: String? = "",
    val specialization: String? = "",
    var date: String? = "",
    var time: String? = "",
    val month: String? = "",
    val day: String? = "",
    val note: String? = "",
    val attachments: String? = "",
    val locationName:String? = "-",
    val locationAddress:String? = "-"
) : BaseItem(), Parcelable{
    /**
     * Hands the constructor's `type` to BaseItem as baseType.
     */
    override val baseType: Int
        get() = type
}
