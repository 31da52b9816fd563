/*
 * Stores and forwards a fetched location using the caller's forceUpdate flag, and publishes each
 * outcome to the home repository as a success or error resource.
 */
package com.application.zomato.app

import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.home.HomeRepoProvider
import com.application.zomato.tabbed.home.HomeResponseCallback
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator
import com.zomato.commons.network.Resource
import com.zomato.library.locations.LocationsManager

class LocationFetchCallback(
    val forceUpdate: Boolean,
    val communicator: LocationCommunicator?
) : HomeResponseCallback() {

    override fun onError(data: HomeData?) {
        HomeRepoProvider.getRepo().updateResource(Resource.error())
        communicator?.onFetchFailed()
    }

    override fun onSuccess(response: HomeData) {
        super.onSuccess(response)
        // Handle the fetched location
        val zomatoLocation = response.location
        if (zomatoLocation != null) {
            LocationsManager.setLocation(zomatoLocation, forceUpdate)
            communicator?.onLocationFetched(zomatoLocation)
        }

        // Runs even when location is null, so a response without a location still becomes a
        // success resource and is marked handled, while the communicator is told nothing.
        HomeRepoProvider.getRepo().updateResource(Resource.success(response))
        HomeRepoProvider.getRepo().notifyResponseHandled()
    }
}
