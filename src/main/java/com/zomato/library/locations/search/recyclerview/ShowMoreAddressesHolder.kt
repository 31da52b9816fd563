package com.zomato.library.locations.search.recyclerview

import android.view.View
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The show-more-addresses row: [content] shows the bound row's title; a tap asks the adapter's
 * listener to load the locations again, in full.
 */
internal class ShowMoreAddressesHolder(private val content: ZTextView, view: View, private val adapter: LocationsAdapter) : ItemBinder<UniversalRvData> {
    init {
        view.setOnClickListener { adapter.listener?.onLocationsRefresh() }
    }

    override fun bind(data: UniversalRvData?) {
        content.text = (data as? LocationItemData)?.title
    }
}
