/*
 * A frame view holding one right button whose label and visibility follow the bound item. setData
 * stores the item in data and gives the button an ActionClickListener built from this view,
 * replacing the previous one on every bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type13

import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A type-13 image-text snippet; a tap on its right button goes to [listener] with the snippet's id. */
class ZV2ImageTextSnippetType13(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onV2Type13RightButtonClicked(button: ButtonData?, id: String?)
    }

    var listener: Listener? = null
    val rightButton = Button(context).also { addView(it) }
    var data: V2ImageTextSnippetDataType13? = null
        private set

    fun setData(item: V2ImageTextSnippetDataType13?) {
        data = item
        // The text is set to null when there is no item or no right button, so a hidden button
        // keeps no stale label.
        rightButton.text = item?.rightButton?.text
        // GONE takes the button out of the layout entirely. VISIBLE is set explicitly, so a view
        // rebound after a buttonless item shows its button again.
        rightButton.visibility = if (item?.rightButton == null) GONE else VISIBLE
        rightButton.setOnClickListener(ActionClickListener(this, 4))
    }
}
