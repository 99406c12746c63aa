/*
 * Gives the current default-zone UTC offset in hours, rounded, so +5:30 is 5.5 and becomes 6.
 */
package com.calletia.domain.utils

import java.util.TimeZone

import kotlin.math.roundToInt

fun getOffset() = (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60.0 / 60).roundToInt()

val offset: Int
    @JvmName("offset") get() = getOffset()
