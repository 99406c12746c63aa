package com.calletia.healthly.home.therapy

import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Profile
import com.calletia.domain.models.Terapija

/**
 * Every method returns Unit, so results are not delivered through return values.
 */
interface ITherapyRepo {
    fun saveTherapy(t: Terapija, calendar: MutableList<Kalendar>)
    /**
     * Postponing targets one calendar entry by its id, not the whole therapy.
     */
    fun postponeTherapy(calendarId: Int, time: Long)
    fun archiveTherapy(therapyId: Int)
    fun collectAllTherapies(filterForProfiles: List<Profile>, keyword: String)
    fun collectCurrentTherapies(flag: Int, filterForProfiles: List<Profile>)
}
