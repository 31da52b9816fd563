package com.zomato.android.locationkit.utils

import com.zomato.android.locationkit.data.ZomatoLocation

/** The location kit's helpers for other kits. */
class LocationKitHelper {
    companion object {
        /** The place the app is set to, null before one is known. */
        fun getCurrentLocation(): ZomatoLocation? = LocationUtils.currentLocation
    }
}
