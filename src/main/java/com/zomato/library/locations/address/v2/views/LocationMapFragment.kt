package com.zomato.library.locations.address.v2.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeTouchListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import androidx.media3.exoplayer.G
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel
import java.lang.ref.WeakReference
import com.google.android.gms.maps.model.Marker
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.commons.ZLatLng
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.library.locations.address.v2.viewmodels.LocationMapViewModel
import com.zomato.library.locations.databinding.FragmentLocationMapBinding
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.lib.data.map.MapData
import com.zomato.gamification.trivia.lobby.DispatchRunnable as LobbyDispatchRunnable

/**
 * The map of the location screens: its overlay shows over the map once it is laid out; its markers
 * each have the view shown for it, and tapping a marker's view moves the camera to that marker.
 * Its view model's action button, picked point, device fix and map data are drawn through
 * [LocationMapObserver]; places get labels beside their markers.
 */
class LocationMapFragment : Fragment(R.layout.fragment_location_map), View.OnTouchListener, OnMapReadyCallback {
    class MarkerItem(val marker: Marker, val markerView: View)

    /** A place listed beside the map; a tap on its row moves the camera to it. */
    class LocationMapItem(val result: Result?) {
        class Result(val latLng: ZLatLng?)
    }

    /** The side of its marker a place label sits on. */
    enum class POIOrientation { LEFT, RIGHT, TOP, BOTTOM }

    class PoiInfo(val location: ZLatLng, val tag: TagData?)

    class PoiMarker(
        val marker: Marker,
        val view: View,
        var horizontal: POIOrientation,
        var vertical: POIOrientation,
        val poiInfo: PoiInfo
    )

    companion object {
        const val MOVE_SOURCE_SELECTED_LOCATION = "selected_location"
        const val MOVE_SOURCE_CURRENT_LOCATION = "current_location"
    }

    lateinit var binding: FragmentLocationMapBinding
    var googleMap: GoogleMap? = null
    val markerItems = mutableListOf<MarkerItem>()
    val viewmodel: LocationMapViewModel by lazy { ViewModelProvider(this)[LocationMapViewModel::class.java] }
    val handler = Handler(Looper.getMainLooper())
    var showActionButton = true
    var actionButtonData: ButtonData? = null
    var isProgrammaticCameraMove = false
    val isCameraMoveProgrammatic: Boolean get() = isProgrammaticCameraMove

    /** Whether the map has loaded, and whether the picked address may no longer change as the map moves. */
    var isMapLoaded = false
    var isAddressLocked = false

    /** The screen hosting the map, told of the user's moves. */
    var listenerReference: WeakReference<MapInteractionListener>? = null

    interface MapInteractionListener {
        fun getLocationViewModel(): ConfirmLocationViewModel?
    }
    var cameraMoveSource: String? = null
    /** The device's last fix that the camera was not moved to. */
    var currentLocation: ZLatLng? = null
    val mapMarkers = mutableListOf<Marker>()
    val poiMarkers = ArrayList<PoiMarker>()
    val poiList = ArrayList<PoiInfo>()
    val aerialPaths = ArrayList<MapData.AerialPathData>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentLocationMapBinding.bind(view)
        view.setOnTouchListener(HomeTouchListener(9))
        view.post(DispatchRunnable(this, 28))
        viewmodel.actionButtonData.observe(viewLifecycleOwner, LocationMapObserver(this, 0))
        viewmodel.selectedLocation.observe(viewLifecycleOwner, LocationMapObserver(this, 1))
        viewmodel.currentLocation.observe(viewLifecycleOwner, LocationMapObserver(this, 2))
        viewmodel.mapData.observe(viewLifecycleOwner, LocationMapObserver(this, 3))
    }

    /** The map is there: each camera move goes to [G]. */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        isMapLoaded = true
        map.setOnCameraMoveListener(G(this, 0))
    }

    fun bindMapItem(row: View, item: LocationMapItem) {
        row.setOnClickListener(DispatchClickListener(6, item, this))
    }

    fun addMarker(marker: Marker, markerView: View) {
        markerItems.add(MarkerItem(marker, markerView))
        markerView.setOnClickListener { it.post(LobbyDispatchRunnable(4, this, it)) }
    }

    /** Shows the action button with [actionButtonData]'s text, or hides it and its background when there is none. */
    fun updateActionButton() {
        val data = actionButtonData
        val visibility = if (showActionButton && data != null) View.VISIBLE else View.GONE
        binding.actionButton.text = data?.text
        binding.actionButton.visibility = visibility
        binding.actionButtonBackground.visibility = visibility
    }

    fun showLoader(show: Boolean) {
        binding.loader.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun moveCameraTo(latLng: ZLatLng) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng.toLatLng()))
    }

    /** Without a fix the hint asks the user to place the pin themselves. */
    fun onLocationUnavailable() {
        binding.mapHintView.visibility = View.VISIBLE
    }

    fun onCurrentLocationFetched(latLng: ZLatLng) {
        currentLocation = latLng
    }

    /** A fix has come in, so the hint that asks for one goes away. */
    fun onCurrentLocationUpdated() {
        binding.mapHintView.visibility = View.GONE
    }

    /** Place labels let touches through to the map, and their click listeners still fire. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}
