/*
 * Posts a ViewActionRunnable for targetView on the owner's main-looper handler when the animation
 * starts, with a delay set by delayIndex.
 */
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
        // Starts share owner.handler, creating it only when absent.
        if (owner.handler == null) owner.handler = Handler(Looper.getMainLooper())
        // The delay grows by 300 ms per index: index 0 posts with no delay and index 3 waits 900
        // ms.
        owner.handler?.postDelayed(ViewActionRunnable(targetView, 2), delayIndex * 300L)
    }
}
