package com.calletia.data.repository.resources

import com.calletia.data.Filter
import com.calletia.domain.models.resources.ResourceItem

/**
 * Keeps the items whose title, tags or description contain the keyword, ignoring case. An empty
 * keyword turns this filter off.
 */
class TextFilter(private val keyword: String) : Filter<ResourceItem> {

    override suspend fun filter(items: List<ResourceItem>): List<ResourceItem> {
        val wanted = keyword.trim()
        return if (wanted.isEmpty()) items
        else items.filter { item ->
            listOf(item.title, item.tags, item.description).any { it.contains(wanted, ignoreCase = true) }
        }
    }
}
