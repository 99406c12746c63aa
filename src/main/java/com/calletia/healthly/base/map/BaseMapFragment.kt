/*
 * Shared base for map screens. It checks the coarse location permission, repositions the Google
 * Maps built-in controls by finding them through their view tags, and opens directions in an
 * external app through maps.google.com view intents. It also asks the user to turn on device
 * location. Subclasses must implement deviceLocationNotGiven, which the prompt calls when the user
 * declines or closes it without choosing. The control-moving methods take the map's root view and
 * set RelativeLayout parameters on the controls they move.
 */
package com.calletia.healthly.base.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.google.android.gms.maps.model.LatLng
import com.calletia.healthly.R
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.utils.PrefsHelper

abstract class BaseMapFragment : BaseFragment() {

    /**
     * Tag values that the control-moving methods pass to findViewWithTag to locate the map's
     * controls inside the map root.
     */
    private val GOOGLEMAP_COMPASS = "GoogleMapCompass"
    private val GOOGLEMAP_TOOLBAR = "GoogleMapToolbar"
    private val GOOGLEMAP_ZOOMIN_BUTTON = "GoogleMapZoomInButton"
    private val GOOGLEMAP_ZOOMOUT_BUTTON = "GoogleMapZoomOutButton"
    private val GOOGLEMAP_MYLOCATION_BUTTON = "GoogleMapMyLocationButton"
    /**
     * Request code passed to startActivityForResult when the location settings screen is opened.
     */
    val DEVICE_LOCATION_SERVICE_ENABELD = 300



    /**
     * Only coarse location is checked; context!! throws if the fragment is not attached.
     */
    fun locationPermissionGiven(): Boolean {
        return ActivityCompat.checkSelfPermission(
            context!!,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    }


    /**
     * Each side whose value is 0 or more is pinned to that parent edge, and a negative value
     * leaves the side unpinned but still goes to setMargins. For example, left=-1, top=16,
     * right=16, bottom=-1 pins the view to the top and end with 16 px margins. Any exception,
     * including one from a null view, is printed and leaves the view's layout parameters
     * unchanged.
     */
    fun moveView(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        centerHorizontal: Boolean,
        centerVertical: Boolean
    ) {
        try {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (left >= 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
            }
            if (top >= 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            }
            if (right >= 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
            }
            if (bottom >= 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            }
            if (centerHorizontal) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            }
            if (centerVertical) {
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            }
            params.setMargins(left, top, right, bottom)
            v!!.layoutParams = params
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Move google maps zoom controls
     *
     * @param v  : google map root
     */
    fun moveZoomControls(
        v: View?, ml: Int, mt: Int, mr: Int, mb: Int, ch: Boolean, cv: Boolean
    ) {
        // find zoom-in button (its parent is the zoom container) and my-location button
        val btZoomIn = v!!.findViewWithTag<View>(GOOGLEMAP_ZOOMIN_BUTTON)
        // A view tagged as zoom-in must exist under the root, or reading its parent throws; the
        // my-location button may be absent.
        val btMyLocation = v.findViewWithTag<View>(GOOGLEMAP_MYLOCATION_BUTTON)

        // move my-location button
        if (btMyLocation != null) {
            // The my-location button is taken out before its container moves and is added back at
            // index 0 of the zoom container, so it ends up first among the zoom controls.
            val parent = btMyLocation.parent as ViewGroup
            parent.removeView(btMyLocation)
        }
        var container = btZoomIn.parent as View

        moveView(container, ml, mt, mr, mb, ch, cv)

        // restore my-location button
        if (btMyLocation != null) {
            val lp = btMyLocation.layoutParams
            val parent = btZoomIn.parent as ViewGroup
            parent.addView(btMyLocation, 0)
        }
    }

    fun navigateToDirectionByLocation(
        source: LatLng,
        destination: LatLng
    ) {

        // Sends both start and destination coordinates as saddr and daddr; the system picks the
        // app that handles the URL.
        this.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?saddr=${source.latitude},${source.longitude}&daddr=" +
                        "${destination.latitude},${destination.longitude}")
            )
        )
    }


    fun navigateToDirectionByLocation(
        destination: LatLng
    ) {

        // Sends no saddr, only the destination and driving mode.
        this.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "http://maps.google.com/maps?daddr=${destination.latitude},${destination.longitude}&directionsmode=driving"
                )
            )
        )
    }


    fun navigateToDirectionByAddress(
        source: LatLng,
        address: String
    ) {

        // Uri.encode escapes the free-text address, so "Main St 5" is sent as Main%20St%205 in
        // daddr.
        this.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?saddr=${source.latitude},${source.longitude}&daddr=" +
                        "${Uri.encode(address)}")
            )
        )
    }

    /**
     * Move google maps my-location controls
     *
     * @param v  : google map root
     */
    fun moveMyLocationControl(
        v: View?, ml: Int, mt: Int, mr: Int, mb: Int, ch: Boolean, cv: Boolean
    ) {
        // If no view has the my-location tag, nothing is moved.
        val btMyLocation = v!!.findViewWithTag<View>(GOOGLEMAP_MYLOCATION_BUTTON)
        if (btMyLocation != null) {
            moveView(btMyLocation, ml, mt, mr, mb, ch, cv)
        }
    }


    fun askUserToTurnOnLocation() {
        val mAlertDialog = AlertDialog.Builder(context!!,R.style.AlertDialogTheme)
        // Either button sets this, so the dismiss listener, which also fires after a button click,
        // does not report a second refusal.
        var buttonHandled = false
        mAlertDialog.setMessage(getString(R.string.maps_location_service_off))

        mAlertDialog.setPositiveButton(
            getString(R.string.enable)
        ) { dialog, which ->
            buttonHandled = true
            // The result comes back to the fragment with request code
            // DEVICE_LOCATION_SERVICE_ENABELD.
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                DEVICE_LOCATION_SERVICE_ENABELD
            )

        }

        mAlertDialog.setNegativeButton(getString(R.string.not_now)) { dialog, which ->
            buttonHandled = true
            // Stores that the user has already been asked, then reports the refusal.
            PrefsHelper.putBoolean(PrefsHelper.KeysSet.DEVICE_LOCATION_SERVICE_ASKED, true)
            deviceLocationNotGiven()
        }
        val dialog = mAlertDialog.create()
        // Runs on every dismissal; reports refusal only for back press or tapping outside.
        dialog.setOnDismissListener {
            if (!buttonHandled) {
                deviceLocationNotGiven()
            }
        }
        dialog.show()

    }

    /**
     * Called when the user turns down the location prompt, either with the not-now button or by
     * closing it.
     */
    abstract fun deviceLocationNotGiven()
}
