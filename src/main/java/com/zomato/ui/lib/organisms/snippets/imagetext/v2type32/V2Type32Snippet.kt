package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

import android.content.Context
import android.widget.FrameLayout
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/**
 * A snippet kept clear until it is laid out, so it never shows half-placed; only a snippet that
 * holds data tells [listener] of a tap.
 */
class V2Type32Snippet(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onImageTextSnippetDataType32Clicked(data: V2ImageTextSnippetDataType32)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType32? = null
        private set

    init {
        alpha = 0f
        post(PageActionRunnable(this, 13))
    }

    fun setData(item: V2ImageTextSnippetDataType32?) {
        data = item
        setOnClickListener(ActionClickListener(this, 8))
    }

    companion object {
        @JvmStatic
        fun onLayoutReady(view: V2Type32Snippet) {
            view.alpha = 1f
        }
    }
}
