/*
 * Declares a suspending, invocable action that skips a single given therapy.
 */
package com.calletia.data.repository.therapy

import com.calletia.domain.models.Therapy

interface SkipTherapyUseCase {
    suspend operator fun invoke(therapy: Therapy)
}
