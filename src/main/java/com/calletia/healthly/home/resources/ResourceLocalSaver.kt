/*
 * Persists resource lists by handing each save call's list straight to the repository's
 * saveResources.
 */
package com.calletia.healthly.home.resources

import com.calletia.data.LocalSaver
import com.calletia.data.repository.resources.ResourceLocalRepo
import com.calletia.domain.models.resources.ResourceItem

class ResourceLocalSaver(private val localRepo: ResourceLocalRepo):LocalSaver {
    override suspend fun save(item:List<ResourceItem>) = localRepo.saveResources(item)
}
