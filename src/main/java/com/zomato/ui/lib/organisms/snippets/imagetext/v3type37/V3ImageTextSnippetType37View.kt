package com.zomato.ui.lib.organisms.snippets.imagetext.v3type37

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener

/** A type-37 image-text snippet; a tap hands its data to the interaction it is given. */
class V3ImageTextSnippetType37View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37)
    }

    var data: V3ImageTextSnippetDataType37? = null

    fun setData(item: V3ImageTextSnippetDataType37?, interaction: Interaction?) {
        data = item
        setOnClickListener(DispatchingClickListener(26, this, interaction))
    }
}
