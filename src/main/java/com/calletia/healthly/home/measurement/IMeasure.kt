/*
 * Contract for adding a measure and for reacting when the measure limit is reached.
 */
package com.calletia.healthly.home.measurement

interface IMeasure {
    fun addMeasure()
    fun measureLimitReached()
}
