package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A type-20 image-text snippet; a tap on it is handed with the snippet itself to [listener]. */
class V2Type20Snippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onZV2ImageTextSnippetType20Clicked(view: V2Type20Snippet, data: V2ImageTextSnippetDataType20?)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType20? = null
        private set

    fun setData(item: V2ImageTextSnippetDataType20?) {
        data = item
        setOnClickListener(ActionClickListener(this, 1))
    }
}
