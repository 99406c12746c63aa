/*
 * Keeps resources whose country is in the given list. An empty list removes every item, because
 * there is no pass-through case.
 */
package com.calletia.data.repository.resources

import com.calletia.data.Filter
import com.calletia.domain.models.resources.Country
import com.calletia.domain.models.resources.ResourceItem

class LanguageFilter(private val languages: List<Country>) : Filter<ResourceItem> {

    override suspend fun filter(items: List<ResourceItem>): List<ResourceItem> {
        return items.filter { languages.contains(it.country) }
    }
}
