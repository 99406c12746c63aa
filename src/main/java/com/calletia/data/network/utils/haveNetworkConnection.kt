package com.calletia.data.network.utils

import com.calletia.data.ContextPlaceholder
import com.calletia.healthly.utils.Utilss

/**
 * Whether the device is on Wi-Fi or mobile data, for the app's context.
 */
fun haveNetworkConnection(): Boolean =
    Utilss.isNetworkConnected(ContextPlaceholder.placeholder!!.provideContext())
