/*
 * Postpones a therapy by passing it unchanged to TherapiesRepo.updateTherapy, suspending until
 * that call returns.
 */
package com.calletia.data.repository.therapy

import com.calletia.domain.models.Therapy

class PostponeTherapyUseCaseImpl(
    private val therapiesRepo: TherapiesRepo
) : PostponeTherapyUseCase {

    override suspend operator fun invoke(therapy: Therapy)  = therapiesRepo.updateTherapy(therapy)
}
