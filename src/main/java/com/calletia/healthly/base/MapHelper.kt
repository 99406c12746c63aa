/*
 * Estimates the radius, in meters, of the area a Google map currently shows. It measures the
 * visible region's width between the midpoints of its left and right edges, and its height between
 * the midpoints of its far and near edges. It then returns half the diagonal of that rectangle.
 */
package com.calletia.healthly.base

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.VisibleRegion
import kotlin.math.pow
import kotlin.math.sqrt

fun getMapVisibleRadius(googleMap: GoogleMap): Double {
    val latLngBounds: VisibleRegion = googleMap.projection.visibleRegion

    val widthArray = FloatArray(1)
    val heightArray = FloatArray(1)

    val farRight = latLngBounds.farRight
    val farLeft = latLngBounds.farLeft
    val nearRight = latLngBounds.nearRight
    val nearLeft = latLngBounds.nearLeft

    // distance between the middles of the left and right edges
    Location.distanceBetween(
        (farLeft.latitude + nearLeft.latitude) / 2,
        farLeft.longitude,
        (farRight.latitude + nearRight.latitude) / 2,
        farRight.longitude,
        widthArray
    )

    // distance between the middles of the far and near edges
    Location.distanceBetween(
        farRight.latitude,
        (farRight.longitude + farLeft.longitude) / 2,
        nearRight.latitude,
        (nearRight.longitude + nearLeft.longitude) / 2,
        heightArray
    )

    // For example, a width of 3000 m and a height of 4000 m give a 5000 m diagonal, so the radius
    // is 2500.
    return sqrt(widthArray[0].toDouble().pow(2.0) + heightArray[0].toDouble().pow(2.0)) / 2
}
