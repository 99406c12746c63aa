/*
 * Specializes the generic LocalLoadFlow for resources by passing the scope, fetcher, cache, filter
 * and mapper straight to it, typed ResourceItem to ResourceViewItem.
 */
package com.calletia.healthly.home.resources

import com.calletia.data.Cache
import com.calletia.data.Filter
import com.calletia.data.LocalLoadFlow
import com.calletia.data.repository.resources.ResourceLocalFetcher
import com.calletia.domain.models.resources.ResourceItem
import kotlinx.coroutines.CoroutineScope

/**
 * Adds no members, so all loading behaviour comes from the superclass.
 */
class ResourcesLocalLoadFlow(
    scope: CoroutineScope,
    fetcher: ResourceLocalFetcher,
    cache: Cache<ResourceItem>,
    filter: Filter<ResourceItem>,
    mapper: MapperResourceToAdapterItem
) : LocalLoadFlow<ResourceItem, ResourceViewItem>(scope, fetcher, cache, filter, mapper)
