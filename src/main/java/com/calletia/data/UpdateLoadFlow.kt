/*
 * Applies a single-item update off the main thread.
 */
package com.calletia.data

import com.calletia.domain.Domain
import com.calletia.domain.LocalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UpdateLoadFlow<L> (
    private val scope: CoroutineScope,
    private val updater: Updater<L>,
) where L: LocalData, L: Domain {

    suspend fun start(item: L){
        // Waits until the update finishes on the Default dispatcher; the updated item that update
        // returns is discarded, so start returns Unit.
        withContext(Dispatchers.Default){
            updater.update(item)
        }
    }
}
