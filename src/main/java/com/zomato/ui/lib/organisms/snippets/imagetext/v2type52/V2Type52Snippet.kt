package com.zomato.ui.lib.organisms.snippets.imagetext.v2type52

import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/**
 * A type-52 image-text snippet whose inner button passes its tap on to the snippet's own click
 * listener, so both areas act alike.
 */
class V2Type52Snippet(context: Context) : FrameLayout(context) {
    val button = Button(context).also {
        addView(it)
        it.setOnClickListener(ActionClickListener(this, 12))
    }
}
