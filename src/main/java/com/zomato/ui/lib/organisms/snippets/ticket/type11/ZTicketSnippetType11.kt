package com.zomato.ui.lib.organisms.snippets.ticket.type11

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** A type-11 ticket; a tap passes its bottom button to the listener given. */
class ZTicketSnippetType11(context: Context) : FrameLayout(context) {
    var listener: ZTicketSnippetType11Listener? = null
    var bottomButton: ButtonData? = null

    init {
        setOnClickListener { SnippetClickListener(SnippetClickListener.CLICK_TYPE_7, listener, this).onClick(it) }
    }
}
