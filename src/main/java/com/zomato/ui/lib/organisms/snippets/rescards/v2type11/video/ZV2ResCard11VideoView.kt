/*
 * Holds a type-11 card's video data and its interaction. The whole view is registered with
 * SnippetClickListener, kind 4; the renderer fills both fields.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** The video of a type-11 restaurant card; a tap opens the restaurant through the card's second action. */
class ZV2ResCard11VideoView(context: Context) : FrameLayout(context) {
    interface Interaction {
        /**
         * Receives the whole Data along with both of its actions.
         */
        fun onRestaurantClick(data: Data?, clickAction: ActionItemData?, secondaryClickAction: ActionItemData?)
    }

    class Data(val clickAction: ActionItemData? = null, val secondaryClickAction: ActionItemData? = null) : UniversalRvData

    var interaction: Interaction? = null
    /**
     * Assigned by the renderer on each bind, and null until the first one.
     */
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 4))
    }
}
