/*
 * Contract for asking a question and returning a typed answer.
 */
package com.calletia.healthly.base

interface Input<T> {

    fun askToSetValue(question: String)
    fun returnValue(res: T)
}
