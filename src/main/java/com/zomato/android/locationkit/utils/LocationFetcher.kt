package com.zomato.android.locationkit.utils

import android.location.Location
import com.zomato.android.locationkit.data.ZomatoLocation

/**
 * The device fixes the location kit works from: the last fix, the pin snapping the backend set for
 * GPS fixes, and the accuracy (metres) past which a fix is not trusted (0: any is).
 */
class LocationFetcher private constructor() {
    val locationData = LocationData()
    var accuracyThresholdMetres: Float = 0f

    fun getAccuracyThreshold(): Float = accuracyThresholdMetres

    class LocationData {
        /** The device's last known fix; null without one or without the permission. */
        val lastLocation: Location? get() = LocationUtils.lastKnownLocation()
        var gpsSnappingConfig: ZomatoLocation.GPSSnappingConfig? = null
    }

    companion object {
        private val sharedInstance by lazy { LocationFetcher() }

        @JvmStatic
        fun getInstance(): LocationFetcher = sharedInstance
    }
}
