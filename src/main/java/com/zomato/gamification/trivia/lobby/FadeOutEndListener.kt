/*
 * When the animation it listens to ends, overlayContainer gets its own 700 ms fade to transparent,
 * followed by removal from parent.
 */
package com.zomato.gamification.trivia.lobby

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

class FadeOutEndListener(val overlayContainer: ViewGroup, val parent: ViewGroup) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // Fade the overlay out, then remove it from its parent
        overlayContainer.animate()
            .alpha(0f)
            .setDuration(700)
            .withEndAction(DispatchRunnable(0, parent, overlayContainer))
    }
}
