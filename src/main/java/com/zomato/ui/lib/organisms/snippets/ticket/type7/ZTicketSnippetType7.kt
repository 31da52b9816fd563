/*
 * Stores a ticket's action data and interaction on a frame and gives every tap to a single
 * SnippetClickListener built in init with the view, through which both fields are reachable at tap
 * time.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type7

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-7 ticket; a tap passes its action on when it has one. */
class ZTicketSnippetType7(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onTicketSnippetType7Click(clickAction: ActionItemData?)
    }

    class Data(val clickAction: ActionItemData? = null) : UniversalRvData

    var interaction: Interaction? = null
    /**
     * Assigned by the renderer on bind; null before.
     */
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 25))
    }
}
