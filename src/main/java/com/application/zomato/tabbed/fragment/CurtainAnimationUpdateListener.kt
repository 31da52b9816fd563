package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator

/**
 * Moves the curtain while its entry runs: the animated value falls from [startDistance] to 0, and
 * the curtain rises from [endDistance] to [startDistance] + [endDistance] above its margins.
 */
class CurtainAnimationUpdateListener(
    private val tabsFragment: TabsFragment,
    private val startDistance: Int,
    private val endDistance: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        tabsFragment.curtainDistanceFromBottom = startDistance - (animator.animatedValue as Int) + endDistance
        tabsFragment.updateCurtainPosition(tabsFragment.curtainDistanceFromBottom)
    }
}
