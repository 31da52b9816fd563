package com.calvizo.calvizoCommonsKit.base.gms

import androidx.camera.camera2.internal.j_2
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * The tracking page's map with its two markers (the primary one, say the rider, and the
 * secondary, say the restaurant), each with the data it shows; a tap on a marker opens the
 * primary marker's window, else the secondary one's.
 */
class CrystalMapFragment : Fragment() {
    var googleMap: GoogleMap? = null
        private set
    var primaryMarker: Marker? = null
    var primaryMarkerData: Any? = null
    var secondaryMarker: Marker? = null
    var secondaryMarkerData: Any? = null

    /** The map is ready: its marker taps open the markers' windows. */
    fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnMarkerClickListener(j_2(this, 20))
    }
}
