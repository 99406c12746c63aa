/*
 * Holds shared singletons for the resources screen, all created together when the companion is
 * first used, and a factory that turns filter options into a ResourceFiltering.
 */
package com.calletia.healthly.home.resources

import com.calletia.data.Filter
import com.calletia.data.repository.resources.ResourcesLocalStorage
import com.calletia.domain.models.resources.Country
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.data.repository.resources.ResourceFiltering
import com.calletia.healthly.home.LanguageSelection

class ResourceDI {
    companion object{
        val resourcesViewMapper = MapperResourceToAdapterItem()

        val resourcesCache = ResourcesCache()

        val resourcesLocalRepo = ResourcesLocalStorage()

        /**
         * Qualified to pick the data-layer fetcher over this package's same-named class; it reads
         * resourcesLocalRepo.
         */
        val resourcesFetcher = com.calletia.data.repository.resources.ResourceLocalFetcher(resourcesLocalRepo)

        /**
         * Reads LanguageSelection on each call, so the filter follows the current language;
         * Serbian plus English selected give countries [Serbia, America].
         */
        val resourcesFilter: (Boolean, Boolean, List<String>, String) -> Filter<ResourceItem> = {onlyFavorites:Boolean,onlyWatched:Boolean,categories:List<String>,nameContains:String ->
            val countries = mutableListOf<Country>()
            if(LanguageSelection.SERBIAN_SELECTED)countries.add(Country.Serbia)
            if(LanguageSelection.SPANISH_SELECTED)countries.add(Country.Spain)
            if(LanguageSelection.ENGLISH_SELECTED)countries.add(Country.America)

            ResourceFiltering(onlyFavorites,onlyWatched,countries,categories,nameContains)
        }
    }
}
