package com.zomato.library.locations.address.v2.views

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.zomato.gamification.trivia.lobby.DispatchRunnable

/**
 * The map of the location picker: its markers, each with the view shown for it; tapping a marker's
 * view moves the camera to that marker.
 */
class LocationMapFragment : Fragment() {
    class MarkerItem(val marker: Marker, val markerView: View)

    var googleMap: GoogleMap? = null
    val markerItems = mutableListOf<MarkerItem>()

    fun addMarker(marker: Marker, markerView: View) {
        markerItems.add(MarkerItem(marker, markerView))
        markerView.setOnClickListener { it.post(DispatchRunnable(4, this, it)) }
    }
}
