package com.zomato.library.locations.search.recyclerview.viewmodel

import android.view.View
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.library.locations.search.recyclerview.LocationsAdapter
import com.zomato.library.locations.search.recyclerview.data.LocationItemData

/** The snippet at the top of the location search (such as "use current location"). */
class TopSnippetViewModel(var topSearchSnippet: LocationItemData?) {
    /** A tap on [view] runs the snippet's action, through [adapter]'s listener for a location search. */
    internal fun bindClick(view: View, adapter: LocationsAdapter) = view.setOnClickListener(DispatchingClickListener(3, this, adapter))
}
