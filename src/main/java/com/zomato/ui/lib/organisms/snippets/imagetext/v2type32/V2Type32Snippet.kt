package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

import android.content.Context
import android.widget.FrameLayout
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable

/** A snippet kept clear until it is laid out, so it never shows half-placed. */
class V2Type32Snippet(context: Context) : FrameLayout(context) {
    init {
        alpha = 0f
        post(PageActionRunnable(this, 13))
    }

    companion object {
        @JvmStatic
        fun onLayoutReady(view: V2Type32Snippet) {
            view.alpha = 1f
        }
    }
}
