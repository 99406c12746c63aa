/*
 * Turns domain resource records into view items one for one. Each record's type, country and
 * favorite and watched flags become drawable or color resource ids, and its speciality is narrowed
 * to the current placeholder language.
 */
package com.calletia.healthly.home.resources

import com.calletia.data.ContextPlaceholder
import com.calletia.data.ViewMapper
import com.calletia.domain.models.resources.Country
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.domain.models.resources.ResourceType
import com.calletia.healthly.R

class MapperResourceToAdapterItem : ViewMapper<ResourceItem, ResourceViewItem> {
    override suspend fun convert(items: List<ResourceItem>): List<ResourceViewItem> {
        return items.map {
            // The resourceId must be numeric text, because toInt throws NumberFormatException
            // otherwise and that stops the whole list conversion.
            val id = it.resourceId.toInt()
            // Each plain type shares its icon with its HCP counterpart.
            val resourceImage = when (it.type) {
                is ResourceType.Document, ResourceType.HCPDocument -> R.drawable.resource_document
                is ResourceType.Link, ResourceType.HCPLink -> R.drawable.open_link_icon
                is ResourceType.Video, ResourceType.HCPVideo -> R.drawable.video_icon
            }
            val title = it.title
            val link = it.link
            // Speciality is a comma-separated list of translations: en, es, rs
            val speciality = when (ContextPlaceholder.placeholder?.lang) {
                "es" -> it.speciality.split(",")[1]
                "rs" -> it.speciality.split(",")[2]
                else -> it.speciality.split(",")[0]
            }

            // Every country maps to its own flag drawable.
            val countryFlag = when (it.country) {
                is Country.Spain -> R.drawable.flag_es
                is Country.America -> R.drawable.flag_us
                is Country.Serbia -> R.drawable.flag_rs
            }

            // Favorites get the main blue tint and all other items get grey600.
            val isFavorite = when {
                it.isFavorite -> R.color.blue_main
                else -> R.color.grey600
            }

            // The mapping is the reverse of the favorite one: watched items are grey600 and
            // unwatched items are blue.
            val isWatched = when {
                it.isWatched -> R.color.grey600
                else -> R.color.blue_main
            }

            // The arguments are positional, so their order must match the ResourceViewItem
            // constructor.
            ResourceViewItem(
                id,
                resourceImage,
                title,
                link,
                speciality,
                countryFlag,
                isFavorite,
                isWatched
            )
        }
    }
}
