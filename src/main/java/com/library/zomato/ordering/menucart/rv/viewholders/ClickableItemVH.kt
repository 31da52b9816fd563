/*
 * Sets the row's click listener once, at construction, so rebinding the holder to other data never
 * replaces it.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener

/** A row whose tap tells [interaction]. */
class ClickableItemVH(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onClicked()
    }

    init {
        // The listener gets only this holder and the kind 25; the holder carries no data of its
        // own.
        itemView.setOnClickListener(SnippetClickListener(this, 25))
    }
}
