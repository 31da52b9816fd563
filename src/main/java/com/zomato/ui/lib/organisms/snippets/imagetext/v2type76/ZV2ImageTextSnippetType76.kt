package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.tabbed.home.HomeTouchListener
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/**
 * An image and text snippet whose tap is raised when the finger is lifted; the tap goes to
 * [listener] and its right button's tap is tracked.
 */
class ZV2ImageTextSnippetType76 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onV2ImageTextSnippetType76ButtonClicked(data: V2ImageTextSnippetDataType76?)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType76? = null
        private set

    init {
        setOnTouchListener(HomeTouchListener(11))
        setOnClickListener(ActionClickListener(this, 19))
    }

    fun setData(item: V2ImageTextSnippetDataType76?) {
        data = item
    }

    companion object {
        @JvmField
        val `$stable` = 0
    }
}
