/*
 * Builds a menu header row in code and binds data to it. Construction adds a title, a link text
 * view and a right button to the root LinearLayout. bind fills them from MenuHeaderData and
 * bindRightButton from ButtonData, and each resets its view's click listener, so a recycled
 * holder's taps carry the data bound last.
 */
package com.library.zomato.ordering.menucart.rv

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.library.zomato.ordering.menucart.rv.data.MenuHeaderData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A menu header with a link button on its right; a tap on the link gives [listener] the header's
 * id, one on its right button the button's action.
 */
class MenuCartRightButtonHolder(val root: LinearLayout, val listener: Listener?) : RecyclerView.ViewHolder(root) {
    interface Listener {
        fun onLinkButtonClick(id: String?)

        fun onRightButtonClicked(action: ActionItemData?)
    }

    val title = TextView(root.context).also { root.addView(it) }
    val linkButton = ZTextView(root.context).also { root.addView(it) }

    fun bind(data: MenuHeaderData) {
        title.text = data.title
        linkButton.text = data.linkText
        linkButton.setOnClickListener(SnippetClickListener(27, this, data))
    }

    /**
     * This is declared after bind, but property initialisers run in declaration order, so the
     * button is still added to the root last, after the title and link.
     */
    val rightButton = ZButton(root.context).also { root.addView(it) }

    fun bindRightButton(data: ButtonData) {
        rightButton.setButtonData(data)
        rightButton.setOnClickListener(MultiActionClickListener(24, this, data))
    }
}
