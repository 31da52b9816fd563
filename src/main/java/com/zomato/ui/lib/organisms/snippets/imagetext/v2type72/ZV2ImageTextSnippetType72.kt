/*
 * A snippet with a right-hand ImageView built in code: setData stores the item, shows the icon
 * only when rightIcon data exists, and attaches to the icon a new ActionClickListener built around
 * this snippet.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type72

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A type-72 image-text snippet; a tap on its right icon hands the icon's action to [listener]. */
class ZV2ImageTextSnippetType72 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onV2Type72RightIconClicked(action: ActionItemData?)
    }

    var listener: Listener? = null
    val rightIcon = ImageView(context).also { addView(it) }
    var data: V2ImageTextSnippetDataType72? = null
        private set

    fun setData(item: V2ImageTextSnippetDataType72?) {
        data = item
        rightIcon.visibility = if (item?.rightIcon == null) GONE else VISIBLE
        // The listener is attached on every call, even while the icon is GONE, and a gone view
        // receives no touches.
        rightIcon.setOnClickListener(ActionClickListener(this, 18))
    }
}
