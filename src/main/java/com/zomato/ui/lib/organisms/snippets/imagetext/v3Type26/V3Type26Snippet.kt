/*
 * Type-26 snippet view holding only an add icon: setData stores the row, shows the icon only when
 * the row has an overlay container, and sets a fresh click listener built from this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A v3 type-26 image-text snippet; a tap on the add icon over its image goes to [listener]. */
class V3Type26Snippet(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onV3ImageTextType26AddIconClick(action: ActionItemData?)
    }

    var listener: Listener? = null
    val addIcon = ImageView(context).also { addView(it) }
    var data: V3ImageTextSnippetDataType26? = null
        private set

    fun setData(item: V3ImageTextSnippetDataType26?) {
        data = item
        // Set on every bind, so a recycled view never keeps a previous row's icon.
        addIcon.visibility = if (item?.overlayContainer == null) GONE else VISIBLE
        addIcon.setOnClickListener(ActionClickListener(this, 23))
    }
}
