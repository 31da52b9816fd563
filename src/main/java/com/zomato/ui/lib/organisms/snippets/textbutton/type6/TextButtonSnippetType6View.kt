/*
 * Holds a row's data and interaction on a bare frame whose taps go to a SnippetClickListener built
 * once with the view; the left button sits two levels down, under bottomContainer, and either
 * level may be null.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type6

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-6 text button snippet; a tap passes its left button's action on. */
class TextButtonSnippetType6View(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onZTextButtonSnippetType6LeftButtonClicked(clickAction: ActionItemData?)
    }

    class BottomContainer(val leftButtonData: ButtonData? = null)

    class Data(val bottomContainer: BottomContainer? = null) : UniversalRvData

    var interaction: Interaction? = null
    /**
     * Plain storage with no setter; assigning it draws nothing.
     */
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 18))
    }
}
