/*
 * Runs resources through five filters in turn, and each one gets the previous result: watched,
 * favorite, language, speciality, then text.
 */
package com.calletia.data.repository.resources

import com.calletia.data.Filter
import com.calletia.domain.models.resources.Country
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag

class ResourceFiltering(
    private val watchedSelected: Boolean,
    private val favoriteSelected: Boolean,
    private val languages: List<Country>,
    private val specialities: List<String>,
    private val keyword: String? = ""
) : Filter<ResourceItem> {

    override suspend fun filter(items: List<ResourceItem>): List<ResourceItem> {
        HPRINT(LogTag.RESROUCES, "${javaClass.simpleName} filter")
        var newItems = WatchedFilter(watchedSelected).filter(items)
        newItems = FavoriteFilter(favoriteSelected).filter(newItems)
        // Unlike the flag and speciality filters, this step never passes items through untouched,
        // so an empty languages list gives an empty result.
        newItems = LanguageFilter(languages).filter(newItems)
        newItems = SpecialityFilter(specialities).filter(newItems)
        // A null keyword is passed on as an empty string.
        newItems = TextFilter(keyword ?: "").filter(newItems)
        return newItems
    }
}
