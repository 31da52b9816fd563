/*
 * A type-16 card view whose interaction and currentData are public fields, filled in by
 * ResCardV2Type16VR; one click listener, built from the card itself, is registered at
 * construction.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-16 restaurant card; a tap passes its subtitle's action on. */
class ZV2ResCard16View(context: Context) : FrameLayout(context) {
    interface Interaction {
        /**
         * The action may be null, as subtitleContainerData defaults to null.
         */
        fun onZV2ResType16SubtitleClicked(clickAction: ActionItemData?)
    }

    class Data(val subtitleContainerData: ButtonData? = null) : UniversalRvData

    var interaction: Interaction? = null
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 8))
    }
}
