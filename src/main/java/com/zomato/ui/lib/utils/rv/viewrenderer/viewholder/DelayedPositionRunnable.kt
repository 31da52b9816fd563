package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import androidx.recyclerview.widget.LinearLayoutManager

/** Scrolls [layoutManager]'s list to [position] when run. */
class DelayedPositionRunnable(private val layoutManager: LinearLayoutManager?, private val position: Int) : Runnable {
    override fun run() {
        layoutManager?.scrollToPosition(position)
    }
}
