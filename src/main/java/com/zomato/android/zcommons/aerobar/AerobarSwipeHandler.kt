package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator
import android.view.View
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener
import kotlin.math.abs

/** Slides the aerobar's [swipeView] sideways; [swipeProgress] is how far towards dismissal it is. */
class AerobarSwipeHandler(val swipeView: View) {
    var translation = 0f
    var swipeProgress = 0f
    val progressCalculator = ProgressCalculator()

    /** Slides the view from where it is to [target]. */
    fun settleAt(target: Float) {
        ValueAnimator.ofFloat(translation, target).apply {
            duration = 200
            addUpdateListener(SwitchingAnimatorUpdateListener(this@AerobarSwipeHandler, 6))
            start()
        }
    }

    /** The share of the view's width a translation covers, at most 1; 0 before the view is laid out. */
    inner class ProgressCalculator {
        fun calculate(translation: Float): Float =
            if (swipeView.width > 0) (abs(translation) / swipeView.width).coerceAtMost(1f) else 0f
    }
}
