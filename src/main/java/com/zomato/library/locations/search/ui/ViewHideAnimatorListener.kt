/*
 * Hides a FrameLayout and resets its x to 0 when an animation ends normally; a cancelled animation
 * leaves the view as it is.
 */
package com.zomato.library.locations.search.ui

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout

class ViewHideAnimatorListener(@JvmField val view: FrameLayout) : Animator.AnimatorListener {
    @JvmField
    var cancelled = false
    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }
    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) {
            view.visibility = View.GONE
            view.x = 0f
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }
    override fun onAnimationRepeat(animation: Animator) {}
}
