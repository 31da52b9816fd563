package com.zomato.android.zcommons.search.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener

/** The recent searches' header: its [clearButton] clears them through the screen's [interaction]. */
class SearchViewHolder(itemView: View, clearButton: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    /** The search screen showing the header. */
    interface Interaction

    init {
        clearButton.setOnClickListener(SwitchingClickListener(this, 2))
    }
}
