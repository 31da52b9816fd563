/*
 * A frame view for one item in a type-10 accordion's expanded container. setData installs a click
 * listener built from this view and the item.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener

/** An item of a type-10 accordion; a tap hands the item to [interaction]. */
class AccordionType10ItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onZAccordionSnippetType10ItemClicked(item: AccordionSnippetDataType10ExpandedContainerItemData)
    }

    var interaction: Interaction? = null

    fun setData(item: AccordionSnippetDataType10ExpandedContainerItemData?) {
        // Each call replaces the previous listener, so a recycled view reports its latest item. A
        // null item is passed through as it is.
        setOnClickListener(DispatchingClickListener(12, this, item))
    }
}
