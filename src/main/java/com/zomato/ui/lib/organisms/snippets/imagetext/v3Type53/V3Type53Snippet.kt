package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A v3 type-53 image-text snippet, laid out in a row; [listener] hears of a tap on it. */
class V3Type53Snippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Listener {
        fun onZV3ImageTextSnippetType53Clicked(data: V3ImageTextSnippetDataType53?)
    }

    var listener: Listener? = null
    var data: V3ImageTextSnippetDataType53? = null
        private set

    fun setData(item: V3ImageTextSnippetDataType53?) {
        data = item
        setOnClickListener(ActionClickListener(this, 25))
    }
}
