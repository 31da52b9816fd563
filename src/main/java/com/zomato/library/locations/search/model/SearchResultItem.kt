/*
 * Wraps a location with an optional text that replaces its subtitle.
 */
package com.zomato.library.locations.search.model

import com.zomato.android.locationkit.data.ZomatoLocation

data class SearchResultItem(
    val location: ZomatoLocation,
    val overrideSubtitle: CharSequence = ""
)
