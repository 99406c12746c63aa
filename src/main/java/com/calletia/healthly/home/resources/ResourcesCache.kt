/*
 * Stores ResourceItem values for Cache, starting from an empty list.
 */
package com.calletia.healthly.home.resources

import com.calletia.data.Cache
import com.calletia.domain.models.resources.ResourceItem

class ResourcesCache: Cache<ResourceItem> {
    override var items: List<ResourceItem> = emptyList()
}
