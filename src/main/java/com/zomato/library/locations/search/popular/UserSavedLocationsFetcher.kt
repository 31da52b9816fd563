package com.zomato.library.locations.search.popular

import com.zomato.library.locations.search.ConsumerLocationSearchRepo.LocationsCallback
import com.zomato.library.locations.search.ConsumerLocationSearchRepo.SavedLocationsCallback

interface UserSavedLocationsFetcher {
    fun fetchSavedLocationsPage(i: Int, responseCallback: SavedLocationsCallback)

    /** With [isFromCache], cached locations are answered first, then the backend's. */
    fun fetchUserLocations(callback: LocationsCallback, isFromCache: Boolean)
}
