package com.zomato.android.locationkit.fetcher.communicators

import com.zomato.android.locationkit.data.ZomatoLocation

/**
 * Hears how a location fetch ended.
 */
interface LocationCommunicator {
    fun onLocationFetched(location: ZomatoLocation)

    fun onFetchFailed()
}
