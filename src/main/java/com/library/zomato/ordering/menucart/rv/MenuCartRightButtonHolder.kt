package com.library.zomato.ordering.menucart.rv

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.library.zomato.ordering.menucart.rv.data.MenuHeaderData
import com.zomato.ui.atomiclib.atom.ZTextView

/** A menu header with a link button on its right; a tap on the link gives [listener] the header's id. */
class MenuCartRightButtonHolder(val root: LinearLayout, val listener: Listener?) : RecyclerView.ViewHolder(root) {
    interface Listener {
        fun onLinkButtonClick(id: String?)
    }

    val title = TextView(root.context).also { root.addView(it) }
    val linkButton = ZTextView(root.context).also { root.addView(it) }

    fun bind(data: MenuHeaderData) {
        title.text = data.title
        linkButton.text = data.linkText
        linkButton.setOnClickListener(SnippetClickListener(27, this, data))
    }
}
