/*
 * Keeps only favorite resources when the flag is set; with the flag off, the input list is
 * returned unchanged.
 */
package com.calletia.data.repository.resources

import com.calletia.data.Filter
import com.calletia.domain.models.resources.ResourceItem

class FavoriteFilter(private val favoriteSelected: Boolean) : Filter<ResourceItem> {

    override suspend fun filter(items: List<ResourceItem>): List<ResourceItem> {
        return if (favoriteSelected) items.filter { it.isFavorite } else items
    }
}
