/*
 * A frame-layout snippet keeps its type-56 item in data, which only setData can change, and each
 * setData call attaches a new ActionClickListener built around this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type56

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A type-56 image-text snippet with a button; a tap on the snippet goes to [listener]. */
class V2Type56Snippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun v2ImageTextSnippetType56SnippetClick(data: V2ImageTextSnippetDataType56?)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType56? = null
        private set

    fun setData(item: V2ImageTextSnippetDataType56?) {
        data = item
        // The listener is attached even for a null item, and attaching it makes the view
        // clickable, so a snippet with no data still takes taps.
        setOnClickListener(ActionClickListener(this, 13))
    }
}
