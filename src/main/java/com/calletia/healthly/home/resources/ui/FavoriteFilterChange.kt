/*
 * Turns a favorite filter toggle into a new resource filter. Each ResourcesFilterState is logged,
 * rebuilt into a Filter over ResourceItem from all of its selections, and applied to the view
 * model.
 */
package com.calletia.healthly.home.resources.ui

import com.calletia.data.Filter
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import com.calletia.healthly.home.resources.ResourceDI
import com.calletia.healthly.home.resources.ResourcesViewModel

private class FavoriteFilterChange(val resourcesViewModel: ResourcesViewModel) :
    (ResourcesFilterState) -> Unit {
    override fun invoke(it: ResourcesFilterState) {
        HPRINT(
            LogTag.RESROUCES,
            "onFavoriteFilterClicked"
        )
        // The watched flag and the selected specializations are passed along with the favorite
        // flag, so the rebuilt filter still reflects them.
        val filter: Filter<ResourceItem> = ResourceDI.resourcesFilter(
            it.favoriteSelected,
            it.watchedSelected,
            it.selectedSpecializations,
            ""
        )
        resourcesViewModel.applyFilter(filter)
    }
}
