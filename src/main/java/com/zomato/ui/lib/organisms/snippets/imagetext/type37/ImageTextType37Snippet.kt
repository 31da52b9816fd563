package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.application.zomato.appicon.ActionClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A type-37 image-text snippet: it shows its title; a tap hands its action and data to [listener]. */
class ImageTextType37Snippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    interface Listener {
        fun onSnippetType37Clicked(clickAction: ActionItemData, data: ImageTextSnippetDataType37)
    }

    var listener: Listener? = null

    /** Shows [data]; a snippet without an action takes no taps. */
    fun setData(data: ImageTextSnippetDataType37) {
        text = data.title
        setOnClickListener(data.clickAction?.let { ActionClickListener(this, 18, it, data) })
        isClickable = data.clickAction != null
    }
}
