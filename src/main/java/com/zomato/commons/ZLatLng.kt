package com.zomato.commons

import java.io.Serializable

/**
 * A point on the map: latitude [a] and longitude [b].
 */
data class ZLatLng(@JvmField val a: Double, @JvmField val b: Double) : Serializable {
    val latitude: Double get() = a
    val longitude: Double get() = b

    fun toLatLng() = com.google.android.gms.maps.model.LatLng(a, b)
}
