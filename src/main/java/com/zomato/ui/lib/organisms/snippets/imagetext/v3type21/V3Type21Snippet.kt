package com.zomato.ui.lib.organisms.snippets.imagetext.v3type21

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A v3 type-21 image-text snippet; [listener] hears of a tap, and whether it came from a long press. */
class V3Type21Snippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onV3ImageTextSnippetType21Clicked(data: V3ImageTextSnippetDataType21?, isLongPress: Boolean)
    }

    var listener: Listener? = null
    var data: V3ImageTextSnippetDataType21? = null
        private set

    fun setData(item: V3ImageTextSnippetDataType21?) {
        data = item
        setOnClickListener(ActionClickListener(this, 29))
        contentDescription = item?.title
    }
}
