package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** A multi-line text snippet with a button; a tap on the button passes it on. */
class MultiLineTextSnippetType5(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onMultilineType4ButtonClicked(buttonData: ButtonData?)
    }

    var buttonData: ButtonData? = null

    var listener: Listener? = null

    init {
        setOnClickListener { SnippetClickListener(SnippetClickListener.CLICK_TYPE_1, this, buttonData).onClick(it) }
    }
}
