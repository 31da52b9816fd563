package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener

/** A tag layout; a tap on it is tracked and handed to [interaction]. */
class TagLayoutType1View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onTagLayoutType1Clicked(item: TagLayoutItemDataType1)
    }

    var interaction: Interaction? = null

    fun setItem(item: TagLayoutItemDataType1) {
        setOnClickListener(DispatchingClickListener(20, item, this))
    }
}
