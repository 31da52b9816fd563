package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-4 text snippet; a tap on it is tracked as a tap on its right button. */
class TextSnippetType4(context: Context) : FrameLayout(context) {
    class Data(val rightButtonData: ButtonData? = null)

    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 21))
    }
}
