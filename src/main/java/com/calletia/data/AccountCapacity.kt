/*
 * Reports whether an action fits the plan by comparing the current filled count with the plan
 * limit, and an equal count still passes.
 */
package com.calletia.data

import com.calletia.domain.Domain

abstract class AccountCapacity<T>(private val currentStateFetcher: CurrentPlanCapacityFilledState<T>,
                                  private val planLimit: PlanLimit<T>) where T : Domain {

    fun isActionPossible(): Boolean {

        return currentStateFetcher.currentState() <= planLimit.getLimit()
    }

}
