/*
 * Shared format patterns and keys, read through the companion object.
 */
package com.calletia.healthly.utils

class Constants {

    companion object {
        val DYM_DATE_FORMAT = "dd-MM-yyyy"
        val ISO_VS_DATE_DIFF = "'T'00:00:00.SSSZ"
        val TIME_FORMAT_PLACEHOLDER = "00:00:00"
        /**
         * Rounds to one decimal, e.g. 2.46 gives 2.5.
         */
        val FLOAT_FORMATTER = "%.01f"
        val INTEGER_FORMATTER = "%.00f"
        val VIDEO_BLOG_URL_BASE = "http://vblog.example/tableta-vblog/"
        val KEY_RESULT = "KEY_RESULT"

    }
}
