package com.calletia.healthly.home.auth

import kotlinx.coroutines.CoroutineScope

/**
 * Body of the coroutine AuthRepo.removeAccount launches once the server removed the account: wipes
 * the local data, then reports the removal.
 */
class RemoveAccountCoroutine(private val authRepo: AuthRepo) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        authRepo.clearAllData()
        authRepo.onDataRemoved.invoke()
    }
}
