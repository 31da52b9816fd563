/*
 * Animates the money page's toolbar between the fragment's white and transparent colours as the
 * app bar enters or leaves the collapsed state; the last state and the running animator live on
 * the fragment.
 */
package com.application.zomato.zomatoMoney

import android.animation.ObjectAnimator
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener

/** Fills the money page's toolbar white once its header has scrolled away, and clears it again. */
class AppBarListener(private val fragment: ZomatoMoneyLandingPageFragment) : AppBarStateChangeListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        // Repeated reports of the same state are ignored, so no animation restarts.
        if (state == fragment.scrollState) return
        // Any state other than COLLAPSED counts as transparent, so going from COLLAPSED to
        // EXPANDED fades white to transparent.
        val from = if (fragment.scrollState == State.COLLAPSED) fragment.whiteColor else fragment.transparentColor
        val to = if (state == State.COLLAPSED) fragment.whiteColor else fragment.transparentColor
        fragment.scrollState = state
        val toolbar = fragment.toolbar ?: return
        fragment.colorAnimator?.cancel()
        fragment.colorAnimator = ObjectAnimator.ofObject(toolbar, "backgroundColor", fragment.rgbEvaluator, from, to).apply {
            duration = 200
            start()
        }
    }
}
