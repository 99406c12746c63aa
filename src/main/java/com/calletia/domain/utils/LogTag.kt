/*
 * Groups short tag strings, one per app area such as network or calendar, for labeling log output.
 */
package com.calletia.domain.utils

class LogTag {
    companion object {
        val NETWORK = "nnnn"
        val MEMBERSHIP = "mmmm"
        val RESROUCES = "rrrr"
        val ACCOUNT = "aaaa"
        val CALENDAR = "cccc"
        val CONTACTS = "kkkk"
        val DATA_LOADER = "dddd"

    }
}
