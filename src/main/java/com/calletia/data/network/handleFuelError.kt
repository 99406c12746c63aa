/*
 * Reports a failed request to the listener on the main dispatcher. It prefers the server's own
 * text from a body shaped like {"error":{"message":...}}. Otherwise it falls back to
 * network_error.
 */
package com.calletia.data.network

import com.github.kittinunf.fuel.core.FuelError
import com.calletia.data.ContextPlaceholder
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun Networking<*>.handleFuelError(ex: FuelError) {

    try {

        // An empty or non-JSON body, or one missing these keys, throws and takes the fallback
        // path.
        var txt = String(ex.errorData)
        HPRINT("network exception $txt")
        val json = JSONObject(txt)
        val errorObj = json.getJSONObject("error")
        val msg = errorObj.getString("message")
        withContext(Dispatchers.Main){
            this@handleFuelError.listener?.onError(msg)
        }
    } catch (e: Exception) {


        withContext(Dispatchers.Main){

            this@handleFuelError.listener?.onError(
                ContextPlaceholder.placeholder?.provideContext()?.getString(
                    R.string.network_error
                ) ?: "")
        }

    }

}
