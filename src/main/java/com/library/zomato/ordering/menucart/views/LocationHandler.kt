/*
 * Forwards a location search starter configuration unchanged to the fragment's location helper
 * through updateLocation.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig

internal class LocationHandler(private val fragment: BaseCartFragment) : (LocationSearchActivityStarterConfig) -> Unit {
    override fun invoke(locationData: LocationSearchActivityStarterConfig) {
        fragment.locationHelper().updateLocation(locationData)
    }
}
