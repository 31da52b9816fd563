/*
 * A vertical LinearLayout snippet: setData stores the type-63 item and attaches a new
 * ActionClickListener built around this view. A null item still leaves the view clickable, because
 * attaching a listener turns clickability on.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type63

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A type-63 image-text snippet in a column; a tap on it goes to [listener]. */
class V2Type63Snippet(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onV2ImageTextSnippetType63Clicked(data: V2ImageTextSnippetDataType63?)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType63? = null
        private set

    init {
        orientation = VERTICAL
    }

    fun setData(item: V2ImageTextSnippetDataType63?) {
        data = item
        setOnClickListener(ActionClickListener(this, 16))
    }
}
