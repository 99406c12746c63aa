/*
 * Broadcast receiver that reads a connectivity status string from NetworkUtil on each broadcast
 * and checks whether the intent reports a connectivity change.
 */
package com.calletia.data.network.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        // The non-null assertion means a null context throws before any check runs.
        val status = NetworkUtil.getConnectivityStatusString(context!!)
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
        }
    }
}
