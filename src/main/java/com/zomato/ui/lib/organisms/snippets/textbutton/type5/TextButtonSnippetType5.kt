/*
 * Builds a new SnippetClickListener on every tap from the click type constant, the view and the
 * current buttonData, so data set after construction is what a tap uses.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type5

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** A type-5 text button; a tap passes its button's action on. */
class TextButtonSnippetType5(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onTextButtonSnippetType5Clicked(clickAction: ActionItemData?)
    }

    /**
     * Set by the renderer on bind; null until then.
     */
    var buttonData: ButtonData? = null

    var listener: Listener? = null

    init {
        setOnClickListener { SnippetClickListener(SnippetClickListener.CLICK_TYPE_5, this, buttonData).onClick(it) }
    }
}
