package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A v3 type-13 image-text snippet; a tap on its [button] hands the shown button's action to [listener]. */
class ZV3ImageTextSnippetType13(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onZV3ImageTextSnippetType13ButtonClick(action: ActionItemData?)
    }

    /** The snippet's button, which keeps the data it shows. */
    class DataButton(context: Context) : Button(context) {
        var currentData: ButtonData? = null
            private set

        fun setButtonData(data: ButtonData?) {
            currentData = data
            text = data?.text
            visibility = if (data == null) GONE else VISIBLE
        }
    }

    var listener: Listener? = null
    val button: DataButton? = DataButton(context).also { addView(it) }

    fun setData(item: V3ImageTextSnippetDataType13?) {
        button?.setButtonData(item?.button)
        button?.setOnClickListener(ActionClickListener(this, 22))
    }
}
