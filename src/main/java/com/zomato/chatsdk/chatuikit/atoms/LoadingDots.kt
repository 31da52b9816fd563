package com.zomato.chatsdk.chatuikit.atoms

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher

/**
 * Three dots that jump in turn while the other side types. Each frame counter run rises dot i
 * from frame [startFrame] + i × [halfJumpFrames] / 2 for [halfJumpFrames] frames, then lets it fall
 * as long.
 */
class LoadingDots(context: Context) : LinearLayout(context) {
    val dotCount = 3
    val startFrame = 0
    val halfJumpFrames = 10
    val jumpHeight = (6 * resources.displayMetrics.density).toInt()
    val riseStartFrames = List(dotCount) { startFrame + it * halfJumpFrames / 2 }
    val peakFrames = riseStartFrames.map { it + halfJumpFrames }
    val fallEndFrames = peakFrames.map { it + halfJumpFrames }
    val dotViews: List<View>? = List(dotCount) { View(context).also { dot ->
        dot.setBackgroundColor(0xFF757575.toInt())
        val size = (8 * resources.displayMetrics.density).toInt()
        addView(dot, LayoutParams(size, size).apply { marginEnd = size / 2 })
    } }
    private val animator = ValueAnimator.ofInt(0, fallEndFrames.last()).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener(AnimatorUpdateDispatcher(this@LoadingDots, 9))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
