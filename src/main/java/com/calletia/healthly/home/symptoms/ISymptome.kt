/*
 * Contract for listing symptoms for a list of profiles, implemented by SymptomsRepo.
 */
package com.calletia.healthly.home.symptoms

import com.calletia.domain.models.Profile

interface ISymptome {

    fun listAllSymptomsForProfiles(profiles: List<Profile>)
}
