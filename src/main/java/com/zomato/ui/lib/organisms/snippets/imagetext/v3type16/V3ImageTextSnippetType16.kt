package com.zomato.ui.lib.organisms.snippets.imagetext.v3type16

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A v3 type-16 image-text snippet; a tap on its button goes to [listener] with the snippet's data. */
class V3ImageTextSnippetType16(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onV3ImageTextSnippetType16ButtonClick(data: V3ImageTextSnippetDataType16?)
    }

    var listener: Listener? = null
    var data: V3ImageTextSnippetDataType16? = null
        private set

    fun setData(item: V3ImageTextSnippetDataType16?) {
        data = item
        setOnClickListener(ActionClickListener(this, 28))
        isEnabled = item?.button != null
    }
}
