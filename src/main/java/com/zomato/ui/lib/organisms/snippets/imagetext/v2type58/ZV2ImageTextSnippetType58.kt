package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A type-58 image-text snippet; a tap on its bottom button goes to [listener] with that button. */
class ZV2ImageTextSnippetType58 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun v2ImageTextSnippetType58ButtonClick(button: ButtonData?)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType58? = null
        private set

    fun setData(item: V2ImageTextSnippetDataType58?) {
        data = item
    }
}
