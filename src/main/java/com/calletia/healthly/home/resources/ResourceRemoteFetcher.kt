/*
 * Satisfies RemoteFetcher for resources; its fetch returns an empty list without using remoteRepo.
 */
package com.calletia.healthly.home.resources

import com.calletia.data.RemoteFetcher
import com.calletia.data.repository.resources.ResourceRemoteRepo
import com.calletia.domain.models.resources.ResourceItem

class ResourceRemoteFetcher(private val remoteRepo: ResourceRemoteRepo):RemoteFetcher<ResourceItem> {
    override suspend fun fetch(): List<ResourceItem> {
        return emptyList()
    }
}
