/*
 * Integer codes for DateBottomInput's range argument, each selecting its own minimum and maximum
 * date rule.
 */
package com.calletia.healthly.base.ui_components.bottom_input.date_time

const val ONLY_DAYS_BEFORE_TODAY_STARTING_2000 = 0
const val ONLY_DAYS_AFTER_TODAY = 1
const val NO_RULE = 2
const val ONLY_DAYS_BEFORE_TODAY_STARTING_NOW = 3
const val ONLY_DAYS_BEFORE_TODAY_STARTING_17_YEARS_EARLIER = 4
