package com.zomato.library.locations.search.recyclerview.viewmodel

import android.view.View
import com.application.zomato.R
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The second top snippet row's model: the bound location's title and, unless the list is
 * [compact], its subtitle. [snippetData] is the bound location, whose click action a tap runs.
 */
class TopSnippetVMV2(private val view: View, private val compact: Boolean) : ItemBinder<UniversalRvData> {
    var data: LocationItemData? = null
    val snippetData: LocationItemData? get() = data

    override fun bind(data: UniversalRvData?) {
        this.data = data as? LocationItemData
        view.findViewById<ZTextView>(R.id.title).text = this.data?.title
        val subtitle = view.findViewById<ZTextView>(R.id.subtitle)
        subtitle.text = this.data?.subtitle
        subtitle.visibility = if (compact || this.data?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
