/*
 * Stores a batch of results locally, then returns the stored list, optionally filtered.
 */
package com.calletia.data

import com.calletia.domain.LocalData

abstract class ResultFlow<S: LocalData> (
    private val localSaver: LocalSaver<S>,
    private val localFetcher: LocalFetcher<S>,
    private val filter: Filter<S>?
){
    suspend fun onResult(items: List<S>): List<S>{
        localSaver.save(items)
        // The return reads everything the local fetcher holds, not only the items just saved.
        return filter?.filter(localFetcher.fetch()) ?: localFetcher.fetch()
    }
}
