package com.zomato.android.zcommons.filters.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.zomato.android.zcommons.filters.data.FilterObject

/** A filter pill; a tap hands its filter to [interaction] while the pill is in its list. */
class FilterViewHolder(private val title: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(title) {
    interface Interaction {
        fun onFilterClicked(filter: FilterObject.FilterContainer)
    }

    fun bind(filter: FilterObject.FilterContainer) {
        title.text = filter.title
        title.setOnClickListener(ClickListener(17, filter, this))
    }
}
