package com.zomato.commons

import java.io.Serializable

/**
 * A point on the map: latitude [a] and longitude [b].
 */
data class ZLatLng(@JvmField val a: Double, @JvmField val b: Double) : Serializable {
    fun toLatLng() = com.google.android.gms.maps.model.LatLng(a, b)
}
