package com.zomato.gamification.trivia.lobby

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View

import com.application.zomato.feedingindia.cartPage.view.ViewActionRunnable

class DelayedStartListener(val delayIndex: Int, val targetView: View, val owner: LobbyAnimationHelper) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // Each start replaces owner.handler, so owner keeps only the latest handler.
        owner.handler = Handler(Looper.getMainLooper())
        // Staggered start: delayIndex 3 posts after 900 ms, and index 0 posts with no delay.
        owner.handler?.postDelayed(ViewActionRunnable(targetView, 2), delayIndex * 300L)
    }
}
