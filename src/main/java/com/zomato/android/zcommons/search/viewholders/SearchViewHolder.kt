package com.zomato.android.zcommons.search.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The recent searches' header: its [clearButton] clears them through the screen's [interaction]. A
 * tap on the row opens its [data]'s deeplink through [listener].
 */
class SearchViewHolder(itemView: View, clearButton: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    /** The search screen showing the header. */
    interface Interaction

    interface SearchActionListener {
        fun onSearchItemClicked(url: String, postbackParams: String?, secondaryClickActions: List<ActionItemData>?)
    }

    var data: AutoSuggestData? = null
    var listener: SearchActionListener? = null

    init {
        clearButton.setOnClickListener(SwitchingClickListener(this, 2))
        itemView.setOnClickListener(DispatchingClickListener(this, 27))
    }
}
