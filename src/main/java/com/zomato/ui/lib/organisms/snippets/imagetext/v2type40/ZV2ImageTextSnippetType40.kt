package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A type-40 image-text snippet at [position] in its list; a tap goes to [listener] with that position. */
class ZV2ImageTextSnippetType40(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onZV2ImageTextSnippetType40Clicked(view: ZV2ImageTextSnippetType40, position: Int)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType40? = null
        private set
    var position = -1
        private set

    fun setData(item: V2ImageTextSnippetDataType40?, position: Int) {
        data = item
        setOnClickListener(ActionClickListener(this, 10))
        this.position = position
    }
}
