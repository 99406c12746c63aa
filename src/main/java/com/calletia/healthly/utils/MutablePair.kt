/*
 * Pair whose first value can change; prints as (first, second).
 */
package com.calletia.healthly.utils

data class MutablePair<A, B>(var first: A, val second: B) {
    override fun toString(): String = "($first, $second)"
}
