/*
 * Fetches local items into the cache, optionally filters them and maps them to view items. The
 * whole load runs on the Main dispatcher inside the given scope and is awaited, and it switches to
 * Default only when a filter is set.
 */
package com.calletia.data

import com.calletia.domain.Domain
import com.calletia.domain.LocalData
import com.calletia.domain.utils.HPRINT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

abstract class LocalLoadFlow<S, V>(private val scope: CoroutineScope,
                                   private var localFetcher: LocalFetcher<S>,
                                   private var cache: Cache<S>,
                                   var filter: Filter<S>?,
                                   mapper: ViewMapper<in S, out V>) where S : LocalData, S : Domain, V : ViewItem {

    /**
     * The unchecked cast lets the projected mapper take List<S>, and generic erasure means it is
     * never checked at runtime.
     */
    private val mapper: ViewMapper<S, V> = mapper as ViewMapper<S, V>


    suspend fun load(): List<V> {

        return scope.async(Dispatchers.Main) {
            HPRINT("zzzz", "${javaClass.simpleName} load ${cache.items.size}")
            // The log line above shows the size before this refresh, and each load replaces the
            // cache with a fresh fetch.
            cache.items = localFetcher.fetch()

            // Copying the var allows the smart cast, so a filter swapped mid-load doesn't affect
            // this run.
            val currentFilter = filter
            if (currentFilter == null)
            //return data
                mapper.convert(cache.items)
            else
                withContext(Dispatchers.Default) {
                    mapper.convert(currentFilter.filter(cache.items))
                }
        }.await()
    }

}
