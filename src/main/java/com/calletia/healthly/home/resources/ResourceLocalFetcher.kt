/*
 * Serves locally stored resources by delegating fetch to the repository's getResources.
 */
package com.calletia.healthly.home.resources

import com.calletia.data.LocalFetcher
import com.calletia.data.repository.resources.ResourceLocalRepo

class ResourceLocalFetcher(private val localRepo: ResourceLocalRepo):LocalFetcher {
    override suspend fun fetch()= localRepo.getResources()
}
