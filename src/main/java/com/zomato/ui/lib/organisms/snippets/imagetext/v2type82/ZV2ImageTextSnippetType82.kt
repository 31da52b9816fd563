/*
 * A frame-layout snippet that stores its type-82 item, attaches a new ActionClickListener built
 * around itself, and hides itself when the item is null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type82

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A type-82 image-text snippet; a tap on it goes to [listener] with its data. */
class ZV2ImageTextSnippetType82(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onV2ImageTextSnippetType82Click(data: V2ImageTextSnippetDataType82?)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType82? = null
        private set

    fun setData(item: V2ImageTextSnippetDataType82?) {
        data = item
        setOnClickListener(ActionClickListener(this, 20))
        // GONE takes the snippet out of layout and stops it receiving touches; the next non-null
        // setData makes it visible again.
        visibility = if (item == null) GONE else VISIBLE
    }
}
