package com.calletia.healthly.home.auth

import com.calletia.domain.models.http_responses.restore_user.RestoreR
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the coroutine AuthRepo.restore launches: refills the local database from the restored
 * data, then reports success.
 */
class RestoreCoroutine(
    private val authRepo: AuthRepo,
    private val data: RestoreR,
    private val pass: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        authRepo.restoreUserData(data, pass)
        authRepo.onRestoreSuccess.invoke(data)
    }
}
