/*
 * Refreshes local storage from a remote source, then reloads it through a local flow. load fetches
 * on IO, saves on Default, then returns the local flow's result; each step waits for the one
 * before.
 */
package com.calletia.data

import com.calletia.domain.Domain
import com.calletia.domain.LocalData
import com.calletia.domain.RemoteData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

abstract class RemoteLoadFlow<L, V: ViewItem>(
    private val scope: CoroutineScope,
    val remoteFetcher: RemoteFetcher<L>,
    var localSaver: LocalSaver<L>,
    private var localLoadFlow: LocalLoadFlow<L, V>
) where L: RemoteData, L: LocalData, L: Domain {
    suspend fun load() = scope.async(Dispatchers.Main) {
        // Fetching runs on the IO dispatcher and must finish before anything is saved.
        val domains = withContext(Dispatchers.IO) {
            remoteFetcher.fetch()
        }
        withContext(Dispatchers.Default) {
            // The save must complete before the local load below, so the local load reads the
            // just-fetched data.
            localSaver.save(domains)
        }
        // Runs back on Main; its result becomes the value that load returns through await.
        localLoadFlow.load()
    }.await()
}
