package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerType2View

/** Runs the end of a snippet's animation, chosen by [kind], on [target]. */
class ActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The shrunk text springs back to its size.
            13 -> (target as ViewPagerType2View).scaleView?.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(75L)?.start()
        }
    }
}
