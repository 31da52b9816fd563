package com.zomato.ui.lib.atom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Marks [button] unlocked when its unlock animation ends. */
class ZUnlockButtonAnimatorListener(private val button: ZUnlockButton) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        button.isUnlocked = true
    }
}
