package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener

/** The menu's search bar row; a tap tells [listener] to open the search. */
class SearchBarVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onSearchBarClicked()
    }

    var listener: Listener? = null

    init {
        itemView.setOnClickListener(SwitchingClickListener(this, 24))
    }
}
