/*
 * Mode codes for IndicatorsRepo; the list fragment constructs its repo with TYPE_VIEWER.
 */
package com.calletia.healthly.home.measurement

const val TYPE_VIEWER = 1
const val TYPE_SELECTION = 2
