/*
 * Delivers a raw response string to the listener on the main dispatcher. When toSerialize is false
 * the string itself goes to onSuccess. Otherwise JSONParser first converts it into klas.
 */
package com.calletia.data.network

import com.calletia.data.ContextPlaceholder
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import com.calletia.healthly.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> Networking<T>.deserialize(data: String) {
    HPRINT("DESERIALIZE data $data")

    if (!this.toSerialize) {

                HPRINT("DESERIALIZE POINT 1")
        // without serialization the raw response is handed over as is


            withContext(Dispatchers.Main){
                this@deserialize.listener?.onSuccess(data as T)
            }

        return
    }

    try {

        HPRINT("DESERIALIZE POINT 2")

        // Any exception thrown while converting jumps to the catch below, so onSuccess is skipped.
        val obj = JSONParser(this.klas, data).convert()

        HPRINT("DESERIALIZE POINT 3 converted: $obj")

        withContext(Dispatchers.Main){
            HPRINT("DESERIALIZE POINT 4 listener: ${this@deserialize.listener}")
            this@deserialize.listener?.onSuccess(obj as T)
        }

    } catch (ex: Exception) {

        // The exception is only logged, and the listener receives the generic network_error text,
        // or an empty string when no context is provided.
        withContext(Dispatchers.Main){
            HPRINT(LogTag.NETWORK,
                "deserialization exception: ${ex.message} ${this@deserialize.listener}")
            this@deserialize.listener?.onError(ContextPlaceholder.placeholder?.provideContext()?.getString(R.string.network_error) ?: "")
        }


    }

}
