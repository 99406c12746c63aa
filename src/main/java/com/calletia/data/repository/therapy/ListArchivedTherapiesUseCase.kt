/*
 * Declares a suspending, invocable action over a list of profiles that returns nothing.
 */
package com.calletia.data.repository.therapy

import com.calletia.domain.models.Profile

interface ListArchivedTherapiesUseCase {
    suspend operator fun invoke(profiles: List<Profile>)
}
