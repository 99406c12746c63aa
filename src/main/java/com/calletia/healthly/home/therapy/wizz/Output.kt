/*
 * Generic contract for a component that yields a value of type T, or null.
 */
package com.calletia.healthly.home.therapy.wizz

interface Output<T> {
    fun collectOutput(): T?
}
