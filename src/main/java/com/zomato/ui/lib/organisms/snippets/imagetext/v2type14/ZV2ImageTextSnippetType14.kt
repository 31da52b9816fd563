/*
 * A LinearLayout that stores the bound item in data and sets an ActionClickListener, built from
 * this view, on the whole layout. The listener is replaced on each bind, including a bind with
 * null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type14

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A type-14 image-text snippet; a tap hands [listener] its tag's action, else its button's. */
class ZV2ImageTextSnippetType14 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Listener {
        /**
         * The action is nullable, so implementations must handle a tap that carries no action.
         */
        fun handleImageTextType14V2Clickaction(action: com.zomato.ui.atomiclib.data.action.ActionItemData?)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType14? = null
        private set

    fun setData(item: V2ImageTextSnippetDataType14?) {
        data = item
        setOnClickListener(ActionClickListener(this, 5))
    }
}
