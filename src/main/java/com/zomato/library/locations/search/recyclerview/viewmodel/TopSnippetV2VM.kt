package com.zomato.library.locations.search.recyclerview.viewmodel

import android.view.View
import com.application.zomato.R
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The second top snippet row's model: the bound location's title and, unless the list is
 * [compact], its subtitle.
 */
class TopSnippetV2VM(private val view: View, private val compact: Boolean) : ItemBinder<UniversalRvData> {
    var data: LocationItemData? = null

    override fun bind(data: UniversalRvData?) {
        this.data = data as? LocationItemData
        view.findViewById<ZTextView>(R.id.title).text = this.data?.title
        val subtitle = view.findViewById<ZTextView>(R.id.subtitle)
        subtitle.text = this.data?.subtitle
        subtitle.visibility = if (compact || this.data?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
