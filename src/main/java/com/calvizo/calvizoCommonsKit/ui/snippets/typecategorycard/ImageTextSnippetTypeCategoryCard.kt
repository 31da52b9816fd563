package com.calvizo.calvizoCommonsKit.ui.snippets.typecategorycard

import android.content.Context
import com.application.zomato.login.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZTextView
import java.io.Serializable

/** A category card: it shows its category's title; a tap passes the category to the [interaction]. */
class ImageTextSnippetTypeCategoryCard(context: Context, val interaction: Interaction?) : ZTextView(context) {
    interface Interaction {
        fun onCategoryClicked(item: Data?)
    }

    data class Data(val id: String? = null, val title: String? = null) : Serializable

    var item: Data? = null

    fun setData(data: Data) {
        item = data
        text = data.title
        setOnClickListener(ClickDispatcher(8, interaction, this))
    }
}
