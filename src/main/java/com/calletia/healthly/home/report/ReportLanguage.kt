package com.calletia.healthly.home.report

/**
 * Report languages, by the codes of Profile.jezik (0: the system's language).
 */
const val LANG_SYS = 0
const val LANG_EN = 1
const val LANG_ES = 2
const val LANG_RS = 3
const val LANG_CR = 4
const val LANG_SL = 5
