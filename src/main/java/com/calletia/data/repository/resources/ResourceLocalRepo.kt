/*
 * Storage contract for resources: remove, save and read them in bulk, look one up by resourceId,
 * and update a single item.
 */
package com.calletia.data.repository.resources

import com.calletia.domain.models.resources.ResourceItem

interface ResourceLocalRepo {
    suspend fun removeAll()
    fun getResourceById(resourceId: Long): ResourceItem
    suspend fun getResources(): List<ResourceItem>
    suspend fun saveResources(resources: List<ResourceItem>)
    suspend fun updateResource(resource: ResourceItem)
}
