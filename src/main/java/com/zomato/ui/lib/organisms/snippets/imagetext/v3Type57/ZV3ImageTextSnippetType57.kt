package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A v3 type-57 image-text snippet; [handleClick] hands a tap's action to [listener]. */
class ZV3ImageTextSnippetType57 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Listener {
        fun onZV3ImageTextSnippetType57Clicked(data: V3ImageTextSnippetDataType57?)
    }

    var listener: Listener? = null
    var data: V3ImageTextSnippetDataType57? = null
        private set

    fun setData(item: V3ImageTextSnippetDataType57?) {
        data = item
        setOnClickListener(ActionClickListener(this, 26))
    }

    companion object {
        /** A tap on [view]: its listener hears of it only when the snippet has an action to do. */
        @JvmStatic
        fun handleClick(view: ZV3ImageTextSnippetType57) {
            val item = view.data ?: return
            if (item.clickAction != null) view.listener?.onZV3ImageTextSnippetType57Clicked(item)
        }
    }
}
