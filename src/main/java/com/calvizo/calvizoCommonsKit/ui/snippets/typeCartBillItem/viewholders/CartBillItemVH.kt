/*
 * Binds one bill line into a row built in code from a title text, an amount text and an info icon,
 * added to the root in that order. bind fills both texts, shows the icon only when the line has a
 * tooltip, and gives the icon a click listener built from this holder and the line's data.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartBillItem.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartBillItem.data.CartBillItemData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/** A bill line: title and amount; its info icon, shown when the line has a tooltip, tells [listener] where it was tapped. */
class CartBillItemVH(val root: LinearLayout, val listener: Listener?) : RecyclerView.ViewHolder(root) {
    interface Listener {
        fun onTooltipIconClick(data: CartBillItemData, anchor: View)
    }

    val title = TextView(root.context).also { root.addView(it) }
    val amount = TextView(root.context).also { root.addView(it) }
    val tooltipIcon = ZIconFontTextView(root.context).also { root.addView(it) }

    fun bind(data: CartBillItemData) {
        title.text = data.title
        amount.text = data.amount
        // A null tooltip and an empty one both hide the icon.
        tooltipIcon.visibility = if (data.tooltip.isNullOrEmpty()) View.GONE else View.VISIBLE
        tooltipIcon.setOnClickListener(SnippetClickListener(15, this, data))
    }
}
