/*
 * Contract for updating one item and returning the resulting item.
 */
package com.calletia.data

interface Updater<T>{
    suspend fun update(item: T): T
}
