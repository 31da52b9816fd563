/*
 * Shows the tip row as three views added in order: the title, the tip amount and a reset text.
 * setData works out from the data's total whether a tip is chosen, and replaces the reset view's
 * click listener with one built from the data and this view.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartTip

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartTip.data.CartTipSnippetData
import com.zomato.ui.atomiclib.atom.ZTextView

/** The cart's tip row: title and the tip chosen; its reset clears the tip and tells [listener]. */
class CartTipSnippet(context: Context, val listener: Listener?) : LinearLayout(context) {
    interface Listener {
        fun onResetClick(data: CartTipSnippetData)
    }

    val title = TextView(context).also { addView(it) }
    val total = TextView(context).also { addView(it) }
    val reset = ZTextView(context).also { addView(it) }

    fun setData(data: CartTipSnippetData) {
        title.text = data.title
        // NaN marks no tip: a total of 20.0 shows "20.0" with reset visible, while NaN shows no
        // amount and hides reset.
        val chosen = !data.total.isNaN()
        total.text = if (chosen) data.total.toString() else null
        reset.visibility = if (chosen) View.VISIBLE else View.GONE
        reset.setOnClickListener(SnippetClickListener(16, data, this))
    }
}
