/*
 * Base for list items that represent calendar events with an optional date.
 */
package com.calletia.healthly.home.calendar

import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem

import java.util.Date

abstract class BaseEventItem : BaseItem() {
    abstract val datum: Date?
}
