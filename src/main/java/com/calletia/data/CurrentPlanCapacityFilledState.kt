/*
 * Supplies how many items of a domain type currently count against the plan.
 */
package com.calletia.data

import com.calletia.domain.Domain

interface CurrentPlanCapacityFilledState<T> where T : Domain {

    fun currentState(): Int

}
