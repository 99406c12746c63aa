/*
 * Wraps a TherapiesRepo behind the archived-therapies interface, but invoke returns at once
 * without touching the repo.
 */
package com.calletia.data.repository.therapy

import com.calletia.domain.models.Profile

class ListArchivedTherapiesUseCaseImpl(
    private val therapiesRepo: TherapiesRepo,
) : ListArchivedTherapiesUseCase {


    override suspend operator fun invoke(profiles: List<Profile>)  {
    }
}
