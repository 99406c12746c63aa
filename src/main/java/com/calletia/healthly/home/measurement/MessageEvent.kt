/*
 * Pairs a text message with an integer type code, and the companion holds the codes one through
 * seven.
 */
package com.calletia.healthly.home.measurement

data class MessageEvent(val message: String, val type: Int) {
    companion object {
        val TYPE_DATE_CHANGED = 1
        val TYPE_FORWARD = 2
        val TYPE_INDICATORS = 3
        val TYPE_BACK = 4
        val TYPE_DONE = 5
        val TYPE_INITIAL_STATE = 6
        val TYPE_TIME_SET = 7
    }
}
