/*
 * Stores the last device location in preferences, reads it back, and checks whether location is
 * turned on.
 */
package com.calletia.healthly.base.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.maps.model.LatLng
import com.calletia.healthly.utils.PrefsHelper

fun writeLocationToLocal(l: Location) {
    // Stored as latitude;longitude;save time in milliseconds, for example "45.1;19.8;123".
    PrefsHelper.putString(PrefsHelper.KeysSet.LAST_KNOWN_LOCATION, l.latitude.toString() + ";" + l.longitude.toString() + ";" + System.currentTimeMillis())
}

fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

fun getLocationFromLocal(): LatLng? {
        if (PrefsHelper.keyExists(PrefsHelper.KeysSet.LAST_KNOWN_LOCATION))
            return try {
                // Only the first two fields are parsed, so the saved time is ignored. A field that
                // is not a number makes the result null.
                LatLng(PrefsHelper.getString(PrefsHelper.KeysSet.LAST_KNOWN_LOCATION).split(";")[0].toDouble(),PrefsHelper.getString(PrefsHelper.KeysSet.LAST_KNOWN_LOCATION).split(";")[1].toDouble())
            } catch (e: NumberFormatException) {
                null
            }
        else return null
    }

/**
 * Returns true when the GPS provider or the network provider is enabled. A provider whose check
 * throws counts as off.
 */
fun isLocationServiceTurnedOnAtDevice(c: Context): Boolean {
    val lm = c.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    var gps_enabled = false
    var network_enabled = false
    try {
        gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (ex: Exception) {
    }
    try {
        network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    } catch (ex: Exception) {
    }
    return gps_enabled || network_enabled
}
