package com.zomato.library.locations

import com.zomato.android.locationkit.data.ZomatoLocation

/**
 * The screens waiting for the home location; each callback gets whether the fetch failed and the
 * location, null when there is none.
 */
class LocationListener {
    val callbacks = mutableListOf<(Boolean, ZomatoLocation?) -> Unit>()

    fun notifyListeners(failed: Boolean, location: ZomatoLocation?) {
        callbacks.toList().forEach { it(failed, location) }
    }
}
