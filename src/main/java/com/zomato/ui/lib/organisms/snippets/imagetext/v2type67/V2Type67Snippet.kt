package com.zomato.ui.lib.organisms.snippets.imagetext.v2type67

import android.content.Context
import android.widget.FrameLayout
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import com.zomato.ui.lib.utils.DelayedPressTouchListener

/** A card shown pressed only after the tap timeout. */
class V2Type67Snippet(context: Context) : FrameLayout(context) {
    init {
        setOnTouchListener(DelayedPressTouchListener(this, PageActionRunnable(this, 14)))
    }
}
