/*
 * Base class for repositories. It takes the Room database, the main user id and the main profile
 * from ContextPlaceholder. Its coroutine exception handler sends HealthLyIllegalArgumentException
 * to a replaceable callback and logs every other exception. The execute helper wraps typed success
 * and error lambdas into a Networking request.
 */
package com.calletia.data.repository

import com.calletia.data.ContextPlaceholder
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.room.Database
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class BaseRepo {

    /**
     * This is read once, when the repository is built. It stays null if no placeholder was set by
     * then.
     */
    val db: Database? = ContextPlaceholder.placeholder?.provideRoomDatabase()
    var scope: CoroutineScope? = null

    /**
     * It does nothing by default. Assign it before launching coroutines with the handler, or that
     * exception is swallowed.
     */
    var healthLyIllegalArgumentHandlerOperator: () -> Unit = {}

    protected val handler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            HPRINT("CoroutineExceptionHandler got $exception")
            if (exception is HealthLyIllegalArgumentException) {
                healthLyIllegalArgumentHandlerOperator.invoke()
            } else {
                HPRINT(
                    LogTag.NETWORK,
                    "CoroutineExceptionHandler ${exception.message} ${exception.stackTrace.toList()}"
                )
            }
        }
    }

    /**
     * Returns -1 when there is no placeholder or it yields no id.
     */
    fun getKorisnikId(): Int = ContextPlaceholder.placeholder?.provideMainUserId() ?: -1

    fun getMainProfile(): Profile? = ContextPlaceholder.placeholder?.provideMainProfile()

    /**
     * The reified T supplies the class passed to Networking.
     */
    inline fun <reified T> execute(
        crossinline onErrorAction: (String) -> Unit = {},
        crossinline onResultAction: (T) -> Unit
    ): Networking<T> = Networking(object : NetworkResponse<Any?> {
        override fun onSuccess(data: Any?) {
            // A null payload is dropped, so neither callback runs.
            if (data != null) {
                onResultAction(data as T)
            }
        }

        override fun onError(msg: String) {
            onErrorAction(msg)
        }
    }, T::class.java)
}
