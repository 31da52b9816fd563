package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38

/** A dish of the menu as a type-38 snippet: its description, cut to two lines; a tap asks [listener] to expand it. */
class ImageTextType38VH(val description: TextView, val listener: Listener?) : RecyclerView.ViewHolder(description) {
    interface Listener {
        fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?)
    }

    fun bind(data: ImageTextSnippetDataType38) {
        description.text = data.subtitle4Data?.text
        description.maxLines = 2
        description.setOnClickListener(SnippetClickListener(EXPAND_DESCRIPTION, this, data))
    }

    companion object {
        /** The listener's kind for a description tap (any kind it names no other case for). */
        const val EXPAND_DESCRIPTION = 29
    }
}
