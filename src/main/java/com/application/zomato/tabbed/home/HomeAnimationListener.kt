package com.application.zomato.tabbed.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Starts the slide of the home's bottom container back into place: [activity] shows it as it starts. */
class HomeAnimationListener(private val activity: HomeActivity) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        activity.onBottomContainerSlidingUp()
    }
}
