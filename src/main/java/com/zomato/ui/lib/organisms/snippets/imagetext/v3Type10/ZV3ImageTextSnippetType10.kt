/*
 * A snippet shows a ZButton built from the right container's button data, while the whole frame
 * takes the tap. The button is made non-clickable, so it does not consume touches, and the frame's
 * ActionClickListener, built around this view, receives them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A v3 type-10 image-text snippet showing its right button; a tap hands the button's action to [listener]. */
class ZV3ImageTextSnippetType10(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onZV3ImageTextSnippetType10Clicked(action: ActionItemData?)
    }

    var listener: Listener? = null
    var data: V3ImageTextSnippetDataType10? = null
        private set
    val button = ZButton(context).apply { isClickable = false }

    init {
        addView(button)
    }

    fun setData(item: V3ImageTextSnippetDataType10?) {
        data = item
        button.setButtonData(item?.rightContainerData?.button())
        setOnClickListener(ActionClickListener(this, 21))
        // This line must follow setOnClickListener, which turns clickability on: the frame stays
        // clickable only when a button exists, so a row without one takes no taps.
        isClickable = item?.rightContainerData?.button() != null
    }
}
