/*
 * Shows a description capped at COLLAPSED_LINES lines or in full, as setExpandableText is told,
 * and sends taps to a SnippetClickListener built once with the view.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import android.content.Context
import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A text that shows its first [COLLAPSED_LINES] lines until tapped, and all of it then. */
class ZTextSnippetType6View(context: Context) : TextView(context) {
    interface Interaction {
        fun onExpandableTextClicked(data: Data?)
    }

    class Data(val expandableDescription: String? = null, var isExpanded: Boolean = false)

    var interaction: Interaction? = null
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 22))
    }

    /**
     * Leaves currentData untouched, so callers must keep isExpanded in step; a five-line text
     * shows two lines collapsed and all five expanded.
     */
    fun setExpandableText(description: String?, expanded: Boolean) {
        text = description
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
    }

    companion object {
        const val COLLAPSED_LINES = 2
    }
}
