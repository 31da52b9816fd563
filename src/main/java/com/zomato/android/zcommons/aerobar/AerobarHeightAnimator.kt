package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator
import android.view.View
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener

/** Grows and shrinks the aerobar's [animatedView]. */
class AerobarHeightAnimator(val animatedView: View?) {
    /** Moves the view from its current height to [height] pixels. */
    fun animateTo(height: Float) {
        val from = animatedView?.layoutParams?.height?.takeIf { it >= 0 } ?: animatedView?.height ?: 0
        ValueAnimator.ofFloat(from.toFloat(), height).apply {
            duration = 200
            addUpdateListener(SwitchingAnimatorUpdateListener(this@AerobarHeightAnimator, 7))
            start()
        }
    }
}
