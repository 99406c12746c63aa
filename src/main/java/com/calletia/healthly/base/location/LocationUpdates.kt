/*
 * Gets the device location from the fused provider and passes it on. It either reads the last
 * known location once or starts high-accuracy updates. Each location is saved with
 * writeLocationToLocal and then announced through a local broadcast with a fixed action, which
 * receivers can use to read the saved value. The constructor argument picks the path, and remove
 * stops updates that the constructor started.
 */
package com.calletia.healthly.base.location

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationUpdates(val ctx: Context, updates: Boolean? = null) {

    var fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ctx)
    lateinit var locationRequest: LocationRequest

    /**
     * For each location in a result, the callback saves it, broadcasts it and unregisters itself,
     * so the update path delivers a single batch.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                writeLocationToLocal(location)

                val intent = Intent()
                intent.action = "new_appointment_location update"
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)

                fusedLocationClient.removeLocationUpdates(this)
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
        }
    }

    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(ctx)
        // Any non-null value selects continuous updates, false included. Null selects a single
        // read of the last known location.
        if (updates != null) startLocationUpdates(fusedLocationClient)
        else {
            // The single read runs only when coarse location permission is granted. A null last
            // location saves nothing and sends no broadcast.
            if (locationPermissionGiven()) {
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    if (location != null) {
                        writeLocationToLocal(location)
                        val intent = Intent()
                        intent.action = "new_appointment_location update"
                        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)

                    }
                }
            }
        }
    }

    fun locationPermissionGiven() =
        ActivityCompat.checkSelfPermission(
            ctx, android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED


    /**
     * Unregisters the callback; it is only needed if updates were started and no location has
     * arrived yet.
     */
    fun remove() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun startLocationUpdates(fusedLocationClient: FusedLocationProviderClient) {
        // locationRequest is assigned only on this path, so it stays uninitialised when the
        // constructor argument is null.
        locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 1000
        locationRequest.fastestInterval = 1000
        // Callbacks run on the main looper at intervals of one second.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }
}
