package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import android.content.Context
import android.widget.FrameLayout
import com.zomato.dining.smartView.SwitchRunnable
import com.zomato.ui.lib.utils.DelayedPressTouchListener

/** A card shown pressed only after the tap timeout. */
class V2Type15CarouselViewHolder(context: Context) : FrameLayout(context) {
    init {
        setOnTouchListener(DelayedPressTouchListener(this, SwitchRunnable(this, 23)))
    }
}
