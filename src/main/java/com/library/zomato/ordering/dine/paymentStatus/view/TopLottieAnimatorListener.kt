/*
 * Reads the fragment's lateinit topContainerLottieView only when the animation ends, so the
 * fragment's view must exist by then.
 */
package com.library.zomato.ordering.dine.paymentStatus.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Hides [fragment]'s top animation once it has played. */
class TopLottieAnimatorListener(private val fragment: DinePaymentStatusFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.topContainerLottieView.visibility = View.GONE
    }
}
