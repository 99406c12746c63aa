/*
 * Reads all resources from the given ResourceLocalRepo and returns that list unchanged, logging
 * each call first. Nothing is cached between calls.
 */
package com.calletia.data.repository.resources

import com.calletia.data.LocalFetcher
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag

class ResourceLocalFetcher(
    private val localRepo: ResourceLocalRepo
) : LocalFetcher<ResourceItem> {

    override suspend fun fetch(): List<ResourceItem> {
        HPRINT(
            LogTag.RESROUCES + "iiii",
            "${javaClass.simpleName} fetch "
        )
        return localRepo.getResources()
    }
}
