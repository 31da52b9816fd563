package com.zomato.android.locationkit.data

/**
 * A place offered on an address screen: its title and location.
 */
data class LocationSearchViewData(val title: String? = null, val location: ZomatoLocation? = null)
