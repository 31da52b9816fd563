package com.application.zomato.tabbed.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Once the player has faded in, marks whether its loader shows and runs [onShown]. */
class HomePipShowAnimatorListener(
    val onShown: () -> Unit,
    val showLoader: Boolean,
    val observer: HomePipLifecycleObserver
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        observer.isLoaderShown = showLoader
        onShown()
    }
}
