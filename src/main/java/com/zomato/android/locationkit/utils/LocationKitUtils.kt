package com.zomato.android.locationkit.utils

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

    companion object {
        private val sharedInstance by lazy { LocationKitUtils() }

        @JvmStatic
        fun getInstance(): LocationKitUtils = sharedInstance
    }
}
