package com.calletia.healthly.home.auth

import kotlinx.coroutines.CoroutineScope

/**
 * Work AuthRepo.logout runs on a background dispatcher: wipes the local data and the session.
 */
class LogoutWork(private val authRepo: AuthRepo) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        authRepo.clearAllData()
    }
}
