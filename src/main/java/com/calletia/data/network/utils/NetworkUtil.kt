package com.calletia.data.network.utils

import android.content.Context
import com.calletia.healthly.utils.Utilss

object NetworkUtil {
    /**
     * Names the connection type that Utilss.getConnectionType reports (0 none, 1 mobile, 2 wifi).
     */
    fun getConnectivityStatusString(context: Context): String =
        when (Utilss.getConnectionType(context)) {
            2 -> "Wifi enabled"
            1 -> "Mobile data enabled"
            else -> "Not connected to Internet"
        }
}
