package com.zomato.android.zcommons.referralScratchCard.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Once the scratch card has grown, it settles back to its size. */
class ScratchCardAnimatorListener(private val activity: DetailedScratchCardActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.cardView.animate().scaleX(1f).scaleY(1f).setDuration(animation.duration).start()
    }
}
