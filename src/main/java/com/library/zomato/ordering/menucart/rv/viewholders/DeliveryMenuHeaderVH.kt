/*
 * Rebuilds the header on each bind as one ZButton per item, each showing the item's text. Each
 * button gets its own click listener, built from the kind 28, that button's item and this holder,
 * so every tap carries its own item.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.library.zomato.ordering.menucart.rv.data.DeliveryMenuHeaderItemData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The delivery menu's header: one button an item; a tap hands the item's action to [listener]. */
class DeliveryMenuHeaderVH(val root: LinearLayout, val listener: Listener?) : RecyclerView.ViewHolder(root) {
    interface Listener {
        fun onMenuHeaderButtonClicked(clickAction: ActionItemData?)
    }

    fun bind(items: List<DeliveryMenuHeaderItemData>) {
        // Drops the buttons from an earlier bind; without this a recycled holder would stack the
        // new buttons after the old ones. An empty list leaves the row with no buttons.
        root.removeAllViews()
        items.forEach { item ->
            root.addView(ZButton(root.context).apply {
                text = item.text
                setOnClickListener(SnippetClickListener(28, item, this@DeliveryMenuHeaderVH))
            })
        }
    }
}
