package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A type-7 image-text snippet, its image over its title; a tap on it goes to [listener]. */
class V2Type7Snippet(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onImageTextType7V2Click(data: V2ImageTextSnippetDataType7?)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType7? = null
        private set

    init {
        orientation = VERTICAL
    }

    fun setData(item: V2ImageTextSnippetDataType7?) {
        data = item
        setOnClickListener(ActionClickListener(this, 2))
    }
}
