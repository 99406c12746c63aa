package com.calletia.healthly.home.therapy

/**
 * These are sequential codes 1 to 3 for therapy list filters.
 */
const val FLAG_ALL_ACTIVE = 1
const val FLAG_ALL_COMPLETED = 2
const val FLAG_ALL_HISTORY = 3
