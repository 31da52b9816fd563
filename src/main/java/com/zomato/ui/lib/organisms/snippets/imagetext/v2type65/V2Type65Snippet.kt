/*
 * A snippet with one top button built in code: setData copies the button's text onto it, shows the
 * button only when the top container holds button data, and attaches to it a new
 * ActionClickListener built around this snippet.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A type-65 image-text snippet; a tap on its top button hands the button's action to [listener]. */
class V2Type65Snippet(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onV2ImageTextSnippetType65ButtonClicked(action: ActionItemData?, extras: Any?)
    }

    var listener: Listener? = null
    val topButton = Button(context).also { addView(it) }
    var data: V2ImageTextSnippetDataType65? = null
        private set

    fun setData(item: V2ImageTextSnippetDataType65?) {
        data = item
        topButton.text = item?.topContainer?.button?.text
        // A null item, a null topContainer and a null button all hide the button; whether the
        // button has any text plays no part.
        topButton.visibility = if (item?.topContainer?.button == null) GONE else VISIBLE
        topButton.setOnClickListener(ActionClickListener(this, 17))
    }
}
