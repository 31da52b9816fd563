package com.zomato.library.locations.search.recyclerview

import com.zomato.library.locations.search.recyclerview.data.LocationItemData

/** Told of a tap on a location row, with whether the row was the selected one. */
interface LocationItemInteraction {
    fun onLocationItemClicked(item: LocationItemData?, selected: Boolean)
}
