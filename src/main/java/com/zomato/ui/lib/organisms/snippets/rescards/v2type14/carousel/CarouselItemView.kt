package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.content.Context
import android.widget.FrameLayout
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable
import com.zomato.ui.lib.utils.DelayedPressTouchListener

/** A carousel's card, shown pressed only after the tap timeout. */
class CarouselItemView(context: Context) : FrameLayout(context) {
    init {
        setOnTouchListener(DelayedPressTouchListener(this, TaskDispatchRunnable(this, 19)))
    }
}
