package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.content.Context
import android.widget.FrameLayout
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import com.zomato.ui.lib.utils.DelayedPressTouchListener

/** A card shown pressed only after the tap timeout. */
class ZV2ResCardCarouselType3(context: Context) : FrameLayout(context) {
    init {
        setOnTouchListener(DelayedPressTouchListener(this, PageActionRunnable(this, 19)))
    }
}
