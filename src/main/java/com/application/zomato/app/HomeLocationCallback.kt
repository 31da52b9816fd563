/*
 * Handles the home data response for the location flow. On success it publishes the response to
 * the home repository, passes the location to LocationsManager, notifies listeners when no named
 * location came back, logs a load event if one is pending, and only then marks the response
 * handled. On error it just reports a failed fetch to LocationsManager.
 */
package com.application.zomato.app

import android.text.TextUtils
import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.home.HomeRepoProvider
import com.application.zomato.tabbed.home.HomeResponseCallback
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.LocationEvent
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.commons.network.Resource
import com.zomato.library.locations.LocationsManager

class HomeLocationCallback : HomeResponseCallback() {
    override fun onError(data: HomeData?) {
        LocationsManager.onFetchFailed()
        val locationListener = LocationsManager.locationListener
        if (locationListener != null) {
            for (callback in locationListener.callbacks) {
                // The registered callbacks are only walked; none of them is notified here.
            }
        }
    }

    override fun onSuccess(response: HomeData) {
        super.onSuccess(response)
        HomeRepoProvider.getRepo().updateResource(Resource.success(response))
        val location = response.location
        // A null location counts as a failed fetch, so LocationsManager sees exactly one of
        // onLocationFetched or onFetchFailed per response.
        location?.let { LocationsManager.onLocationFetched(it) } ?: LocationsManager.onFetchFailed()

        val location2 = response.location
        if (location2 == null) {
            LocationsManager.locationListener?.let { listener ->
                listener.notifyListeners(true, null)
            }
        } else {
            LocationsManager.locationListener?.let { listener ->
                if (TextUtils.isEmpty(location2.entityName)) {
                    listener.notifyListeners(true, null)
                } else {
                    for (callback in listener.callbacks) {
                        // The registered callbacks are only walked; none of them is notified here.
                    }
                }
            }
        }

        // Runs only while the pending flag is true, and clears it before logging, so each time the
        // flag is set yields at most one event.
        LocationsManager.isHomeLocationPending.takeIf { it }?.let {
            LocationsManager.isHomeLocationPending = false

            val locationProperties = LocationEvent.Builder()
            locationProperties.eventName = "HomeLocationLoaded"
            // currentPlace() is read through a safe call, so with no current place both placeId
            // and placeType stay null in the event.
            locationProperties.placeId = LocationUtils.currentPlace()?.placeId
            locationProperties.placeType = LocationUtils.currentPlace()?.placeType
            locationProperties.locationRadius = LocationUtils.accuracy().toString()
            locationProperties.sourceName = LocationUtils.source()
            Jumbo.writeEvent(locationProperties.build())
        }

        HomeRepoProvider.getRepo().notifyResponseHandled()
    }
}
