package com.calletia.healthly.home.appointments

/**
 * Each key's value equals its own name, which keeps the keys distinct.
 */
const val KEY_REFRESH = "KEY_REFRESH"

val KEY_APPOINTMENT = "KEY_APPOINTMENT"

val KEY_THERAPY = "KEY_THERAPY"

val KEY_MEDICATION = "KEY_MEDICATION"

val KEY_CALENDAR = "KEY_CALENDAR"

val KEY_PROFILE = "KEY_PROFILE"

val KEY_NOTIFICATION = "KEY_NOTIFICATION"
