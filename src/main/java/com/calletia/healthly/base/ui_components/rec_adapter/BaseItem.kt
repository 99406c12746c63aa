/*
 * Defines the common base for list entries. Each subclass reports an integer view type through
 * baseType, and the companion holds the codes 1 through 21 that subclasses return.
 */
package com.calletia.healthly.base.ui_components.rec_adapter

abstract class BaseItem {

    /**
     * Subclasses either return a fixed code, as InstructionItem does with TYPE_INSTRUCTION, or
     * pass one through from data, as CommonConvertedItem does with its type field.
     */
    abstract val baseType: Int

    companion object {
        val TYPE_HEADER = 1
        val TYPE_FAVORITE = 2
        val TYPE_COMMON = 3
        val TYPE_TITLE_SUBTITLE = 4
        val TYPE_PROFILE_HEADER = 5

        val TYPE_APPOINTMENT = 6
        val TYPE_INACTIVE_APPOINTMENT = 7
        val TYPE_ACTIVE_THERAPY = 8
        val TYPE_MISSED_THERAPY = 9

        val TYPE_EVENT_CALENDAR = 10
        val TYPE_EVENT_APPOINTMENT = 11
        val TYPE_EVENT_PAST_APPOINTMENT = 12

        val TYPE_COMPLETED_THERAPY = 13

        val TYPE_INDICATORS_SELECTION = 14
        val TYPE_THERAPIES_SELECTION = 15

        val TYPE_MEDICATION_URGENT_REFILL = 16
        val TYPE_MEDICATION_REFILL = 17

        val TYPE_EVENT_MEASUREMENT = 18

        val TYPE_INSTRUCTION = 19
        val TYPE_INDICATOR_INSTRUCTION = 20
        val TYPE_SYMPTOME = 21
    }
}
