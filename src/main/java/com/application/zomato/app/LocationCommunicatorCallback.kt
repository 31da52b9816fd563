/*
 * Routes a home data response to a LocationCommunicator. A present location is stored with forced
 * update, published to the home repository and passed to the communicator; otherwise the
 * communicator hears of a failed fetch.
 */
package com.application.zomato.app

import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.home.HomeRepoProvider
import com.application.zomato.tabbed.home.HomeResponseCallback
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator
import com.zomato.commons.network.Resource
import com.zomato.library.locations.LocationsManager

class LocationCommunicatorCallback(
    val communicator: LocationCommunicator?
) : HomeResponseCallback() {
    override fun onError(data: HomeData?) {
        communicator?.onFetchFailed()
    }

    override fun onSuccess(response: HomeData) {
        super.onSuccess(response)
        // Handle the fetched location
        val zomatoLocation = response.location
        val result = if (zomatoLocation == null) {
            null
        } else {
            LocationsManager.setLocation(zomatoLocation, true)
            HomeRepoProvider.getRepo().notifyResponseHandled()
            HomeRepoProvider.getRepo().updateResource(Resource.success(response))
            communicator?.onLocationFetched(zomatoLocation)
        }

        // result is null for a missing location, for a null communicator, or if onLocationFetched
        // returns null; each case ends in onError(null), which does nothing when communicator is
        // null.
        if (result == null) {
            onError(null)
        }
    }
}
