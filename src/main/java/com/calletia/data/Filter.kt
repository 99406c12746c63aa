/*
 * Suspending step that turns a list into another list of the same type, applied before mapping.
 */
package com.calletia.data

interface Filter<T> {

    suspend fun filter(items: List<T>): List<T>

}
