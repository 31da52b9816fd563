package com.zomato.ui.lib.organisms.snippets.viewpager2

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

/** Page moves that [ViewPager2] makes at its own speed, made over a given time. */
class CustomViewPager2Methods(private val viewPager: ViewPager2) {
    /** Goes to [position]: at once, or when [smooth] by a drag from the current page over [durationMs]. */
    fun scrollToPage(position: Int, durationMs: Long, smooth: Boolean) {
        val pages = position - viewPager.currentItem
        if (!smooth || pages == 0 || viewPager.width == 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(position, false)
            return
        }
        var dragged = 0
        ValueAnimator.ofInt(0, pages * viewPager.width).apply {
            duration = durationMs
            addUpdateListener {
                val value = it.animatedValue as Int
                viewPager.fakeDragBy(-(value - dragged).toFloat())
                dragged = value
            }
            doOnEnd { viewPager.endFakeDrag() }
            start()
        }
    }

    private fun ValueAnimator.doOnEnd(action: () -> Unit) = addListener(object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) = action()
    })
}
