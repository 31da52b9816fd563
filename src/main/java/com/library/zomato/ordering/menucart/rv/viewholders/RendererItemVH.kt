package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener

/** A row that finds an item in the menu for its [interaction]. */
class RendererItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface ItemFinderListener {
        fun findItem(itemId: String?)
    }

    var interaction: ItemFinderListener? = null

    init {
        itemView.setOnClickListener(SnippetClickListener(this, 22))
    }
}
