/*
 * A frame-layout snippet keeps its type-33 item in data, which only setData can change, and each
 * setData call attaches a new ActionClickListener built around this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type33

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A type-33 image-text snippet; only a snippet that holds data tells [listener] of a tap. */
class V2Type33Snippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onImageTextSnippetDataType33Clicked(data: V2ImageTextSnippetDataType33)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType33? = null
        private set

    fun setData(item: V2ImageTextSnippetDataType33?) {
        data = item
        setOnClickListener(ActionClickListener(this, 9))
        // This line must come after setOnClickListener, which turns clickability on; a null item
        // then turns it back off, and swapping the two lines would leave an empty snippet
        // clickable.
        isClickable = item != null
    }
}
