package com.zomato.android.locationkit.utils

import com.application.zomato.app.CommonLib
import com.zomato.android.locationkit.data.ZomatoLocation

/**
 * The location kit's view of where the user is: the place the app is set to ([LocationUtils]) and
 * the device's last fix.
 */
class LocationKitManager private constructor() {
    val locationData = LocationData()

    /** The kind of the current place as the backend numbers it; "0" without a place. */
    fun getPlaceType(): String = LocationUtils.currentLocation?.placeType ?: "0"

    class LocationData {
        fun getCurrentLocation(): ZomatoLocation? = LocationUtils.currentLocation

        /** The device's latitude, else the current place's; null without either. */
        val latitude: Double?
            get() = LocationUtils.lastKnownLocation()?.latitude ?: LocationUtils.currentLocation?.latitude

        val longitude: Double?
            get() = LocationUtils.lastKnownLocation()?.longitude ?: LocationUtils.currentLocation?.longitude
    }

    companion object {
        private val sharedInstance by lazy { LocationKitManager() }

        @JvmStatic
        fun getInstance(): LocationKitManager = sharedInstance

        @JvmStatic
        fun isLoggedIn(): Boolean = CommonLib.isUserLoggedIn()
    }
}
