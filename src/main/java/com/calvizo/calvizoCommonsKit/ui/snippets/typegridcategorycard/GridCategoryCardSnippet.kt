package com.calvizo.calvizoCommonsKit.ui.snippets.typegridcategorycard

import android.content.Context
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZTextView
import java.io.Serializable

/** A category card of a grid: it shows the category's title; a tap passes the category to [listener]. */
class GridCategoryCardSnippet(context: Context, val listener: Listener?) : ZTextView(context) {
    interface Listener {
        fun onTypeGridCategoryCardClicked(data: Data?)
    }

    data class Data(val id: String? = null, val title: String? = null) : Serializable

    var data: Data? = null

    fun bind(data: Data) {
        this.data = data
        text = data.title
        setOnClickListener(SnippetClickListener(19, listener, this))
    }
}
