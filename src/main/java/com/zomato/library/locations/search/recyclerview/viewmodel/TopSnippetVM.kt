package com.zomato.library.locations.search.recyclerview.viewmodel

import android.view.View
import com.application.zomato.R
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The top snippet row's model: it shows the bound location's title in the row's title.
 */
class TopSnippetVM(private val view: View) : ItemBinder<UniversalRvData> {
    var data: LocationItemData? = null

    override fun bind(data: UniversalRvData?) {
        this.data = data as? LocationItemData
        this.data?.title?.let { view.findViewById<ZTextView>(R.id.title).text = it }
    }
}
