package com.zomato.gamification.handcricket.lobby

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Marks the lobby's content shown when its fade-in ends. */
class LobbyAnimatorListener(private val fragment: HCLobbyFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.isContentShown = true
    }
}
