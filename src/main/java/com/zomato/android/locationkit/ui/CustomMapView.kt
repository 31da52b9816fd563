package com.zomato.android.locationkit.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.library.zomato.jumbo2.DispatchRunnable

/**
 * The location kit's map view: once its map is ready, every gesture on it is enabled.
 */
class CustomMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MapView(context, attrs) {
    lateinit var map: GoogleMap

    /** Asks for the map after [onCreate]; it is kept in [map] when it comes. */
    fun loadMap() {
        getMapAsync { googleMap ->
            map = googleMap
            post(DispatchRunnable(this, 13))
        }
    }
}
