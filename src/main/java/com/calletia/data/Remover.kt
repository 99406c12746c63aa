/*
 * Contract for removing a batch of items in one suspend call.
 */
package com.calletia.data

interface Remover<T> {
    suspend fun remove(items: List<T>)
}
