package com.application.zomato.tabbed.home

import android.animation.ValueAnimator

/** Moves the picture-in-picture player sideways to each value of its slide. */
class HomePipSlideUpdateListener(val observer: HomePipLifecycleObserver) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        observer.bindingProvider.getPipBinding().pipContainer.translationX = (animation.animatedValue as Int).toFloat()
    }
}
