/*
 * Keeps an action-bearing data object and an interaction on a frame, and routes each tap to a
 * SnippetClickListener that receives the view itself, so later changes to either field are visible
 * to it.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type16

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-16 text snippet; a tap passes its action on. */
class TextSnippetType16(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onTextSnippetType16Clicked(clickAction: ActionItemData?)
    }

    class Data(val clickAction: ActionItemData? = null) : UniversalRvData

    var interaction: Interaction? = null
    /**
     * Assigned by TextSnippetType16VR on bind.
     */
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 20))
    }
}
