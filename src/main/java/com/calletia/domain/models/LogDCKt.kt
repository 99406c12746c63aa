/*
 * Two integer log type constants, exposed to Java callers through the class name LogDCKt.
 */
@file:JvmName("LogDCKt")

package com.calletia.domain.models

const val LOG_TYPE_1 = 1
const val LOG_TYPE_2 = 2
