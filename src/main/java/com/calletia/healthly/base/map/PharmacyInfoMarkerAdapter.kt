/*
 * Supplies a custom info window for map markers. One layout is inflated when the adapter is built,
 * and getInfoWindow refills that same view with the marker's title and with its snippet parsed as
 * legacy HTML, then returns it.
 */
package com.calletia.healthly.base.map

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.calletia.healthly.R

class PharmacyInfoMarkerAdapter(c: Context) : GoogleMap.InfoWindowAdapter {
    var inflater: LayoutInflater = LayoutInflater.from(c)

    var v: View? = inflater.inflate(R.layout.marker_info_window, null)


    override fun getInfoWindow(marker: Marker?): View? {


        val textView1: TextView = v!!.findViewById(R.id.textView1)
        val textView2 : TextView = v!!.findViewById(R.id.textView2)
        textView1.text = marker?.title
        textView2.text = Html.fromHtml(marker?.snippet, Html.FROM_HTML_MODE_LEGACY )
        return v!!
    }

    override fun getInfoContents(marker: Marker?): View? {
        // Not used for the window's content while getInfoWindow returns a view.
        return null
    }
}
