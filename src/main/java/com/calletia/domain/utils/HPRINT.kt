package com.calletia.domain.utils

import android.util.Log

/**
 * Debug log of the app: one line in logcat, under the given tag (LogTag groups them by area);
 * also written as `tag HPRINT msg`.
 */
fun HPRINT(msg: String) = HPRINT("HPRINT", msg)

fun HPRINT(tag: String, msg: String) {
    Log.d(tag, msg)
}

@JvmName("hprintInfix")
infix fun String.HPRINT(msg: String) = HPRINT(this, msg)
