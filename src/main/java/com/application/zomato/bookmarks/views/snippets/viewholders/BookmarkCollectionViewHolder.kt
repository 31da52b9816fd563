package com.application.zomato.bookmarks.views.snippets.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionActionSnippetData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A bookmark collection's action row: it shows the title; a tap hands the action to [listener]. */
class BookmarkCollectionViewHolder(val textView: TextView, val listener: Listener?) : RecyclerView.ViewHolder(textView) {
    interface Listener {
        fun onBookmarkCollectionActionClicked(actionItemData: ActionItemData)
    }

    fun bind(data: BookmarkCollectionActionSnippetData) {
        textView.text = data.title
        textView.setOnClickListener(SnippetClickListener(0, data, this))
    }
}
