/*
 * Stores a ticket's data and interaction on a frame and hands every tap to a SnippetClickListener
 * created once in init with this view, which can see both fields as they are when tapped.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type1

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-1 ticket; a tap passes its data on. */
class TicketSnippetType1View(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onZTicketSnippetType1Clicked(data: Data?)
    }

    class Data(val title: String? = null)

    var interaction: Interaction? = null
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 23))
    }
}
