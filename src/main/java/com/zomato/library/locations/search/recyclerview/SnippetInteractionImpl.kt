package com.zomato.library.locations.search.recyclerview

import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction

/**
 * Hears a snippet row of the location list: a tap selects the row's position, and a location
 * shown by it is reported as tapped.
 */
internal class SnippetInteractionImpl(private val adapter: LocationsAdapter, private val holder: BindingViewHolder<*, *>) : SnippetInteraction {
    override fun onSnippetClicked(data: Any?) {
        adapter.listener?.onPositionSelected(holder.bindingAdapterPosition)
        (data as? LocationItemData)?.let { adapter.listener?.onLocationTapped(it) }
    }
}
