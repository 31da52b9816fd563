/*
 * Repeats a step on the list every intervalMs, which is 3000 ms by default. Each run of the loop
 * runs the step and then posts itself again. start first removes any pending loop, so calling it
 * twice never stacks two loops, and stop cancels the next run.
 */
package com.zomato.ui.lib.utils.autoscroll

import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/** Scrolls [recyclerView] on by one row every [intervalMs] while started. */
class ZAutoScrollerHelperImpl(val recyclerView: RecyclerView, private val intervalMs: Long = DEFAULT_INTERVAL_MS) {
    /** The row last scrolled to. */
    var scrollPosition = 0
    private val step = TaskDispatchRunnable(this, -1)
    private val loop = object : Runnable {
        override fun run() {
            step.run()
            recyclerView.postDelayed(this, intervalMs)
        }
    }

    fun start() {
        stop()
        recyclerView.postDelayed(loop, intervalMs)
    }

    fun stop() {
        recyclerView.removeCallbacks(loop)
    }

    companion object {
        const val DEFAULT_INTERVAL_MS = 3000L
    }
}
