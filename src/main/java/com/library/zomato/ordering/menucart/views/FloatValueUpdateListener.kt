package com.library.zomato.ordering.menucart.views

import android.animation.ValueAnimator
import android.view.View

/** Follows a float animation on [view]: kind 0 makes the value its alpha, any other its scale. */
class FloatValueUpdateListener(private val view: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        if (kind == 0) {
            view.alpha = value
        } else {
            view.scaleX = value
            view.scaleY = value
        }
    }
}
