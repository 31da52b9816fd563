package com.zomato.library.locations.search.recyclerview

import com.zomato.library.locations.address.init.AddressFormSource
import com.zomato.library.locations.search.recyclerview.data.LocationItemData

/**
 * Told of a tap on a location row, with whether the row was the selected one, and of a tap on
 * "use current location" (with where it came from); gives the source an address form opened from
 * the list reports.
 */
interface LocationItemInteraction {
    fun onLocationItemClicked(item: LocationItemData?, selected: Boolean)
    fun onUseCurrentLocationClicked(source: String)
    fun addressFormSource(): AddressFormSource?
}
