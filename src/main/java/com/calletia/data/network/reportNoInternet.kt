/*
 * Sends the check_internet text, or an empty string without a context, on the caller's thread
 * without switching dispatcher.
 */
package com.calletia.data.network

import com.calletia.data.ContextPlaceholder
import com.calletia.healthly.R

fun Networking<*>.reportNoInternet() {
    this.listener?.onError(ContextPlaceholder.placeholder?.provideContext()?.getString(R.string.check_internet) ?: "")
}
