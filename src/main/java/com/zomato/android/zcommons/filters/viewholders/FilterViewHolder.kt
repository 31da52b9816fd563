package com.zomato.android.zcommons.filters.viewholders

import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.zomato.android.zcommons.filters.data.FilterObject

/**
 * A filter pill, or one filter of it; a tap hands the pill's filter to [interaction] while the
 * pill is in its list, and a filter to [interaction] as it is.
 */
class FilterViewHolder(private val title: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(title) {
    interface Interaction {
        fun onFilterClicked(filter: FilterObject.FilterContainer)

        fun onFilterItemClicked(item: FilterObject.FilterItem)
    }

    fun bind(filter: FilterObject.FilterContainer) {
        title.text = filter.title
        title.setOnClickListener(ClickListener(17, filter, this))
    }

    fun bindItem(item: FilterObject.FilterItem) {
        title.text = item.textData?.text
        title.setOnClickListener(MultiActionClickListener(15, item, this))
    }
}
