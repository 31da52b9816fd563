package com.application.zomato.tabbed.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Ends the slide of the home's bottom container: once it is out of sight, [activity] hides it. */
class SlideDownAnimatorListener(private val activity: HomeActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.onBottomContainerSlidDown()
    }
}
