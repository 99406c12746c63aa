/*
 * Shows pharmacies and hospitals on a Google map as clustered markers, with the same results in a
 * bottom-sheet list. getPharmacies sends the visible map bounds and the type filter to the server.
 * On success it adds distance text when a stored location exists and passes the list to
 * filterPharmacies, which rebuilds both the markers and the list adapter. Each camera idle fetches
 * again for the new bounds, except during the 2 s pause after a marker tap. A separate flow asks
 * for location permission and the device location service, then listens for location broadcasts
 * that move the user's home marker. mMap stays null until onMapReady, so map calls made before
 * then do nothing.
 */
package com.calletia.healthly.home.pharmacies

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.ui.IconGenerator
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.utils.haveNetworkConnection
import com.calletia.domain.http_responses.pharmacies.PharmaciesR
import com.calletia.domain.http_responses.pharmacies.PharmacyDC
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.healthly.R
import com.calletia.healthly.base.filtering.FilterRecyclerView
import com.calletia.healthly.base.location.isLocationServiceTurnedOnAtDevice
import com.calletia.healthly.base.location.getLocationFromLocal
import com.calletia.healthly.base.location.LocationUpdates
import com.calletia.healthly.base.map.BaseMapFragment
import com.calletia.healthly.base.map.ClusterMarkerItem
import com.calletia.healthly.base.map.MarkerClusterRenderer
import com.calletia.healthly.base.map.PharmacyInfoMarkerAdapter
import com.calletia.healthly.base.map.prepareMarkerIcon
import com.calletia.healthly.databinding.PharmaciesBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.toText
import java.text.SimpleDateFormat

class PharmaciesFragment :
    BaseMapFragment(),
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraMoveListener {

    /**
     * Time in milliseconds of the last camera idle that passed both offsets in onCameraIdle; it
     * starts at 0, so the first idle always qualifies.
     */
    private var idleTime: Long = 0
    /**
     * Fallback coordinator height used until the real one is measured; the bottom sheet is sized
     * to coordHeight / 5 * 3 in integer steps, e.g. 1000 gives 600 and 1917 gives 383 * 3 = 1149.
     */
    private var coordHeight = 1000
    /**
     * Created in onMapReady; until then every ?. call on it does nothing.
     */
    private var mClusterManager: ClusterManager<ClusterMarkerItem>? = null
    private lateinit var binding: PharmaciesBinding
    private lateinit var rootView: View
    private lateinit var mBottomSheetBehaviour: BottomSheetBehavior<CardView>
    private var pharmacies: List<PharmacyDC>? = null
    /**
     * Assigned only in filterPharmacies, so markPharmacyInList and the list click code need at
     * least one successful response first.
     */
    lateinit var adapter: BottomMenuAdapter
    private var isFilterTurnedOn = false
    private var filterText = ""
    /**
     * Sent with every request: 0 when both type toggles are checked, 1 for pharmacies only, 2 for
     * hospitals only and 3 for neither, as set by the two checked-change listeners.
     */
    var _pharmacyHospitalFilter = 0
    /**
     * Options for the user's marker, kept so filterPharmacies can add the marker again after
     * mMap.clear(); myHomeMarkerShown is the marker currently on the map.
     */
    private var myHomeMarker: MarkerOptions? = null
    private var myHomeMarkerShown: Marker? = null
    private lateinit var mapView: View
    /**
     * Read from local storage; when set, list entries get distance text and a list tap hands off
     * to navigateToDirectionByLocation instead of only zooming.
     */
    private var lastKnownLocation: LatLng? = null
    private lateinit var mClusterRendere: MarkerClusterRenderer
    private var mMap: GoogleMap? = null
    /**
     * Last item whose info window was tapped; a later list click hides that item's info window.
     */
    private var selectedMarkerItem: ClusterMarkerItem? = null
    /**
     * Both offsets are in milliseconds; because IDLE_OFFSET is larger, only the 3000 ms bound
     * decides in onCameraIdle.
     */
    private val MOVING_OFFSET = 1500
    private val IDLE_OFFSET = 3000
    /**
     * Set for 2000 ms after a cluster item tap, so the camera move from the default tap handling
     * does not start a fetch that would clear and rebuild every marker.
     */
    private var suppressCameraIdle = false
    val workingTimeFormat = SimpleDateFormat(DateTimeUtil.ISO_DATE_FORMAT)
    val startOfDayFormat = SimpleDateFormat(DateTimeUtil.ONLY_DATE_FORMAT)


    /**
     * Refreshes the no-network banner each time the fragment is shown again; hiding changes
     * nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (!haveNetworkConnection()) {
                binding.nowifi?.visibility = View.VISIBLE
            } else {
                binding.nowifi?.visibility = View.GONE
            }
        }
    }

    /**
     * Resolved from rootView on first use, so it must not be read before onCreateView.
     */
    private val myLocation by lazy {
        rootView.findViewById<View>(R.id.myLocation) as TextView
    }
    private val coord by lazy {
        rootView.findViewById<View>(R.id.coord) as CoordinatorLayout
    }

    /**
     * Does nothing while lastKnownLocation is null, so the 0,0 start value is never used.
     * Otherwise it moves the marker, animates the camera to zoom 13 and turns on the map's own
     * location layer.
     */
    fun createMyHomeMarker() {
        var latLng = LatLng(0.0, 0.0)
        lastKnownLocation?.let {
            latLng = LatLng(it.latitude, it.longitude)
            // The options are built once, moved to the current lastKnownLocation, and the previous
            // marker is replaced on each call.
            if (myHomeMarker == null)
                myHomeMarker = MarkerOptions()
                    .position(latLng)
                    .title(SystemData.selectedProfile?.nadimak)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            prepareMarkerIcon(
                                requireContext(),
                                IconGenerator(context),
                                R.drawable.profile_holder
                            )
                        )
                    )
            myHomeMarker?.position(latLng)
            // Removing the previous marker keeps a single home marker on the map across repeated
            // calls.
            myHomeMarkerShown?.remove()
            myHomeMarkerShown = mMap?.addMarker(myHomeMarker)
            mMap?.animateCamera(
                CameraUpdateFactory
                    .newLatLngZoom(latLng, 13f)
            )
            mMap?.isMyLocationEnabled = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is kept for the lazy lookups of myLocation and coord.
        binding = PharmaciesBinding.inflate(inflater, container, false)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!haveNetworkConnection()) {
            binding.nowifi?.visibility = View.VISIBLE
        } else {
            binding.nowifi?.visibility = View.GONE
        }

        // The posted task runs after the current layout pass, when the coordinator has a measured
        // height; a height of 0 leaves the 1000 default in place.
        Handler()
            .post {
                if (coord.measuredHeight > 0) coordHeight = coord.measuredHeight
            }

        //MAP
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        if (isDarkMode) {
            mapFragment.view?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.text_light_main))
        }
        // onMapReady runs later, so getPharmacies calls made before then send no bounds.
        mapFragment.getMapAsync(this)
        mapView = mapFragment.requireView() //used to reposition the zoom controls

        //FILTER
        binding.recFilter.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Tapping a time label stores it in filterText and fetches again.
        val label = listOf(
            "12:00", "12:30", "13:00", "13:30",
            "14:00", "14:30", "15:00", "15:30",
            "16:00", "16:30", "17:00", "17:30",
            "18:00", "18:30", "19:00", "19:30",
            "20:00", "20:30", "21:00", "21:30",
            "22:00", "22:30", "23:30", "24:00",
        )
        val filterAdapter = FilterRecyclerView(label)
        filterAdapter.filterSelection = object : FilterRecyclerView.FilterSelection {
            override fun onFilterSelected(filter: String) {
                filterText = filter
                getPharmacies()
            }
        }
        binding.recFilter.adapter = filterAdapter
        binding.recFilter.isNestedScrollingEnabled = false

        //BOTTOM SHEET
        mBottomSheetBehaviour = BottomSheetBehavior.from(binding.bottomSheetParent)

        // The button asks for permission when it is missing and otherwise prompts to turn on the
        // device location service; onRequestPermissionsResult does not check the 400 code.
        binding.imgDevLoc.setOnClickListener {
            if (!locationPermissionGiven()) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                    400
                )
            } else askUserToTurnOnLocation()
        }
        // On the first fetch mMap is usually still null, so each bound is null and is sent as the
        // text "null".
        getPharmacies()

        // The permission dialog is shown automatically only once, after which the button is shown
        // instead. With permission granted, a stored location hides the button. Without one, a
        // device whose location service is off gets one prompt, and after that only the button.
        if (!locationPermissionGiven()) {
            if (!PrefsHelper.keyExists(PrefsHelper.KeysSet.LOCATION_PERMISSION_ASKED)) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                    400
                )
            } else binding.imgDevLoc.visibility = View.VISIBLE
        } else {
            lastKnownLocation = getLocationFromLocal()
            lastKnownLocation?.let {
                binding.imgDevLoc.visibility = View.GONE
            } ?: run {
                if (!isLocationServiceTurnedOnAtDevice(requireContext())) {
                    if (!PrefsHelper.getBoolean(PrefsHelper.KeysSet.DEVICE_LOCATION_SERVICE_ASKED)) {
                        askUserToTurnOnLocation()
                    } else {
                        binding.imgDevLoc.visibility = View.VISIBLE
                    }
                }
            }
        }


        // The two toggles set the same field from both states; e.g. unchecking hospitals while
        // pharmacies stays checked gives 1, and unchecking both gives 3.
        binding.imgFilterHospitals.setOnCheckedChangeListener { buttonView, isChecked ->
            when {
                isChecked && binding.imgFilterPharmacies.isChecked -> {
                    _pharmacyHospitalFilter = 0
                    getPharmacies()
                }
                isChecked && !binding.imgFilterPharmacies.isChecked -> {
                    _pharmacyHospitalFilter = 2
                    getPharmacies()
                }
                !isChecked -> {
                    if (binding.imgFilterPharmacies.isChecked) _pharmacyHospitalFilter = 1
                    else _pharmacyHospitalFilter = 3
                    getPharmacies()
                }
                else -> {
                    _pharmacyHospitalFilter = 3
                    getPharmacies()
                }
            }
        }
        binding.imgFilterPharmacies.setOnCheckedChangeListener { buttonView, isChecked ->
            when {
                isChecked && binding.imgFilterHospitals.isChecked -> {
                    _pharmacyHospitalFilter = 0
                    getPharmacies()
                }
                isChecked && !binding.imgFilterHospitals.isChecked -> {
                    _pharmacyHospitalFilter = 1
                    getPharmacies()
                }
                !isChecked -> {
                    if (binding.imgFilterHospitals.isChecked) _pharmacyHospitalFilter = 2
                    else _pharmacyHospitalFilter = 3
                    getPharmacies()
                }
                else -> {
                    _pharmacyHospitalFilter = 3
                    getPharmacies()
                }
            }
        }
    }

    /**
     * Moves the tapped item's pharmacy to the front of a copied list before handing it to the
     * adapter and opening the sheet. The item's id must match an entry, or the !! throws. With
     * duplicate IDs, lastOrNull picks the last match, but remove drops the first equal entry.
     */
    fun markPharmacyInList(mm: ClusterMarkerItem) {
        selectedMarkerItem = mm
        val oldDatas = ArrayList<PharmacyDC>()
        oldDatas.addAll(adapter.menuItemDCS)
        val pharmacy = adapter.menuItemDCS.lastOrNull { it.ID == mm.id }
        oldDatas.remove(pharmacy)
        oldDatas.add(0, pharmacy!!)
        adapter.menuItemDCS = oldDatas
        adapter.sort(0)
        adapter.notifyDataSetChanged()
        binding.bottomSheetParent.visibility = View.VISIBLE
        val tempLayoutParams: ViewGroup.LayoutParams = binding.bottomSheetParent.layoutParams
        // Same sizing as in filterPharmacies: 3/5 of the measured coordinator height, with a 350
        // px peek.
        tempLayoutParams.height = coordHeight / 5 * 3
        binding.bottomSheetParent.layoutParams = tempLayoutParams
        mBottomSheetBehaviour.peekHeight = 350
        mBottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Clustering is set up before the click listeners, because the marker click, info window click
     * and info window adapter are all delegated to the cluster manager. The home marker is drawn
     * last, and only when a location was already known.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        lastKnownLocation?.also {
            googleMap?.isMyLocationEnabled = true
        }

        mMap?.uiSettings?.isZoomControlsEnabled = true
        mMap?.uiSettings?.isMyLocationButtonEnabled = true
        moveZoomControls(mapView, -1, 40, 12, 4, false, false)

        mMap?.setOnCameraIdleListener(this)
        mMap?.setOnCameraMoveListener(this)
        mMap?.setOnCameraMoveCanceledListener(this)
        mMap?.setOnCameraMoveStartedListener(this)

        mClusterManager = ClusterManager<ClusterMarkerItem>(context, mMap)
        mClusterRendere = MarkerClusterRenderer(context, mMap, mClusterManager)
        mClusterManager?.renderer = mClusterRendere

        mMap!!.setOnInfoWindowClickListener(mClusterManager?.markerManager)
        mMap!!.setInfoWindowAdapter(mClusterManager?.markerManager)

        // Returning false lets the default marker handling run, which moves the camera and opens
        // the info window.
        mClusterManager!!.setOnClusterItemClickListener { barMarkerCluster ->
            suppressCameraIdle = true
            Handler()
                .postDelayed(
                    {
                        suppressCameraIdle = false
                    },
                    2000
                )
            return@setOnClusterItemClickListener false
        }
        // A tap on an info window selects that pharmacy in the bottom list.
        mClusterManager!!.setOnClusterItemInfoWindowClickListener {
            markPharmacyInList(it)
        }
        mMap?.setOnMarkerClickListener(mClusterManager)

        if (isDarkMode) {
            googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapdark))
        } else {
            googleMap?.setMapStyle(null)
        }
        lastKnownLocation?.also {
            createMyHomeMarker()
        }
    }

    /**
     * Registers the receiver for the location action, then creates LocationUpdates with the
     * context.
     */
    fun broadcastListenForLocation() {
        val locationNotification = IntentFilter()
        locationNotification.addAction("new_appointment_location update")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(locationBroadcastReceiver, locationNotification)
        LocationUpdates(requireContext(), true)
    }

    /**
     * Records that permission was asked whatever the result. Granted with the service on hides the
     * button, starts listening and fetches. Granted with the service off prompts for the service.
     * Denied shows the button and fetches without a location.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PrefsHelper.putBoolean(PrefsHelper.KeysSet.LOCATION_PERMISSION_ASKED, true)
        if (locationPermissionGiven()) {
            if (!isLocationServiceTurnedOnAtDevice(requireContext())) askUserToTurnOnLocation()
            else {
                binding.imgDevLoc.visibility = View.GONE
                broadcastListenForLocation()
                getPharmacies()
            }
        } else {
            binding.imgDevLoc.visibility = View.VISIBLE
            getPharmacies()
        }
    }

    /**
     * Called by BaseMapFragment; shows the button again so the user can retry.
     */
    override fun deviceLocationNotGiven() {
        binding.imgDevLoc.visibility = View.VISIBLE
    }

    /**
     * On each broadcast, reloads the stored location and redraws the home marker. The location
     * label is then wired to hide itself and recentre on a later tap.
     */
    private val locationBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            myLocation.text = getString(R.string.maps_show_my_location)
            lastKnownLocation = getLocationFromLocal()
            mMap?.isMyLocationEnabled = true
            createMyHomeMarker()
            myLocation.setOnClickListener {
                myLocation.visibility = View.GONE
                createMyHomeMarker()
            }
        }
    }

    override fun onDetach() {
        // Unregisters in onDetach, matching registration through requireContext(), which is only
        // usable while attached.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(locationBroadcastReceiver)
        super.onDetach()
    }

    /**
     * Only the location service request code is handled. If the service is still off, the flag
     * keeps onViewCreated from prompting again, and the list is fetched without a location.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == DEVICE_LOCATION_SERVICE_ENABELD) {
            if (isLocationServiceTurnedOnAtDevice(requireContext())) {
                binding.imgDevLoc.visibility = View.GONE
                broadcastListenForLocation()
            } else {
                PrefsHelper.putBoolean(PrefsHelper.KeysSet.DEVICE_LOCATION_SERVICE_ASKED, true)
                binding.imgDevLoc.visibility = View.VISIBLE
                getPharmacies()
            }
        }
    }

    fun filterPharmacies(pharms: List<PharmacyDC>) {
        // Sorts by straight-line distance in metres from the camera centre; before the map is ready
        // the order is kept. Every item needs non-null SIRINA and DUZINA, or this throws.
        val target = mMap?.cameraPosition?.target
        val filtered: List<PharmacyDC> = if (target == null) pharms else pharms.sortedBy {
            val result = FloatArray(1)
            Location.distanceBetween(
                target.latitude,
                target.longitude,
                it.SIRINA!!,
                it.DUZINA!!,
                result
            )
            return@sortedBy result[0]
        }

        // clear() removes every marker, including the home marker, which is added again below from
        // myHomeMarker.
        mMap?.clear()
        mClusterManager?.clearItems()
        filtered.forEach {
            val center = LatLng(it.SIRINA!!, it.DUZINA!!)
            // Info window text is built as HTML with the address and working hours; NAZIV, TELEFON
            // and ID must be non-null or the !! throws.
            val details =
                (getString(R.string.maps_adress) +
                        "<b>" + it.ADRESA +
                        "</b>" + "<br>" +
                        " &nbsp;" +
                        getString(R.string.maps_working_time) +
                        "<b>" + it.RADNO_VREME_OD + " - " + it.RADNO_VREME_DO + "</b>")
            val item1 = ClusterMarkerItem(details, it.NAZIV!!, center)
            item1.tel = it.TELEFON!!
            item1.type = it.TIP
            item1.id = it.ID!!
            mClusterManager?.addItem(item1)
        }
        if (myHomeMarker != null) myHomeMarkerShown = mMap?.addMarker(myHomeMarker)
        // Info windows for cluster items use PharmacyInfoMarkerAdapter, because onMapReady routed
        // the map's adapter to the marker manager.
        mClusterManager?.markerCollection?.setInfoWindowAdapter(PharmacyInfoMarkerAdapter(requireContext()))
        mClusterManager?.cluster()

        // The list gets a new adapter from the sorted results on every fetch, so any earlier
        // selection is dropped.
        binding.rek.adapter = null

        val chemicals = ArrayList<PharmacyDC>(filtered)
        adapter = BottomMenuAdapter(chemicals)
        adapter.listener = object : BottomMenuAdapter.ClickListener {
            override fun onClick(pharmacyDC: PharmacyDC) {
                if (selectedMarkerItem != null) {
                    val selectedMarker: Marker? = mClusterRendere.getMarker(selectedMarkerItem)
                    selectedMarker?.hideInfoWindow()
                }

                // selected is -1 when no row is chosen; otherwise the pharmacy is routed to from
                // the known location, or the camera zooms to it at level 16.
                if (adapter.selected > -1) {
                    mBottomSheetBehaviour.peekHeight = 350
                    val pharmLatLng = LatLng(adapter.menuItemDCS[adapter.selected].SIRINA!!, adapter.menuItemDCS[adapter.selected].DUZINA!!)
                    if (lastKnownLocation != null) {
                        navigateToDirectionByLocation(pharmLatLng)
                    } else {
                        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(pharmLatLng, 16f))
                    }
                } else {
                    (activity as MainActivity).showError("No selected Pharmacy")
                }
            }
        }

        binding.rek.adapter = adapter
        // The sheet is made visible only when there are results; its size is applied on every
        // call.
        if (filtered.isNotEmpty()) binding.bottomSheetParent.visibility = View.VISIBLE
        val tempLayoutParams: ViewGroup.LayoutParams = binding.bottomSheetParent.layoutParams
        tempLayoutParams.height = coordHeight / 5 * 3
        binding.bottomSheetParent.layoutParams = tempLayoutParams
        mBottomSheetBehaviour.peekHeight = 350
    }

    /**
     * The first argument becomes the longitude and the second the latitude, matching
     * getPharmacies, which passes DUZINA then SIRINA. Above 1000 m the distance is shown in km,
     * e.g. 2345 m gives 2.345 before toText formats it. Otherwise metres are rounded, e.g. 456.7
     * gives 457, and exactly 1000 stays "1000m".
     */
    fun calcDistance(latA: Double, lngA: Double, loc: Location): String {

        val newLoc = Location("point A")
        newLoc.latitude = lngA
        newLoc.longitude = latA

        val distance = newLoc.distanceTo(loc)
        return if (distance > 1000f) ((distance / 1000).toDouble().toText() + "km")
        else (Math.round(distance).toDouble().toText() + "m")
    }

    fun getPharmacies() {
        // Bounds are sent as south latitude, north latitude, west longitude and east longitude of
        // the visible region.
        val bounds = mMap?.projection?.visibleRegion?.latLngBounds
        val vrboundsub = bounds?.southwest?.latitude
        val vrboundNE = bounds?.northeast?.latitude
        val bsubound = bounds?.southwest?.longitude
        val bounJ = bounds?.northeast?.longitude

        Networking(object : NetworkResponse<PharmaciesR?> {
            override fun onSuccess(data: PharmaciesR?) {
                // A null body throws here through data!!.
                pharmacies = data!!.value
                binding.rek.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                if (lastKnownLocation != null) {
                    // Each result is copied with its distance text from the stored location as the
                    // first constructor argument; SIRINA and DUZINA must be non-null.
                    val dats = data.value.map {
                        val loc = Location("gps").apply {
                            this.longitude = lastKnownLocation!!.longitude
                            this.latitude = lastKnownLocation!!.latitude
                        }
                        return@map it.copy(calcDistance(it.DUZINA!!, it.SIRINA!!, loc))
                    }
                    filterPharmacies(dats)
                } else {
                    filterPharmacies(data.value)
                }
            }

            override fun onError(msg: String) {
                baseActivity?.showError(msg)
            }
        }, PharmaciesR::class.java).makeGetRequestForMap(
            Networking.Endpoint.LOCATOR_FILTER,
            vrboundsub.toString(),
            vrboundNE.toString(),
            bsubound.toString(),
            bounJ.toString(),
            _pharmacyHospitalFilter,
        )
    }

    /**
     * Each idle outside the suppression window fetches for the new bounds; idleTime moves forward
     * only when more than 3000 ms have passed since it was last set.
     */
    override fun onCameraIdle() {
        if (!suppressCameraIdle) {
            getPharmacies()
            val currTime = System.currentTimeMillis()
            val offset = currTime - idleTime

            if (offset >= MOVING_OFFSET && IDLE_OFFSET < offset) {
                idleTime = System.currentTimeMillis()
            }
        }
    }

    override fun onCameraMoveStarted(p0: Int) {
    }

    override fun onCameraMoveCanceled() {
    }

    override fun onCameraMove() {
    }
}
