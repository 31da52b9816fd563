package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** The image carousel of a type-11 restaurant card; a tap opens the restaurant. */
class ZV2ResCard11CarouselView(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onResCard11CarouselClicked(clickAction: ActionItemData?, fromAutoScroll: Boolean)
    }

    class Data(val clickAction: ActionItemData? = null)

    var interaction: Interaction? = null
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 3))
    }

    /** Passes the card's action on; [fromAutoScroll] tells a tap from the carousel's own paging. */
    fun handleClick(fromAutoScroll: Boolean) {
        interaction?.onResCard11CarouselClicked(currentData?.clickAction, fromAutoScroll)
    }
}
