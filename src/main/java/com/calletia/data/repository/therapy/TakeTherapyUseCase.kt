/*
 * Declares a suspending, invocable action that marks a single given therapy as taken.
 */
package com.calletia.data.repository.therapy

import com.calletia.domain.models.Therapy

interface TakeTherapyUseCase {
    suspend operator fun invoke(therapy: Therapy)
}
