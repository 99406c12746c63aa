/*
 * Supplies the maximum count of a domain type, which AccountCapacity compares against.
 */
package com.calletia.data

import com.calletia.domain.Domain

interface PlanLimit<T> where T : Domain {

    fun getLimit(): Int

}
