/*
 * Contract with two methods that each take one value of type T.
 */
package com.calletia.healthly.home.therapy

interface FieldSetter<T> {
    fun initField(value: T)
    fun setField(value: T)
}
