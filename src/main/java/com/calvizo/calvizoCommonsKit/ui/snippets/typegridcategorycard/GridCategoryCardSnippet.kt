package com.calvizo.calvizoCommonsKit.ui.snippets.typegridcategorycard

import android.content.Context
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorycard.ImageTextSnippetTypeCategoryCard
import com.zomato.ui.atomiclib.atom.ZTextView

/** A category card of a grid: it shows the category's title; a tap passes the category to [listener]. */
class GridCategoryCardSnippet(context: Context, val listener: Listener?) : ZTextView(context) {
    interface Listener {
        fun onTypeGridCategoryCardClicked(data: ImageTextSnippetTypeCategoryCard.Data?)
    }

    var data: ImageTextSnippetTypeCategoryCard.Data? = null

    fun bind(data: ImageTextSnippetTypeCategoryCard.Data) {
        this.data = data
        text = data.title
        setOnClickListener(SnippetClickListener(19, listener, this))
    }
}
