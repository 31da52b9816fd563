/*
 * Keeps a ticket's data and interaction on a frame and passes each tap to a SnippetClickListener
 * built once with this view; the second button lies under bottomContainer, so either level may be
 * null.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type2

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-2 ticket; a tap passes its second bottom button's action on. */
class ZTicketSnippetType2(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onZTicketSnippetType2BottomButton2Clicked(clickAction: ActionItemData?)
    }

    class BottomContainer(val button2Data: ButtonData? = null)

    class Data(val bottomContainer: BottomContainer? = null)

    var interaction: Interaction? = null
    /**
     * Assigning it redraws nothing.
     */
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 24))
    }
}
