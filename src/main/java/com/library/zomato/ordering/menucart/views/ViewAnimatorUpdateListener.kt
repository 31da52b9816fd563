package com.library.zomato.ordering.menucart.views

import android.animation.ValueAnimator
import android.view.View

/** Applies an animated value to [view]; kind 3 sets its width to the value. */
class ViewAnimatorUpdateListener(private val view: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (kind == 3) {
            view.layoutParams = view.layoutParams?.apply { width = (animation.animatedValue as Float).toInt() }
        }
    }
}
