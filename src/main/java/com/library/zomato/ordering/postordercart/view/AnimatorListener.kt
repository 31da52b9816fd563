package com.library.zomato.ordering.postordercart.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** The post-order cart's full-page confetti: once played, it is hidden again. */
class AnimatorListener(private val fragment: POCFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.fullPageConfettiView.visibility = View.GONE
        fragment.fullPageConfettiView.removeAnimatorListener(this)
    }
}
