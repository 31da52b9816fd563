/*
 * A vertical block with the rider tip title and a button; the button is drawn from the data's
 * button data, and its taps go through a SnippetClickListener holding this view and the data.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.ridertip

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.calvizo.calvizoCommonsKit.base.data.RiderTipSnippetData
import com.zomato.ui.atomiclib.atom.ZButton

/** Asks to tip the rider: its title, and a button that tells [listener] to open the tip cart. */
class RiderTipSnippet(context: Context, val listener: Listener) : LinearLayout(context) {
    interface Listener {
        fun onTipRiderButtonClicked(defaultTipFlag: Boolean?)
    }

    /**
     * Added before the button, so the title sits above it; the vertical orientation set in init
     * takes effect at layout time.
     */
    val title = TextView(context).also { addView(it) }
    val bottomButton = ZButton(context).also { addView(it) }

    init {
        orientation = VERTICAL
    }

    fun setData(data: RiderTipSnippetData) {
        title.text = data.title
        bottomButton.setButtonData(data.bottomButton)
        // The listener is set on every bind, even when the button data has no click action.
        bottomButton.setOnClickListener(SnippetClickListener(13, this, data))
    }
}
