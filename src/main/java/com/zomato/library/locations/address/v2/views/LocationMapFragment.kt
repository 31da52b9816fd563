package com.zomato.library.locations.address.v2.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeTouchListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.commons.ZLatLng
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.library.locations.databinding.FragmentLocationMapBinding
import com.zomato.gamification.trivia.lobby.DispatchRunnable as LobbyDispatchRunnable

/**
 * The map of the location screens: its overlay shows over the map once it is laid out; its markers
 * each have the view shown for it, and tapping a marker's view moves the camera to that marker.
 */
class LocationMapFragment : Fragment(R.layout.fragment_location_map) {
    class MarkerItem(val marker: Marker, val markerView: View)

    /** A place listed beside the map; a tap on its row moves the camera to it. */
    class LocationMapItem(val result: Result?) {
        class Result(val latLng: ZLatLng?)
    }

    lateinit var binding: FragmentLocationMapBinding
    var googleMap: GoogleMap? = null
    val markerItems = mutableListOf<MarkerItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentLocationMapBinding.bind(view)
        view.setOnTouchListener(HomeTouchListener(9))
        view.post(DispatchRunnable(this, 28))
    }

    fun bindMapItem(row: View, item: LocationMapItem) {
        row.setOnClickListener(DispatchClickListener(6, item, this))
    }

    fun addMarker(marker: Marker, markerView: View) {
        markerItems.add(MarkerItem(marker, markerView))
        markerView.setOnClickListener { it.post(LobbyDispatchRunnable(4, this, it)) }
    }

    companion object
}
