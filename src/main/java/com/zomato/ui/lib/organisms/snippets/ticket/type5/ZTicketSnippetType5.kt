/*
 * On each tap, builds a fresh SnippetClickListener from its click type constant, the listener held
 * at that moment and the view, so a listener or data set after construction is the one used.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type5

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** A type-5 ticket; a tap passes its action to the listener given. */
class ZTicketSnippetType5(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onTicketSnippetType5Clicked(clickAction: ActionItemData?)
    }

    class Data(val clickAction: ActionItemData? = null)

    var currentData: Data? = null

    var listener: Listener? = null

    init {
        setOnClickListener { SnippetClickListener(SnippetClickListener.CLICK_TYPE_8, listener, this).onClick(it) }
    }
}
