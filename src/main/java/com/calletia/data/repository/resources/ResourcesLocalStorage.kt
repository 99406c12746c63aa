/*
 * Keeps resources in an ObjectBox box that is opened once at construction. Every method works on
 * that box directly, with no cache in between.
 */
package com.calletia.data.repository.resources

import com.calletia.data.ContextPlaceholder
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.domain.models.resources.ResourceItem_
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import io.objectbox.Box

class ResourcesLocalStorage : ResourceLocalRepo {

    override suspend fun removeAll() {
        resourceBox.removeAll()
    }

    private val resourceBox: Box<ResourceItem>

    /**
     * The placeholder and its box store must both exist when this is built, or the !! throws a
     * NullPointerException.
     */
    init {
        val boxStore = ContextPlaceholder.placeholder?.provideBoxStore()
        resourceBox = boxStore?.boxFor(ResourceItem::class.java)!!
    }

    override suspend fun getResources(): List<ResourceItem> {
        HPRINT(
            LogTag.RESROUCES + "iiii",
            "${javaClass.simpleName} getResources " + resourceBox.all.size
        )
        return resourceBox.all
    }

    override suspend fun saveResources(resources: List<ResourceItem>) {
        HPRINT("rrrr", "${javaClass.simpleName} saveResources ${resources.size}")
        resourceBox.put(resources)
    }

    override suspend fun updateResource(resource: ResourceItem) {
        HPRINT("rrrr", "${javaClass.simpleName} updateResources ${resource}")
        // The stored copy is found by resourceId and removed before the new one is put. The
        // resource must therefore already be stored, or getResourceById throws.
        resourceBox.remove(getResourceById(resource.resourceId))
        resourceBox.put(resource)
    }

    override fun getResourceById(resourceId: Long): ResourceItem {
        val query = resourceBox.query(ResourceItem_.resourceId.equal(resourceId)).build()
        val found = query.find()
        // The query is closed after its results are read. first() throws NoSuchElementException
        // when nothing matched.
        query.close()
        return found.first()
    }

}
