/*
 * Lets the user pick a point on a map and returns its street address to the calling activity.
 * onCreate sets up the map fragment, asks for location permission or for the location service, and
 * wires the two buttons. Once the map is ready, onMapReady adds a home marker if onCreate found a
 * stored location. Each tap in onMapClick moves a single red marker and reverse-geocodes it off
 * the main thread into selectedLocation, which Next hands back with Activity.RESULT_OK.
 */
package com.calletia.healthly.home.appointments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.calletia.data.SystemData
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.location.getLocationFromLocal
import com.calletia.healthly.base.location.isLocationServiceTurnedOnAtDevice
import com.calletia.healthly.base.map.prepareMarkerIcon
import com.calletia.healthly.databinding.SelectLocationBinding
import com.calletia.healthly.utils.Constants
import com.calletia.healthly.utils.PrefsHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class SelectLocation : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapClickListener,
    GoogleMap.OnCameraMoveListener {
    private lateinit var binding: SelectLocationBinding
    private lateinit var mapView: View
    private var mMap: GoogleMap? = null
    private var targetMarker: MarkerOptions? = null
    private var myHomeMarker: MarkerOptions? = null
    private var isDarkMode = false
    private var lastKnownLocation : LatLng? = null
    private var selectedLocation : String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The screen is locked to portrait on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // stored theme mode 3 means the dark theme
        isDarkMode = PrefsHelper.getInt(PrefsHelper.KeysSet.THEME_MODE, 2) == 3

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        if (isDarkMode) {
            mapFragment.view?.setBackgroundColor(ContextCompat.getColor(this,R.color.text_light_main))
        }

        mapFragment.getMapAsync(this)
        // requireView throws if the fragment has no view yet, so the map fragment must already be
        // in the inflated layout.
        val view: View = mapFragment.requireView()
        mapView = view

        // Only coarse permission is checked. Both permissions are requested under code 400, but
        // only if the stored asked-flag key has never been written.
        if (!locationPermissionGiven()) {
            if (!PrefsHelper.keyExists(PrefsHelper.KeysSet.LOCATION_PERMISSION_ASKED))
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    400
                )
        } else {
            // A stored location here is what later lets onMapReady add the home marker.
            lastKnownLocation = getLocationFromLocal()

            //if device could not take location from sources, like user gave permission but rejected opening location service
            if (lastKnownLocation == null && (!isLocationServiceTurnedOnAtDevice(this))
                && !PrefsHelper.getBoolean(PrefsHelper.KeysSet.DEVICE_LOCATION_SERVICE_ASKED)
            ) {
                askUserToTurnOnLocation()
            }
        }

        // Leaving selectedLocation null when nothing was tapped puts a null extra under
        // KEY_RESULT. Otherwise the literal text "null", produced when the street or number is
        // missing, is stripped out.
        binding.btnNext.setOnClickListener {
            val resultIntent = Intent()
            resultIntent.putExtra(Constants.KEY_RESULT, selectedLocation?.replace("null",""))
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        // Finishing without setResult leaves the caller with the default cancelled result.
        binding.btnCancel.setOnClickListener {
            finish()
        }
    }

    fun locationPermissionGiven() = ActivityCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * "Not now" stores DEVICE_LOCATION_SERVICE_ASKED, so the check in onCreate skips this dialog
     * on later launches. "Enable" opens the system location settings under request code 300.
     */
    fun askUserToTurnOnLocation() {
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialog.setMessage(getString(R.string.maps_location_service_off))
        alertDialog.setPositiveButton(getString(R.string.enable)) { dialog_, which ->
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                300
            )
        }
        alertDialog.setNegativeButton(getString(R.string.not_now)) { dialog_, which ->
            PrefsHelper.putBoolean(PrefsHelper.KeysSet.DEVICE_LOCATION_SERVICE_ASKED, true)
        }

        val dialog = alertDialog.create()
        dialog.setOnDismissListener {
        }

        dialog.show()
    }

    /**
     * The click and camera listeners are registered only here, after mMap is set, so onMapClick
     * can rely on mMap being non-null.
     */
    override fun onMapReady(p0: GoogleMap?) {
        mMap = p0
        p0?.setOnCameraMoveListener(this)
        mMap?.setOnMapClickListener(this)

        if (isDarkMode)
            // Dark mode loads the raw mapdark style, and a null style restores the default map
            // look.
            mMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapdark))
        else
            mMap?.setMapStyle(null)

        if (lastKnownLocation != null)
            createMyHomeMarker()
    }

    /**
     * The LatLng(0.0, 0.0) default is always replaced inside the let. Nothing is drawn when
     * lastKnownLocation is null.
     */
    fun createMyHomeMarker() {
        var loc = LatLng(0.0, 0.0)

        lastKnownLocation?.let {
            loc = LatLng(it.latitude, it.longitude)

            // The marker options are built once and reused on later calls. The marker is titled
            // with the selected profile's nadimak.
            if (myHomeMarker == null) {
                myHomeMarker =
                    MarkerOptions().position(loc)
                        .title(SystemData.selectedProfile?.nadimak)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                prepareMarkerIcon(
                                    this,
                                    IconGenerator(this),
                                    R.drawable.profile_holder
                                )
                            )
                        )
            }

            mMap?.addMarker(myHomeMarker)
            // Zoom 13 frames the area around the user's location.
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 13f))
            mMap?.isMyLocationEnabled = true
        }
    }

    override fun onCameraMove() {}

    override fun onMapClick(p0: LatLng?) {
        p0?.let { loc ->
            mMap?.clear()
            // clear() also removes the home marker, so only one red marker stays on the map after
            // any tap.
            mMap!!.addMarker(
                MarkerOptions().position(loc).icon(
                    BitmapDescriptorFactory.defaultMarker(
                        BitmapDescriptorFactory.HUE_RED
                    )
                )
            )

                // The coroutine is tied to the activity lifecycle, and the blocking geocoder call
                // runs on the IO dispatcher.
                lifecycleScope.launch {
                    val geocoder = Geocoder(this@SelectLocation)
                    val result = try {
                        withContext(Dispatchers.IO) { geocoder.getFromLocation(loc.latitude, loc.longitude,1) }
                    } catch (e: IOException) { null }

                    if (result!=null && result.size>0){
                        val thr = result.get(0).getThoroughfare()
                        val num = result.get(0).getSubThoroughfare()
                        // Only the first of at most one result is used. For example, thoroughfare
                        // "Main St" with no number gives "Main St null", which is shown as "Main
                        // St ".
                        selectedLocation = "$thr $num"
                            binding.txtAddress.setText(selectedLocation?.replace("null",""))
                    }
                }
        }
    }
}
