/*
 * Gives a row one click listener at construction and an item slot that callers fill. The listener
 * is built from this holder rather than the item, so changing itemData later needs no new
 * listener.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener

/** A row whose tap hands its item to [interaction]. */
class DataClickItemVH(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onClicked(item: Any?)
    }

    /**
     * Set from outside on each use; nothing here clears it, so a reused holder keeps the last item
     * until it is set again.
     */
    var itemData: Any? = null

    init {
        itemView.setOnClickListener(SnippetClickListener(this, 26))
    }
}
