/*
 * Stores a text snippet's data and interaction, and sends every tap on the frame to a
 * SnippetClickListener built once in init with this view.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type13

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-13 text snippet; a tap passes its data on. */
class TextSnippetType13View(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onTextSnippetType13Clicked(data: Data?)
    }

    class Data(val text: String? = null)

    var interaction: Interaction? = null
    /**
     * Null by default; a tap before data is set still reaches the listener.
     */
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 19))
    }
}
