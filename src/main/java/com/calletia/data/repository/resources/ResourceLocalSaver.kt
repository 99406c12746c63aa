/*
 * Adapts ResourceLocalRepo to the LocalSaver interface by handing the whole list to saveResources
 * in one call.
 */
package com.calletia.data.repository.resources

import com.calletia.data.LocalSaver
import com.calletia.domain.models.resources.ResourceItem

class ResourceLocalSaver(
    private val localRepo: ResourceLocalRepo
) : LocalSaver<ResourceItem> {

    override suspend fun save(item: List<ResourceItem>) {
        localRepo.saveResources(item)
    }
}
