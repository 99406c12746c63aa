/*
 * Row model for a schedule list: type picks a day, info or add-button row from the companion
 * constants, and the other fields are optional row data.
 */
package com.calletia.healthly.home.therapy.scheduling

import java.util.Date

data class ScheduleItemDC(
    var title: String? = null,
    var groupIndex: Int? = 0,
    var time: String? = null,
    var date: Date? = null,
    val jedmer: String? = "",
    val quantity: Float? = null,
    var canCopy: Boolean = false,
    var enabled : Boolean = true,
    val type: Int
) {
    companion object {
        val TYPE_DAY = 1
        val TYPE_INFO = 2
        val TYPE_ADD_BUTTON = 3
    }
}
