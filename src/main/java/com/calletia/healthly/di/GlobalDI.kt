/*
 * Holds process-wide coroutine dispatchers and a factory for resource load flows. The factory
 * combines a caller-supplied scope and filter with the fetcher, cache and mapper read from
 * ResourceDI at call time.
 */
package com.calletia.healthly.di

import com.calletia.data.Filter
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.healthly.home.resources.ResourceDI
import com.calletia.healthly.home.resources.ResourcesLocalLoadFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object GlobalDI {

    /**
     * Aliases of the standard kotlinx dispatchers, so callers refer to them in one place.
     */
    val DISPATCHER_DEFAULT: CoroutineDispatcher = Dispatchers.Default
    val DISPATCHER_MAIN: MainCoroutineDispatcher = Dispatchers.Main
    val DISPATCHER_IO: CoroutineDispatcher = Dispatchers.IO

    /**
     * Each invocation constructs a separate ResourcesLocalLoadFlow, and the caller decides its
     * scope and filter.
     */
    val resourcesLoadFlow: (CoroutineScope, Filter<ResourceItem>) -> ResourcesLocalLoadFlow =
        { scope, filter ->
            ResourcesLocalLoadFlow(
                scope = scope,
                fetcher = ResourceDI.resourcesFetcher,
                cache = ResourceDI.resourcesCache,
                filter = filter,
                mapper = ResourceDI.resourcesViewMapper,
            )
        }
}
