package com.calletia.healthly.home.auth

import com.calletia.data.network.NetworkResponse

/**
 * Network callback of AuthRepo.forgotPass: the untyped response goes to onSuccess, a failure's
 * message to onError.
 */
class ForgotPassExecute(
    private val onSuccess: (Any?) -> Unit,
    private val onError: (String) -> Unit
) : NetworkResponse<Any?> {

    override fun onSuccess(data: Any?) {
        onSuccess.invoke(data)
    }

    override fun onError(msg: String) {
        onError.invoke(msg)
    }
}
