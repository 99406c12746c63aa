/*
 * Draws each clustered item as a custom pin. Before the library creates an item's marker,
 * onBeforeClusterItemRendered picks a drawable from the item's type and turns it into a bitmap
 * through prepareMarkerIcon. It then sets that bitmap as the icon at full opacity and copies the
 * item's title and snippet onto the marker options. PharmacyInfoMarkerAdapter later reads that
 * title and snippet when it fills the info window.
 */
package com.calletia.healthly.base.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.calletia.healthly.R

class MarkerClusterRenderer(private val context: Context?,
                            map: GoogleMap?, clusterManager: ClusterManager<ClusterMarkerItem>?
) : DefaultClusterRenderer<ClusterMarkerItem>(context, map, clusterManager) {

    companion object {
        private const val MARKER_DIMENSION = 100
    }


    /**
     * One generator is shared by all items; each prepareMarkerIcon call replaces its content view
     * and background before rendering.
     */
    private val iconGenerator : IconGenerator = IconGenerator(context)

    lateinit var selectedMarkerItem: Marker


    @SuppressLint("DefaultLocale")
    override fun onBeforeClusterItemRendered(
        item: ClusterMarkerItem,
        markerOptions: MarkerOptions
    ) {
        var markerBitmap : Bitmap? = null
        when(item.type){
            //pharmacy
            1 -> {
                markerBitmap= prepareMarkerIcon(
                    context!!,
                    iconGenerator,
                    R.drawable.ic_pharmacypin
                )
            }
            //hospital
            2 -> {
                markerBitmap= prepareMarkerIcon(
                    context!!,
                    iconGenerator,
                    R.drawable.ic_hospitalpin
                )
            }
        }

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
        markerOptions.alpha(1f)
        // keep our title & snippet
        markerOptions.title(item.t)
        markerOptions.snippet(item.s)
    }

}
