/*
 * Suspending source that returns a whole list of items in one call.
 */
package com.calletia.data

interface Fetcher<T> {

    suspend fun fetch(): List<T>

}
