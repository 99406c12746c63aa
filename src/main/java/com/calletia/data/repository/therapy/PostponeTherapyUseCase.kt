/*
 * Declares a suspending, invocable action that postpones a single given therapy.
 */
package com.calletia.data.repository.therapy

import com.calletia.domain.models.Therapy

interface PostponeTherapyUseCase {
    suspend operator fun invoke(therapy: Therapy)
}
