package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/**
 * A type-10 image-text snippet; its right button is tracked and the snippet goes to [interaction],
 * as does a tap on its top button.
 */
class ZV2ImageTextSnippetType10 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10)
        fun onV2ImageTextSnippetType10TopButtonClicked(data: V2ImageTextSnippetDataType10?)
    }

    var interaction: Interaction? = null

    /** [interaction], as the top button's listener reads it. */
    val listener: Interaction? get() = interaction
    var data: V2ImageTextSnippetDataType10? = null
        private set
    val topButton = Button(context).also { addView(it) }

    fun setData(item: V2ImageTextSnippetDataType10) {
        data = item
        topButton.text = item.topButton?.text
        topButton.visibility = if (item.topButton == null) GONE else VISIBLE
        topButton.setOnClickListener(ActionClickListener(this, 3))
        setOnClickListener(DispatchingClickListener(23, item, this))
    }
}
