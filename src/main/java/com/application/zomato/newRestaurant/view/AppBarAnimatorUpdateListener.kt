/*
 * Drives an app bar's offset from an integer animation: each frame writes the animated value into
 * the behavior's top-and-bottom offset, then asks the activity's content layout to lay out again.
 */
package com.application.zomato.newRestaurant.view

import android.animation.ValueAnimator
import com.google.android.material.appbar.AppBarLayout

class AppBarAnimatorUpdateListener(
    val appBarBehavior: AppBarLayout.Behavior?,
    val activity: LegendsResMenuCartActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val intValue = valueAnimator.animatedValue as Int
        appBarBehavior?.topAndBottomOffset = intValue
        activity.binding?.contentLayout?.requestLayout()
    }
}
