package com.zomato.android.locationkit.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.application.zomato.app.ZomatoApp

import com.application.zomato.app.LocationFetchCallback
import com.application.zomato.tabbed.home.HomeRepoProvider
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator

/**
 * Fetches the user's location for the screens that ask for it.
 */
class LocationKitUtils private constructor() {
    /**
     * Resolves the device's location through the home data fetch and tells [communicator] how it
     * ended; with [forceUpdate] the fetched location replaces one already set.
     */
    fun fetchLocation(communicator: LocationCommunicator?, forceUpdate: Boolean) {
        HomeRepoProvider.getRepo().fetchHome(LocationFetchCallback(forceUpdate, communicator))
    }

    /** Fetches for [activity], which hears the result when it is a [LocationCommunicator]. */
    fun fetchLocation(activity: Activity, forceUpdate: Boolean) = fetchLocation(activity as? LocationCommunicator, forceUpdate)

    /** The device's last fix; only while [hasCurrentLocation]. */
    val lastLocation: Location get() = checkNotNull(LocationUtils.lastKnownLocation())

    companion object {
        private val sharedInstance by lazy { LocationKitUtils() }

        @JvmStatic
        fun hasCurrentLocation(): Boolean = LocationUtils.lastKnownLocation() != null

        @JvmStatic
        fun isLocationPermissionGranted(): Boolean =
            ContextCompat.checkSelfPermission(ZomatoApp.instance, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun getInstance(): LocationKitUtils = sharedInstance
    }
}
