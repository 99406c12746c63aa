/*
 * Defines suspending therapy storage: list fetches matched against a list of profiles (all,
 * completed, archived, missed), plus saving and updating one therapy.
 */
package com.calletia.data.repository.therapy

import com.calletia.domain.models.Profile
import com.calletia.domain.models.Therapy

interface TherapiesRepo {
    suspend fun getAllTherapies(profiles: List<Profile>) : List<Therapy>
    suspend fun saveTherapy(therapy: Therapy)
    suspend fun getAllCompletedTherapies(profiles: List<Profile>): List<Therapy>
    suspend fun getAllArchivedTherapies(profiles: List<Profile>): List<Therapy>
    suspend fun getAllMisssedTherapies(profiles: List<Profile>): List<Therapy>
    suspend fun updateTherapy(therapy: Therapy)
}
