/*
 * Remote resource calls: listing, and marking one resource favorite, not favorite or watched.
 */
package com.calletia.data.repository.resources

interface ResourceRemoteRepo {
    fun listResources(isPatient: Boolean)
    fun markResourceFavorite(resourceId: Long)
    fun markResourceNotFavorite(resourceId: Long)
    fun markResourceWatched(resourceId: Long)
}
