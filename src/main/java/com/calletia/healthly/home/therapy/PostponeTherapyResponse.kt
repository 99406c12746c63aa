/*
 * Network callback that ignores both the success data and the error message.
 */
package com.calletia.healthly.home.therapy

import com.calletia.data.network.NetworkResponse

internal class PostponeTherapyResponse : NetworkResponse<Any?> {
    override fun onSuccess(data: Any?) {}
    override fun onError(msg: String) {}
}
