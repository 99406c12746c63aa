/*
 * Runs a restore-user request in the view model scope and reports Loading, then Success or Error,
 * through one shared LiveData. _restoreUser returns that same LiveData on every call, so observers
 * of an earlier call also see later results.
 */
package com.calletia.healthly.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.restoreUser
import com.calletia.data.room.Database
import com.calletia.domain.models.http_responses.restore_user.RestoreR
import com.calletia.domain.models.http_responses.restore_user.RestoreUserR
import com.calletia.healthly.base.Result

import kotlinx.coroutines.launch

class LoginViewModel(
    db: Database
) : ViewModel() {

    val restoreUserR = MutableLiveData<Result<RestoreUserR>>()

    fun _restoreUser(): MutableLiveData<Result<RestoreUserR>> {
        viewModelScope.launch {
            Networking(object : NetworkResponse<RestoreR?> {
                override fun onSuccess(data: RestoreR?) {
                    // Success needs a non-null response with a non-null restoreUserR. Otherwise
                    // the !! throws inside the callback.
                    restoreUserR.postValue(Result.Success(data?.restoreUserR!!))
                }

                override fun onError(msg: String) {
                    // The error message is dropped, so observers only learn that the request
                    // failed.
                    restoreUserR.postValue(Result.Error)
                }
            }, RestoreR::class.java)
                .makePostRequest(
                    Networking.Endpoint.RESTORE_USER,
                    restoreUser("demo_user", "PASSWORD_PLACEHOLDER")
                )
        }

        restoreUserR.postValue(Result.Loading)
        return restoreUserR
    }
}
