package com.zomato.library.locations.search.nearby

import com.zomato.library.locations.search.ConsumerLocationSearchRepo.NearbyCallback

interface NearbyLocationsFetcher {
    /** The points of interest around the current place, as locations to pick. */
    fun fetchNearbyLocations(callback: NearbyCallback)
}
