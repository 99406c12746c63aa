/*
 * Keeps only watched resources when the flag is set; otherwise the input list is returned as
 * given.
 */
package com.calletia.data.repository.resources

import com.calletia.data.Filter
import com.calletia.domain.models.resources.ResourceItem

class WatchedFilter(private val watchedSelected: Boolean) : Filter<ResourceItem> {

    override suspend fun filter(items: List<ResourceItem>): List<ResourceItem> {
        return if (watchedSelected) items.filter { it.isWatched } else items
    }

}
