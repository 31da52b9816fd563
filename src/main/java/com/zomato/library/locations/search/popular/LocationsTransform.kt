package com.zomato.library.locations.search.popular

import com.zomato.android.locationkit.data.ZomatoLocation

/**
 * Orders the user's locations by their rank ([ZomatoLocation.orderLocation]); unranked ones last.
 */
class LocationsTransform(val fetcher: UserSavedLocationsFetcher) : Comparator<ZomatoLocation> {
    override fun compare(a: ZomatoLocation, b: ZomatoLocation): Int =
        (a.orderLocation ?: Int.MAX_VALUE).compareTo(b.orderLocation ?: Int.MAX_VALUE)
}
