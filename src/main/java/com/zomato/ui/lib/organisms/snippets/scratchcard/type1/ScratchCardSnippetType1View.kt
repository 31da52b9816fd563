package com.zomato.ui.lib.organisms.snippets.scratchcard.type1

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/**
 * A scratch card snippet; a tap passes the card on when it has an action, else its inner snippet's
 * data.
 */
class ScratchCardSnippetType1View(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onScratchCardSnippetType1Clicked(data: Data?)
        fun onZV2ImageTextSnippetType40Clicked(view: View, data: String?)
    }

    class Data(val clickAction: ActionItemData? = null, val data: String? = null)

    var interaction: Interaction? = null
    var currentData: Data? = null
    val snippetView = View(context).also { addView(it) }

    init {
        setOnClickListener(SnippetClickListener(this, 12))
    }
}
