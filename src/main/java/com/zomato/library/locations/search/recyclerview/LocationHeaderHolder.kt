package com.zomato.library.locations.search.recyclerview

import android.view.View
import com.application.zomato.R
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The location list's header row: it shows the bound header's title; a tap on the header or on its
 * info icon goes to the adapter's header listener.
 */
internal class LocationHeaderHolder(private val view: View, private val adapter: LocationsAdapter) : ItemBinder<UniversalRvData> {
    init {
        view.setOnClickListener { adapter.headerListener?.onHeaderClicked(it) }
        view.findViewById<View>(R.id.info).setOnClickListener { adapter.headerListener?.onInfoClicked(it) }
    }

    override fun bind(data: UniversalRvData?) {
        view.findViewById<ZTextView>(R.id.title).text = (data as? LocationItemData)?.title
    }
}
