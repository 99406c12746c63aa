/*
 * Contract for persisting a list of items in one suspend call.
 */
package com.calletia.data

interface Saver<T> {
    suspend fun save(item: List<T>)
}
