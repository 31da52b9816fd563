/*
 * Hands every tap on the frame to one SnippetClickListener that receives this view, so the
 * interaction and table data it can reach are the ones set when the tap comes.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-2 table; a tap passes the action of its first row's second cell on. */
class TabularSnippetType2View(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onSingleImageClicked(clickAction: ActionItemData?)
    }

    class Cell(val actionItemData: ActionItemData? = null)

    class Data(val items: List<List<Cell>>? = null)

    var interaction: Interaction? = null
    /**
     * Can be replaced at any time; nothing here redraws when it changes.
     */
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 15))
    }
}
