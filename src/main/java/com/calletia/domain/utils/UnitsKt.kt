/*
 * Integer codes that tell metric measurement units apart from imperial ones.
 */
package com.calletia.domain.utils

const val UNIT_METRIC = 0
const val UNIT_IMPERIAL = 1
