package com.zomato.android.locationkit.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.application.zomato.app.ZomatoApp
import com.zomato.android.locationkit.data.ZomatoLocation

/**
 * Location helpers of the location kit: the place the app is set to, and the device's last fix.
 */
class LocationUtils {
    companion object {
        /** The place the app is set to, null before one is known; each place set is cached. */
        @JvmStatic
        var currentLocation: ZomatoLocation? = null
            set(value) {
                field = value
                value?.let { LocationCacheHelper.cacheLocation(it) }
            }

        @JvmStatic
        fun currentPlace(): ZomatoLocation? = currentLocation

        /**
         * The device's last known fix, from GPS or else the network; null without one or without
         * the location permission.
         */
        @JvmStatic
        fun lastKnownLocation(): Location? {
            val manager = ZomatoApp.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return try {
                manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } catch (e: SecurityException) {
                null
            }
        }

        /** The accuracy of the last fix in metres, 0 without one. */
        @JvmStatic
        fun accuracy(): Float = lastKnownLocation()?.accuracy ?: 0f

        /** The provider of the last fix, "none" without one. */
        @JvmStatic
        fun source(): String = lastKnownLocation()?.provider ?: "none"
    }
}
