/*
 * A type-8 card view whose interaction and currentData are public fields, assigned by
 * ResCardV2Type8VR; its single click listener, built from the card itself, is registered at
 * construction.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-8 restaurant card; a tap passes its action on. */
class ZV2RestaurantCardType8(context: Context) : FrameLayout(context) {
    interface Interaction {
        /**
         * The action may be null, since Data defaults it to null.
         */
        fun onV2ResCardType8Clicked(clickAction: ActionItemData?)
    }

    class Data(val clickAction: ActionItemData? = null) : UniversalRvData

    var interaction: Interaction? = null
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 10))
    }
}
