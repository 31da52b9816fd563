package com.zomato.crystal.v3.views

import android.os.Handler
import android.os.Looper
import androidx.camera.camera2.internal.H
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition

/**
 * The v3 order tracking page's map: its camera follows the order until the user moves the map, and
 * a reset goes back to the order's camera ([orderCamera]).
 */
class CrystalMapFragmentV3 : Fragment() {
    var googleMap: GoogleMap? = null
    var orderCamera: CameraPosition? = null
    var followsOrder = true
    val handler = Handler(Looper.getMainLooper())

    /** Runs [callback] once the map's camera next settles (while the page is alive). */
    fun runOnCameraIdle(callback: Runnable) {
        googleMap?.setOnCameraIdleListener(H(0, this, callback))
    }

    fun resetCamera() {
        followsOrder = true
        val camera = orderCamera ?: return
        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(camera))
    }
}
