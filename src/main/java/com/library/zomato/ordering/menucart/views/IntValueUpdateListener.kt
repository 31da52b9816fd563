package com.library.zomato.ordering.menucart.views

import android.animation.ValueAnimator
import android.view.View

/** Follows an int animation on [view]: kind 0 moves it down by the value (its vertical offset), kind 1 makes the value its height. */
class IntValueUpdateListener(private val view: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        if (kind == 0) {
            view.translationY = value.toFloat()
        } else {
            val params = view.layoutParams ?: return
            params.height = value
            view.layoutParams = params
        }
    }
}
