package com.library.zomato.ordering.fab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

/**
 * Ends a row's open ([expand]) or close animation [animator]: a closed row's container goes and
 * its listener hears the row closed; the animator lets go of its listeners.
 */
class ExpandStateAnimatorListener(
    private val animator: ValueAnimator,
    private val expand: Boolean,
    private val holder: FabMenuAdapter.ViewHolder
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!expand) {
            holder.expandableContainer.visibility = View.GONE
            holder.menuFabListener?.onExpandedStateChanged(false)
        }
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
    }
}
