/*
 * A frame view for one item of a type-12 accordion. setItem replaces the click listener with one
 * built from this view and the item, so taps always refer to the item bound last.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type12

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** An item of a type-12 accordion; a tap runs the item's action through [interaction]. */
class AccordionType12ItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        /**
         * The action may be null, so an implementation must handle items that carry none.
         */
        fun onAccordionSnippetType12ItemClicked(clickAction: ActionItemData?)
    }

    var interaction: Interaction? = null

    fun setItem(item: AccordionSnippetDataType12.AccordionSnippetDataType12Item) {
        setOnClickListener(DispatchingClickListener(13, this, item))
    }
}
