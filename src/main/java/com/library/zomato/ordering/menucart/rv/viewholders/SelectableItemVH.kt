package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener

/** A row that can be picked; a tap tells [interaction] its position and item. */
class SelectableItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onItemSelected(position: Int, item: Any?)
    }

    var interaction: Interaction? = null
    var itemData: Any? = null

    init {
        itemView.setOnClickListener(SnippetClickListener(this, 21))
    }
}
