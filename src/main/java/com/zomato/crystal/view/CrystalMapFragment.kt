package com.zomato.crystal.view

import androidx.fragment.app.Fragment
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.google.android.exoplayer2.video.h_2
import com.google.android.gms.maps.GoogleMap
import com.zomato.crystal.data.InfoWindowData
import com.zomato.crystal.data.MarkerData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The tracking page's map (v2); work can wait for its camera to come to rest. */
class CrystalMapFragment : Fragment() {
    lateinit var googleMap: GoogleMap

    /** Runs the actions of the map's info windows. */
    fun interface MapActionListener {
        fun handleAction(action: ActionItemData)
    }

    var mapActionListener: MapActionListener? = null

    /** The rider's window (its marker is titled "rider_info_window") and the other markers'. */
    var riderInfoWindowData: InfoWindowData? = null
    var markerDataList: List<MarkerData>? = null

    /** Takes the map once it is ready; a tap on a marker's window runs the window's action. */
    fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnInfoWindowClickListener(h_2(this))
    }

    /** Runs [callback] once, when the map's camera next comes to rest. */
    fun runOnCameraIdle(callback: Runnable) {
        googleMap.setOnCameraIdleListener { view?.post(TaggedRunnable(24, this, callback)) }
    }
}
