/*
 * Fades the view's alpha from 1 to 0.4 and back, 800 ms each way, with no end. startShimmer and
 * stopShimmer share one animator, and only stopShimmer ends it.
 */
package com.zomato.ui.atomiclib.molecules

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The placeholder a screen shows while its content loads; while it shimmers it pulses.
 */
class ShimmerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var shimmer: ObjectAnimator? = null

    val isShimmerStarted: Boolean get() = shimmer?.isRunning == true

    fun startShimmer() {
        // Ignores a start while the pulse runs, so two animators never fight over alpha.
        if (isShimmerStarted) return
        shimmer = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.4f).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stopShimmer() {
        shimmer?.cancel()
        shimmer = null
        // Cancelling leaves alpha where the pulse stopped (0.7, say), so it is set back to opaque.
        alpha = 1f
    }
}
