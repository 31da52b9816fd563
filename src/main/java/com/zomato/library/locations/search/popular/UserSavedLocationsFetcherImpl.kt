/*
 * Loads the user's saved and stored locations through AddressService, optionally serving a JSON
 * cache from preferences first. fetchSavedLocationsPage requests one page by index i.
 * fetchUserLocations may answer from the cache synchronously and then always enqueues a network
 * request, handing the same callback to UserLocationsResponseCallback. Both requests send
 * NetworkUtils.getVersionMap().
 */
package com.zomato.library.locations.search.popular

import com.library.zomato.commonskit.CommonsKitInstance
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationKitManager
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.address.v2.network.AddressService
import com.zomato.library.locations.search.ConsumerLocationSearchRepo.LocationsCallback
import com.zomato.library.locations.search.ConsumerLocationSearchRepo.SavedLocationsCallback

class UserSavedLocationsFetcherImpl : UserSavedLocationsFetcher {

    private val addressService = CommonsKitInstance.getService(AddressService::class.java)

    override fun fetchSavedLocationsPage(i: Int, responseCallback: SavedLocationsCallback) {
        val map = NetworkUtils.getVersionMap()
        addressService.getSavedLocations(map, i).enqueue(SavedLocationsResponseCallback(responseCallback))
    }

    override fun fetchUserLocations(callback: LocationsCallback, isFromCache: Boolean) {
        val isLoggedIn = LocationKitManager.isLoggedIn()

        if (isFromCache) {
            var cachedLocations: List<ZomatoLocation>? = null
            // Any parse error is swallowed and treated as no cache, which leads to the stored key
            // being removed below.
            BasePreferencesManager.getString("CACHED_USER_LOCATIONS", null)?.let {
                try {
                    cachedLocations =
                        CommonsKitInstance.getJsonParser().fromJson(it, LocationListTypeToken().type)
                } catch (e: Exception) {
                    cachedLocations = null
                }
            }
            var transformedLocations: List<ZomatoLocation>? = null
            // Blanking distanceText before sorting keeps cached distance text from reaching the
            // callback. Sorting uses LocationsTransform built with this fetcher.
            if (cachedLocations != null && (cachedLocations?.isNotEmpty() == true)) {
                cachedLocations?.forEach {
                    it.distanceText = ""
                }
                val transform = LocationsTransform(this)
                transformedLocations = cachedLocations?.sortedWith(transform)
            } else {
                BasePreferencesManager.removePreference("CACHED_USER_LOCATIONS")
            }
            // On a cache hit, onSuccess runs on the caller's thread before the network request is
            // even enqueued. On a miss, nothing is reported here.
            if (transformedLocations != null && transformedLocations.isNotEmpty()) {
                callback.onSuccess(transformedLocations)
            }
        }

        // A logged-out user sends null latitude, longitude and place type, so the request carries
        // no location context.
        val latitude = if (isLoggedIn) LocationKitManager.getInstance().locationData.latitude else null
        val longitude = if (isLoggedIn) LocationKitManager.getInstance().locationData.longitude else null
        val placeType = if (isLoggedIn) LocationKitManager.getInstance().getPlaceType().toInt() else null

        val map = NetworkUtils.getVersionMap()
        addressService.getUserLocations(latitude, longitude, placeType, map).enqueue(
            UserLocationsResponseCallback(this, callback
            ))
    }
}
