package com.zomato.ui.lib.organisms.snippets.imagetext.v2type13

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A type-13 image-text snippet; a tap on its right button goes to [listener] with the snippet's id. */
class ZV2ImageTextSnippetType13(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onV2Type13RightButtonClicked(button: ButtonData?, id: String?)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType13? = null
        private set

    fun setData(item: V2ImageTextSnippetDataType13?) {
        data = item
    }
}
