/*
 * Supplies a resource document's base64 text to a callback. It reads the text from the on-device
 * cache when it is present, and otherwise requests it over the network with the user's id and the
 * document id. A successful response is written to the cache before the callback runs, so later
 * fetches for the same id skip the network.
 */
package com.calletia.data.repository.files

import com.calletia.data.ContextPlaceholder
import com.calletia.data.DocumentFetcher
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.getResourcePdf
import com.calletia.data.repository.BaseRepo
import com.calletia.domain.models.http_responses.ResourcePdfDocument
import com.calletia.domain.utils.HPRINT

class ResourceDocumentFetcher: BaseRepo(), DocumentFetcher {
    override fun fetch(id: Int, callback: (base64: String) -> Unit) {
        // Needs the context placeholder and its context to be set, because each !! throws a
        // NullPointerException on null.
        val localFetcher = ResourceLocalDocumentFetcher(ContextPlaceholder.placeholder!!.provideContext()!!)

        // Serve the cached document if present, otherwise download it and cache it
        val local = localFetcher.get(id);
        if (local != null) {
            HPRINT("rrrr", "ResourceDocumentFetcher local fetcher $local")
            callback(local)
        } else {
            Networking(
                onComplete = object : NetworkResponse<Any?> {
                    override fun onSuccess(data: Any?) {
                        // A null payload ends here without calling the callback.
                        data?.let {data2 ->
                            val response = data2 as ResourcePdfDocument
                            HPRINT("rrrr", "ResourceDocumentFetcher successfull network call $response")
                            localFetcher.set(id, response.value)
                            callback(response.value)

                        }
                    }

                    // Errors are only logged, and the callback is not invoked on this path.
                    override fun onError(msg: String) {
                        HPRINT("rrrr", "ResourceDocumentFetcher error network call $msg")
                    }
                },
                ResourcePdfDocument::class.java,
            ).makePostRequest(
                Networking.Endpoint.RESOURCES_GET_DOCUMENT,
                getResourcePdf(getKorisnikId(), id))
        }
    }
}
