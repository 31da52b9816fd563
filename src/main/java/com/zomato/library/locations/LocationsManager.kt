package com.zomato.library.locations

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationUtils

/**
 * The app's current location and the state of its fetch.
 */
object LocationsManager {
    var locationListener: LocationListener? = null

    /**
     * True while the home screen waits for its first location.
     */
    var isHomeLocationPending = false

    /**
     * True when the last fetch ended without a location.
     */
    var isFetchFailed = false
        private set

    /**
     * Takes [location] as the current one; without [forceUpdate] a location already set is kept.
     */
    fun setLocation(location: ZomatoLocation, forceUpdate: Boolean) {
        if (forceUpdate || LocationUtils.currentLocation == null) {
            LocationUtils.currentLocation = location
        }
    }

    fun onLocationFetched(location: ZomatoLocation) {
        isFetchFailed = false
        setLocation(location, true)
    }

    fun onFetchFailed() {
        isFetchFailed = true
    }
}
