/*
 * Lists and marks resources through the base class's execute requests; each request's success
 * handler works on the local store inside the base class's scope with its handler, then reloads
 * the whole list through loadFlow and hands it to uiItemsList. Listing replaces the stored items
 * with the fetched ones. A mark updates one stored item in place, and a failed listing still shows
 * what is stored. localRepo is the state all these share, and nothing in the store changes when
 * scope is null.
 */
package com.calletia.data.repository.resources

import com.calletia.data.LocalLoadFlow
import com.calletia.data.ViewItem
import com.calletia.data.network.Networking
import com.calletia.data.network.getResources
import com.calletia.data.repository.BaseRepo
import com.calletia.domain.Domain
import com.calletia.domain.LocalData
import com.calletia.domain.models.http_responses.ResourceR
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.domain.models.resources.ResourceType
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The resources library: the server's list is kept in the local store and shown through the load
 * flow, which filters it. Patients keep the plain resource types, HCPs the HCP ones. Favourite and
 * watched marks go to the server and, once it accepts them, to the stored item. Without an answer
 * the stored list is shown.
 */
class ResourceRepo<D, V : ViewItem>(
    private val loadFlow: LocalLoadFlow<D, V>,
    private val localRepo: ResourceLocalRepo,
    private val onErrorAction: (String) -> Unit,
    private val uiItemsList: (List<V>) -> Unit,
    private val blockUIFun: () -> Unit
) : BaseRepo(), ResourceRemoteRepo where D : LocalData, D : Domain {

    /**
     * blockUIFun runs before the request goes out. Its counterpart is not called here, so the next
     * uiItemsList or error call is what follows it. Example: with isPatient true, a fetched Video
     * is kept and a type outside Video, Document and Link is dropped; with false it is the other
     * way round.
     */
    override fun listResources(isPatient: Boolean) {
        blockUIFun()
        execute<ResourceR>({ showStored(it) }) { response ->
            scope?.launch(handler) {
                // The store is cleared first, so items the server no longer returns, or that
                // belong to the other audience, do not stay behind.
                localRepo.removeAll()
                localRepo.saveResources(response.items.filter { isForPatients(it.type) == isPatient })
                uiItemsList(loadFlow.load())
            }
        }.makePostRequest(Networking.Endpoint.RESOURCES, getResources(getKorisnikId(), 0))
    }

    override fun markResourceFavorite(resourceId: Long) =
        mark(Networking.Endpoint.RESOURCES_FAVORITE, com.calletia.data.network.markResourceFavorite(getKorisnikId(), resourceId.toInt()), resourceId) {
            isFavorite = true
        }

    override fun markResourceNotFavorite(resourceId: Long) =
        mark(Networking.Endpoint.RESOURCES_FAVORITE, com.calletia.data.network.markResourceNotFavorite(getKorisnikId(), resourceId.toInt()), resourceId) {
            isFavorite = false
        }

    override fun markResourceWatched(resourceId: Long) =
        mark(Networking.Endpoint.RESOURCES_WATCHED, com.calletia.data.network.markResourceWatched(getKorisnikId(), resourceId.toInt()), resourceId) {
            isWatched = true
        }

    /**
     * Only after the server accepts the mark is the stored item read by id, changed by the change
     * block and written back. The list is then reloaded, so the screen shows the new mark. On
     * failure only onErrorAction runs and the store is left as it was.
     */
    private fun mark(endpoint: Networking.Endpoint, body: JSONObject, resourceId: Long, change: ResourceItem.() -> Unit) {
        execute<Any>(onErrorAction) {
            scope?.launch(handler) {
                localRepo.updateResource(localRepo.getResourceById(resourceId).apply(change))
                uiItemsList(loadFlow.load())
            }
        }.makePostRequest(endpoint, body)
    }

    /**
     * The error message is shown first, then the stored list as it is, so the screen still has
     * content.
     */
    private fun showStored(message: String) {
        onErrorAction(message)
        scope?.launch(handler) { uiItemsList(loadFlow.load()) }
    }

    private fun isForPatients(type: ResourceType) =
        type == ResourceType.Video || type == ResourceType.Document || type == ResourceType.Link
}
