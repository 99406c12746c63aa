/*
 * Holds one point for the map clustering library. The snippet, title and position given to the
 * constructor back the ClusterItem getters, and type, id and tel are set afterwards. The renderer
 * picks a pin from type, and tel must be assigned before it is read.
 */
package com.calletia.healthly.base.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class ClusterMarkerItem(snippet: String, title: String, position: LatLng) : ClusterItem {

    val p: LatLng
    val t: String
    val s: String

    var type: Int? = null
    var id: Int = -1
    lateinit var tel: String

    override fun getPosition(): LatLng {
        return p
    }

    override fun getTitle(): String? {
        return t
    }

    override fun getSnippet(): String? {
        return s
    }

    init {
        this.s = snippet
        this.t = title
        this.p = position
    }
}
