package com.calletia.healthly.home.auth

import com.calletia.data.network.NetworkResponse
import com.calletia.domain.http_responses.login.LoginR

/**
 * Network callback of AuthRepo.login: a login response goes to onSuccess, a failure's message to
 * onError.
 */
class LoginExecute(
    private val onSuccess: (LoginR) -> Unit,
    private val onError: (String) -> Unit
) : NetworkResponse<LoginR?> {

    override fun onSuccess(data: LoginR?) {
        if (data != null) onSuccess.invoke(data)
    }

    override fun onError(msg: String) {
        onError.invoke(msg)
    }
}
