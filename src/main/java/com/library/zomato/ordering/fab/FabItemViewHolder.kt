package com.library.zomato.ordering.fab

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener

/** A row of the menu's floating list; a tap hands its data and place to [listener]. */
class FabItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onFabClicked(data: Any, index: Int)
    }

    var fabListData: Any? = null
    var listener: Listener? = null
    var index = 0

    init {
        itemView.setOnClickListener(SwitchingClickListener(this, 17))
    }
}
