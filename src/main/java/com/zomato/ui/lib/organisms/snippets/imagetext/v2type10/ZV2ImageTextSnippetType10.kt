package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener

/** A type-10 image-text snippet; its right button is tracked and the snippet goes to [interaction]. */
class ZV2ImageTextSnippetType10 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10)
    }

    var interaction: Interaction? = null

    fun setData(item: V2ImageTextSnippetDataType10) {
        setOnClickListener(DispatchingClickListener(23, item, this))
    }
}
