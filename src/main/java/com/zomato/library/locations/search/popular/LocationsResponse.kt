package com.zomato.library.locations.search.popular

import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.ZomatoLocation

/**
 * A list of the user's locations as the backend sends it; [hasMore] tells of a next page.
 */
data class LocationsResponse(
    @SerializedName("locations") val locations: List<ZomatoLocation>? = null,
    @SerializedName("has_more") val hasMore: Boolean = false
)
