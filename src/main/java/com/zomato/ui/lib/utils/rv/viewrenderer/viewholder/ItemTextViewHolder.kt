/*
 * Builds a text row in code. A TextView is appended to the given layout, one click listener is set
 * on the layout when the holder is created, and bind records the string in currentData and shows
 * it.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** A row of text; a tap passes the row's layout and text to the listener. */
class ItemTextViewHolder(val layout: LinearLayout, val listener: Listener?) : RecyclerView.ViewHolder(layout) {
    interface Listener {
        fun onTextClicked(layout: LinearLayout, text: String?)
    }

    /**
     * The value from the last bind; null before the first bind.
     */
    var currentData: String? = null
    val textView = TextView(layout.context).also { layout.addView(it) }

    init {
        // Set once here rather than in bind, so rebinding a recycled holder keeps the same
        // listener object.
        layout.setOnClickListener(SnippetClickListener(SnippetClickListener.CLICK_TYPE_16, this, layout))
    }

    fun bind(text: String?) {
        currentData = text
        textView.text = text
    }
}
