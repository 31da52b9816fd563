package com.zomato.ui.lib.organisms.snippets.imagetext.type14

import android.content.Context
import android.widget.FrameLayout

/** An image-text snippet whose image sits in [imageContainer], set in from the start by a margin. */
class ZImageTextSnippetType14(context: Context) : FrameLayout(context) {
    val imageContainer: FrameLayout? = FrameLayout(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
