/*
 * Groups optional info and schedule; copyForProfile returns this same instance for any profile.
 */
package com.calletia.healthly.home.therapy.domain

import com.calletia.domain.models.Profile

class Therapy {
    val info: TherapyInfo? = null
    val schedule: TherapySchedule? = null

    fun copyForProfile(p: Profile): Therapy {
        return this
    }
}
