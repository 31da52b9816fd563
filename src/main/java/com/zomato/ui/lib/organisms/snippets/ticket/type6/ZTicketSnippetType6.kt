/*
 * Holds a bottom button and a listener, and on every tap creates a new SnippetClickListener with
 * the click type constant, the listener current then and the view, so values set later still
 * apply.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type6

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** A type-6 ticket; a tap passes its bottom button to the listener given. */
class ZTicketSnippetType6(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onTicketSnippetType6BottomButtonClicked(button: ButtonData?)
    }

    var bottomButton: ButtonData? = null

    var listener: Listener? = null

    init {
        setOnClickListener { SnippetClickListener(SnippetClickListener.CLICK_TYPE_9, listener, this).onClick(it) }
    }
}
