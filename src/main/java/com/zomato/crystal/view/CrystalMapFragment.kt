package com.zomato.crystal.view

import androidx.fragment.app.Fragment
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.google.android.gms.maps.GoogleMap

/** The tracking page's map (v2); work can wait for its camera to come to rest. */
class CrystalMapFragment : Fragment() {
    lateinit var googleMap: GoogleMap

    /** Runs [callback] once, when the map's camera next comes to rest. */
    fun runOnCameraIdle(callback: Runnable) {
        googleMap.setOnCameraIdleListener { view?.post(TaggedRunnable(24, this, callback)) }
    }
}
