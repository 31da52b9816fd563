package com.zomato.ui.lib.organisms.snippets.imagetext.v4type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A type-3 image-text snippet; a tap on its icon text runs the container's action through [interaction]. */
class V4ImageTextSnippetType3View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onIconTextClicked(clickAction: ActionItemData?)
    }

    var interaction: Interaction? = null

    fun setData(item: IconTextContainer?) {
        setOnClickListener(DispatchingClickListener(30, this, item))
    }
}
