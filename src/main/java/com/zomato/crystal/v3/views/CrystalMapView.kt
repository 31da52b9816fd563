package com.zomato.crystal.v3.views

import android.content.Context
import android.graphics.Point
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.crystal.data.CrystalOffersData

/**
 * The order tracking page's map area: the markers placed on it ([addMarker]) and the button that
 * opens directions, hidden until [setDirectionButtonVisibility] shows it.
 */
class CrystalMapView(context: Context) : FrameLayout(context) {
    val directionButton = Button(context).apply {
        setText(R.string.crystal_navigate)
        visibility = View.GONE
    }.also { addView(it) }
    private val markers = HashMap<String, View>()

    fun setDirectionButtonVisibility(visible: Boolean) {
        directionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Places the marker [marker] at [x], [y] px of the map. */
    fun addMarker(marker: CrystalOffersData.MarkerData, x: Int, y: Int) {
        val id = marker.id ?: return
        val view = markers.getOrPut(id) { View(context).also { addView(it, LayoutParams(MARKER_SIZE, MARKER_SIZE)) } }
        view.x = x.toFloat()
        view.y = y.toFloat()
    }

    /** Where on the map the marker [marker] stands, or null when it is not placed. */
    fun getMarkerPoint(marker: CrystalOffersData.MarkerData): Point? =
        marker.id?.let { markers[it] }?.let { Point(it.x.toInt(), it.y.toInt()) }

    /** The marker standing at [point], if any. */
    fun markerAt(point: Point): View? = markers.values.firstOrNull { it.x.toInt() == point.x && it.y.toInt() == point.y }

    private companion object {
        const val MARKER_SIZE = 24
    }
}
