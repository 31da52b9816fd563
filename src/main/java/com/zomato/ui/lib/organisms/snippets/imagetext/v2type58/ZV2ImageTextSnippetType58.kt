/*
 * A snippet with one bottom button built in code: setData copies the button data's text onto it,
 * hides the button when there is no button data, and attaches to it a new ActionClickListener
 * built around this snippet.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A type-58 image-text snippet; a tap on its bottom button goes to [listener] with that button. */
class ZV2ImageTextSnippetType58 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun v2ImageTextSnippetType58ButtonClick(button: ButtonData?)
    }

    var listener: Listener? = null
    val bottomButton = Button(context).also { addView(it) }
    var data: V2ImageTextSnippetDataType58? = null
        private set

    fun setData(item: V2ImageTextSnippetDataType58?) {
        data = item
        bottomButton.text = item?.bottomContainer?.buttonData?.text
        // Visibility depends on buttonData, not on its text, so buttonData with null text still
        // shows an empty button.
        bottomButton.visibility = if (item?.bottomContainer?.buttonData == null) GONE else VISIBLE
        // The listener is attached even when the button is GONE, and a gone view receives no
        // touches.
        bottomButton.setOnClickListener(ActionClickListener(this, 15))
    }
}
