package com.google.android.exoplayer2.video.spherical

import com.zomato.crystal.v3.views.CrystalMapFragmentV3

/**
 * The short name callers give the spherical video package's runnable (still in pending/ as
 * g_2.kt), of which only kind 27 is built here: while the map fragment [b]'s activity is alive it
 * runs [c] and stops hearing the map's camera idle events.
 */
class g_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    init {
        require(a == 27) { "Only kind 27 of the spherical video runnable is built" }
    }

    override fun run() {
        val fragment = b as CrystalMapFragmentV3
        val runnable = c as Runnable
        val activity = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            runnable.run()
            fragment.googleMap?.setOnCameraIdleListener(null)
        }
    }
}
