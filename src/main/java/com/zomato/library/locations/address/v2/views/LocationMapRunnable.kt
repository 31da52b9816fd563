/*
 * Lays out place labels that are waiting while INVISIBLE. For each one, it converts its marker's
 * position to screen pixels, sets the label's FrameLayout margins beside that point, and then
 * shows the label.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import android.widget.FrameLayout

/** Deferred work of the location map; kind 0 places each hidden place label beside its marker and shows it. */
class LocationMapRunnable(val target: LocationMapFragment, val kind: Int) : Runnable {
    override fun run() {
        // Only kind 0 does any work, and only while the fragment is added.
        if (kind != 0 || !target.isAdded) return
        val projection = target.googleMap?.projection ?: return
        for (poiMarker in target.poiMarkers) {
            val label = poiMarker.view
            if (label.visibility != View.INVISIBLE) continue
            val point = projection.toScreenLocation(poiMarker.marker.position)
            val params = label.layoutParams as? FrameLayout.LayoutParams ?: continue
            // LEFT puts the label's right edge at the marker: an x of 300 and a width of 120 give
            // a leftMargin of 180. Any other side puts the label's left edge there.
            params.leftMargin = if (poiMarker.horizontal == LocationMapFragment.POIOrientation.LEFT) point.x - label.width else point.x
            params.topMargin = if (poiMarker.vertical == LocationMapFragment.POIOrientation.TOP) point.y - label.height else point.y
            label.layoutParams = params
            label.visibility = View.VISIBLE
        }
    }
}
