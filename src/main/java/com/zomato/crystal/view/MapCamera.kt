package com.zomato.crystal.view

import android.graphics.Point
import android.view.View
import com.zomato.ui.lib.data.map.MapData

/**
 * Where a tracking map looks: the point at its centre and how many pixels a degree spans; it
 * turns a marker's coordinates into a point of the map's view.
 */
class MapCamera(var centerLatitude: Double = 0.0, var centerLongitude: Double = 0.0, var pixelsPerDegree: Double = 10000.0) {
    /** The marker's point in [view], or null when it has no coordinates or [view] is not laid out. */
    fun toPoint(view: View, marker: MapData.MarkerData): Point? {
        val latitude = marker.latitude ?: return null
        val longitude = marker.longitude ?: return null
        if (view.width == 0 || view.height == 0) return null
        return Point(
            (view.width / 2 + (longitude - centerLongitude) * pixelsPerDegree).toInt(),
            (view.height / 2 - (latitude - centerLatitude) * pixelsPerDegree).toInt()
        )
    }
}
