package com.calvizo.calvizoCommonsKit.ui.snippets.typepill

import android.content.Context
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZTextView
import java.io.Serializable

/** A pill: it shows its text; a tap passes the pill's data to [listener]. */
class PillSnippet(context: Context, val listener: Listener?) : ZTextView(context) {
    interface Listener {
        fun onTypePillClicked(data: Data?)
    }

    data class Data(val id: String? = null, val text: String? = null) : Serializable

    var data: Data? = null

    fun bind(data: Data) {
        this.data = data
        text = data.text
        setOnClickListener(SnippetClickListener(20, listener, this))
    }
}
