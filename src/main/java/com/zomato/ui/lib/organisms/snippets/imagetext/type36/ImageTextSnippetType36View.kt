/*
 * A frame view for a menu item. All of its tap handling lives in a DispatchingClickListener built
 * from this view and the bound item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener

/** A menu item; a tap asks [interaction] to show its whole description. */
class ImageTextSnippetType36View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType36)
    }

    var interaction: Interaction? = null

    fun setData(item: ImageTextSnippetDataType36?) {
        // Each call replaces the previous listener. A null item is passed to it as is.
        setOnClickListener(DispatchingClickListener(21, this, item))
    }
}
